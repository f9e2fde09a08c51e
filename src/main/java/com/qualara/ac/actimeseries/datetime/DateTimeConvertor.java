package com.qualara.ac.actimeseries.datetime;

/**
 * Maps the position of a point in a series (0 = first input point) to its normalized time: the
 * count of intervals (see {@link DateTimeNormalizer}) of the first point plus index * increments.
 * Positions at or beyond the number of input points are future (forecast) points.
 */
public class DateTimeConvertor {

	private final ConvertorSettings convertorSettings;
	private final double startTime;
	private final int numOfPoints;

	/**
	 * @param startTime normalized time of the first input point
	 * @param numOfPoints number of input (non-future) points
	 */
	public DateTimeConvertor(ConvertorSettings convertorSettings, double startTime, int numOfPoints) {
		this.convertorSettings = convertorSettings;
		this.startTime = startTime;
		this.numOfPoints = numOfPoints;
	}

	public ConvertorSettings getConvertorSettings() {
		return convertorSettings;
	}

	public int getNumOfPoints() {
		return numOfPoints;
	}

	public double getStartTime() {
		return startTime;
	}

	public double mapIndex2Time(int index) {
		// With startTime 100 and increments 2, index 3 gives 106.
		return startTime + (double) index * convertorSettings.getIncrements();
	}

	/** The position of a normalized time; a time between two points gives the earlier one. */
	public int mapTime2Index(double time) {
		// With startTime 100 and increments 2, time 103 gives 1. Because of floor, time 99 gives
		// -1, so times before the start give negative positions.
		return (int) Math.floor((time - startTime) / convertorSettings.getIncrements());
	}
}
