package com.qualara.ac.actimeseries.datetime;

import java.util.List;

/**
 * Settings of a date/time convertor: the output interval, the increment between two points, the
 * valid days of a week and hours of a day, and for cyclic periods the periods and offsets of the
 * cyclic fields after the first one and the number of cyclic fields left after aggregation.
 */
public class ConvertorSettings {

	private final TimeInterval timeInterval;
	private final int increments;
	private final int numOfDaysPerWeek;
	private final int startDayOfWeek;
	private final int numOfHoursPerDay;
	private final int startHourOfDay;
	private final List<Integer> cycPeriodList;
	private final List<Integer> cycOffsetList;
	private final int remainedCyclics;

	/**
	 * @param startDayOfWeek 0 = Sunday ... 6 = Saturday
	 * @param remainedCyclics number of cyclic fields kept (cyclic fields minus aggregation level)
	 */
	public ConvertorSettings(TimeInterval timeInterval, int increments, int numOfDaysPerWeek, int startDayOfWeek,
			int numOfHoursPerDay, int startHourOfDay, List<Integer> cycPeriodList, List<Integer> cycOffsetList,
			int remainedCyclics) {
		// Ranges: increments >= 1, 1..7 days per week, 1..24 hours per day, start day 0..6 and
		// start hour 0..23.
		if (timeInterval == null || increments < 1 || numOfDaysPerWeek < 1 || numOfDaysPerWeek > 7
				|| numOfHoursPerDay < 1 || numOfHoursPerDay > 24 || startDayOfWeek < 0 || startDayOfWeek > 6
				|| startHourOfDay < 0 || startHourOfDay > 23) {
			throw new IllegalArgumentException("invalid date/time convertor settings");
		}
		if (timeInterval == TimeInterval.CYCLIC_PERIOD
				&& (remainedCyclics < 1 || cycPeriodList == null || cycPeriodList.size() < remainedCyclics - 1)) {
			throw new IllegalArgumentException("invalid cyclic period settings");
		}
		this.timeInterval = timeInterval;
		this.increments = increments;
		this.numOfDaysPerWeek = numOfDaysPerWeek;
		this.startDayOfWeek = startDayOfWeek;
		this.numOfHoursPerDay = numOfHoursPerDay;
		this.startHourOfDay = startHourOfDay;
		// The lists are stored as passed, not copied.
		this.cycPeriodList = cycPeriodList;
		this.cycOffsetList = cycOffsetList;
		this.remainedCyclics = remainedCyclics;
	}

	public TimeInterval getTimeInterval() { return timeInterval; }

	public int getIncrements() { return increments; }

	public int getNumOfDaysPerWeek() { return numOfDaysPerWeek; }

	public int getStartDayOfWeek() { return startDayOfWeek; }

	public int getNumOfHoursPerDay() { return numOfHoursPerDay; }

	public int getStartHourOfDay() { return startHourOfDay; }

	public List<Integer> getCycPeriodList() { return cycPeriodList; }

	public List<Integer> getCycOffsetList() { return cycOffsetList; }

	public int getRemainedCyclics() { return remainedCyclics; }

	/** Period of cyclic field i (i >= 1; field 0 is the unbounded top cycle). */
	int getCycPeriod(int i) { return cycPeriodList.get(i - 1); }

	/** Offset (first value) of cyclic field i (i >= 1); 1 when no offsets are given. */
	int getCycOffset(int i) {
		// With offsets {0}, field 1 starts at 0, while field 2 falls back to 1.
		return cycOffsetList == null || cycOffsetList.size() < i ? 1 : cycOffsetList.get(i - 1);
	}
}
