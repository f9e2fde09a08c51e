/*
 * Holds the settings for building a time index over input data, as a plain bean whose properties
 * are named in the Persistence annotation. Each accessor pair reads and writes one field, with
 * inputInterval backed by timeInterval. Most numeric setters take primitives while the getters
 * return boxed values, so a property that was never set reads as null rather than zero. List
 * setters keep the caller's list reference, so the caller and this bean share one list. Every
 * field starts null, and no call order is required.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The persisted name "inputInterval" maps to the timeInterval field through its accessor pair, and
 * "NumOfDaysPerDay" has no matching field or accessor here.
 */
@Persistence(props = { "timeIndexField", "timeField", "cyclicFieldList", "inputInterval", "autoCheckTimeRange",
		"startTime", "endTime", "numOfDaysPerWeek", "startDayOfWeek", "numOfHoursPerDay", "numOfValidPointsPerDay",
		"startHourOfDay", "timeIncrement", "NumOfDaysPerDay", "nonStdStartTime", "nonStdEndTime", "cycPeriodList",
		"cycOffsetList" })
public class STEMDPTimeIndexGenRule {
	private String timeIndexField;

	private String timeField;

	private List<String> cyclicFieldList;

	// Any string is accepted here; nothing checks that it names a TimeInterval constant.
	private String timeInterval;

	// Boxed while the accessors use primitives: getAutoCheckTimeRange returns false if the
	// setter was never called.
	private Boolean autoCheckTimeRange;

	private Double startTime;

	private Double endTime;

	private Integer numOfDaysPerWeek;

	private String startDayOfWeek;

	private Integer numOfHoursPerDay;

	// The only numeric property whose setter takes a boxed Integer, so it alone can be set back to
	// null.
	private Integer numOfValidPointsPerDay;

	private Integer startHourOfDay;

	private Integer timeIncrement;

	// Kept as given by the setter; the start and end lists are stored separately with no pairing
	// between them.
	private List<Integer> nonStdStartTime;

	private List<Integer> nonStdEndTime;

	private List<Integer> cycPeriodList;

	private List<Integer> cycOffsetList;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	// Cyclic data is marked by CYCLIC_PERIOD, matching the value that selects STEMDPNonStdTime on
	// read.
	public static enum TimeInterval {
		SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, QUARTER, YEAR, CYCLIC_PERIOD
	}

	public void setTimeIndexField(String timeIndexField) {
		this.timeIndexField = timeIndexField;
	}

	public void setTimeField(String timeField) {
		this.timeField = timeField;
	}

	public void setCyclicFieldList(List<String> cyclicFieldList) {
		this.cyclicFieldList = cyclicFieldList;
	}

	// Stores into timeInterval; the property name, not the field name, is what persistence sees.
	public void setInputInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public void setAutoCheckTimeRange(boolean autoCheckTimeRange) {
		this.autoCheckTimeRange = autoCheckTimeRange;
	}

	// The double is autoboxed, so once set this field cannot be cleared to null through this
	// setter.
	public void setStartTime(double startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(double endTime) {
		this.endTime = endTime;
	}

	// Autoboxes the int. The same holds for the other int setters below, so these fields read as
	// null only until their first set.
	public void setNumOfDaysPerWeek(int numOfDaysPerWeek) {
		this.numOfDaysPerWeek = numOfDaysPerWeek;
	}

	public void setStartDayOfWeek(String startDayOfWeek) {
		this.startDayOfWeek = startDayOfWeek;
	}

	public void setNumOfHoursPerDay(int numOfHoursPerDay) {
		this.numOfHoursPerDay = numOfHoursPerDay;
	}

	public void setStartHourOfDay(int startHourOfDay) {
		this.startHourOfDay = startHourOfDay;
	}

	public void setTimeIncrement(int timeIncrement) {
		this.timeIncrement = timeIncrement;
	}

	public void setNonStdEndTime(List<Integer> nonStdEndTime) {
		this.nonStdEndTime = nonStdEndTime;
	}

	public void setNonStdStartTime(List<Integer> nonStdStartTime) {
		this.nonStdStartTime = nonStdStartTime;
	}

	// set cycPeriodList
	public void setCycPeriodList(List<Integer> cycPeriodList) {
		// Stores the caller's list itself, so later changes to that list show up through
		// getCycPeriodList.
		this.cycPeriodList = cycPeriodList;
	}

	public void setCycOffsetList(List<Integer> cycOffsetList) {
		this.cycOffsetList = cycOffsetList;
	}

	public String getTimeIndexField() {
		return timeIndexField;
	}

	public String getTimeField() {
		return timeField;
	}

	public List<String> getCyclicFieldList() {
		return cyclicFieldList;
	}

	// Returns the timeInterval field, which makes setInputInterval and getInputInterval a round
	// trip under the persisted name.
	public String getInputInterval() {
		return timeInterval;
	}

	// Reads the Boolean field, so a rule read without autoCheckTimeRange returns false.
	public boolean getAutoCheckTimeRange() {
		return Boolean.TRUE.equals(autoCheckTimeRange);
	}

	// Returns null when setStartTime was never called, so a caller that unboxes to double must
	// check first.
	public Double getStartTime() {
		return startTime;
	}

	public Double getEndTime() {
		return endTime;
	}

	public Integer getNumOfDaysPerWeek() {
		return numOfDaysPerWeek;
	}

	public String getStartDayOfWeek() {
		return startDayOfWeek;
	}

	public Integer getNumOfHoursPerDay() {
		return numOfHoursPerDay;
	}

	public Integer getStartHourOfDay() {
		return startHourOfDay;
	}

	public Integer getTimeIncrement() {
		return timeIncrement;
	}

	public List<Integer> getNonStdEndTime() {
		return nonStdEndTime;
	}

	public List<Integer> getNonStdStartTime() {
		return nonStdStartTime;
	}

	public List<Integer> getCycPeriodList() {
		return cycPeriodList;
	}

	public List<Integer> getCycOffsetList() {
		return cycOffsetList;
	}

	public Integer getNumOfValidPointsPerDay() {
		return numOfValidPointsPerDay;
	}

	// Passing null resets the value, unlike the primitive setters above.
	public void setNumOfValidPointsPerDay(Integer numOfValidPointsPerDay) {
		this.numOfValidPointsPerDay = numOfValidPointsPerDay;
	}

}
