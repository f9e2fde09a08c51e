package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The settings the series were prepared with: the time field (or the cyclic fields and the
 * period field of cyclic periods), the input and output intervals with the increment, the week
 * and day (days per week, first day, hours per day, first hour) and the cycles' periods.
 * Unset, the week has 7 days beginning on Sunday, the day 24 hours beginning at 0, and the
 * increment is 1.
 */
@Persistence(props = { "dateTimeField", "cyclicFieldList", "periodField", "encodeSeriesID", "inputInterval",
		"outputInterval", "increments", "numOfDaysPerWeek", "startDayOfWeek", "numOfHoursPerDay", "startHourOfDay",
		"numOfValidPointsPerDay", "aggreLevel", "cycPeriodList", "cycOffsetList" })
public class TSDPSettings {
	private String dateTimeField;
	private List<String> cyclicFieldList;
	private String periodField;
	private boolean encodeSeriesID;
	private String inputInterval;
	private String outputInterval;
	// Boxed, so it may be set to null; getNumOfValidPointsPerDay then treats it as 1, like any
	// value below 1.
	private Integer increments = 1;
	private int numOfDaysPerWeek = 7;
	private String startDayOfWeek = "SUNDAY";
	private int numOfHoursPerDay = 24;
	// 0 by default, so the day starts at hour 0.
	private int startHourOfDay;
	// Null means the count is derived from the output interval on each call.
	private Integer numOfValidPointsPerDay;
	private Integer aggreLevel;
	private List<Integer> cycPeriodList;
	private List<Integer> cycOffsetList;

	public String getDateTimeField() {
		return dateTimeField;
	}

	public void setDateTimeField(String dateTimeField) {
		this.dateTimeField = dateTimeField;
	}

	public List<String> getCyclicFieldList() {
		return cyclicFieldList;
	}

	public void setCyclicFieldList(List<String> cyclicFieldList) {
		this.cyclicFieldList = cyclicFieldList;
	}

	public String getPeriodField() {
		return periodField;
	}

	public void setPeriodField(String periodField) {
		this.periodField = periodField;
	}

	public boolean isEncodeSeriesID() {
		return encodeSeriesID;
	}

	public void setEncodeSeriesID(boolean encodeSeriesID) {
		this.encodeSeriesID = encodeSeriesID;
	}

	public String getInputInterval() {
		return inputInterval;
	}

	public void setInputInterval(String inputInterval) {
		this.inputInterval = inputInterval;
	}

	public String getOutputInterval() {
		return outputInterval;
	}

	public void setOutputInterval(String outputInterval) {
		this.outputInterval = outputInterval;
	}

	public Integer getIncrements() {
		return increments;
	}

	public void setIncrements(Integer increments) {
		this.increments = increments;
	}

	public int getNumOfDaysPerWeek() {
		return numOfDaysPerWeek;
	}

	public void setNumOfDaysPerWeek(int numOfDaysPerWeek) {
		this.numOfDaysPerWeek = numOfDaysPerWeek;
	}

	public String getStartDayOfWeek() {
		return startDayOfWeek;
	}

	public void setStartDayOfWeek(String startDayOfWeek) {
		this.startDayOfWeek = startDayOfWeek;
	}

	public int getNumOfHoursPerDay() {
		return numOfHoursPerDay;
	}

	public void setNumOfHoursPerDay(int numOfHoursPerDay) {
		this.numOfHoursPerDay = numOfHoursPerDay;
	}

	public int getStartHourOfDay() {
		return startHourOfDay;
	}

	public void setStartHourOfDay(int startHourOfDay) {
		this.startHourOfDay = startHourOfDay;
	}

	/**
	 * The time points in a day: as given, else the day's hours divided into the output interval's
	 * steps (hours, minutes or seconds, by the increment); 1 for daily and longer intervals.
	 */
	public int getNumOfValidPointsPerDay() {
		// A set value is returned as it is, even 0 or negative.
		if (numOfValidPointsPerDay != null) {
			return numOfValidPointsPerDay;
		}
		// Keeps the divisions below from dividing by 0: a null, 0 or negative increment counts as
		// 1.
		int step = increments == null || increments < 1 ? 1 : increments;
		// Null becomes empty and falls through to 1; the prefix match ignores case, so "hour" and
		// "HOURS" both count.
		String interval = outputInterval == null ? "" : outputInterval.toUpperCase();
		if (interval.startsWith("HOUR")) {
			// E.g. 24 hours at increment 6 gives 4; at increment 48, 24 / 48 is 0 and Math.max
			// lifts it to 1. A day of 0 hours also gives 1.
			return Math.max(1, numOfHoursPerDay / step);
		} else if (interval.startsWith("MINUTE")) {
			// E.g. 24 hours at 15-minute steps: 24 * 60 / 15 = 96.
			return Math.max(1, numOfHoursPerDay * 60 / step);
		} else if (interval.startsWith("SECOND")) {
			// E.g. 24 hours at 30-second steps: 24 * 3600 / 30 = 2880.
			return Math.max(1, numOfHoursPerDay * 3600 / step);
		}
		// Days, weeks and any unrecognised interval give one point per day.
		return 1;
	}

	public void setNumOfValidPointsPerDay(Integer numOfValidPointsPerDay) {
		this.numOfValidPointsPerDay = numOfValidPointsPerDay;
	}

	public Integer getAggreLevel() {
		return aggreLevel;
	}

	public void setAggreLevel(Integer aggreLevel) {
		this.aggreLevel = aggreLevel;
	}

	/** The period of each cyclic field after the first (the outermost). */
	public List<Integer> getCycPeriodList() {
		return cycPeriodList;
	}

	public void setCycPeriodList(List<Integer> cycPeriodList) {
		this.cycPeriodList = cycPeriodList;
	}

	public List<Integer> getCycOffsetList() {
		return cycOffsetList;
	}

	public void setCycOffsetList(List<Integer> cycOffsetList) {
		this.cycOffsetList = cycOffsetList;
	}
}
