/*
 * Holds the settings for building a time index as a bean of boxed fields, each with a setter and
 * getter named after a Persistence prop. Most scalar setters take primitives and box them, so such
 * a field is null only until its setter runs, and the getters return the boxed value so callers
 * can tell unset from zero. Lists are stored and returned by reference. The nested TimeInterval
 * enum lists interval units, while the interval itself is kept as a String.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

@Persistence(props = { "timeIndexField", "timeField", "cyclicFieldList", "inputInterval",
        "autoCheckTimeRange", "startTime", "endTime", "numOfDaysPerWeek",
        "startDayOfWeek", "numOfHoursPerDay", "numOfValidPointsPerDay",
        "startHourOfDay", "timeIncrement", "NumOfDaysPerDay", "nonStdStartTime", "nonStdEndTime",
        "cycPeriodList", "cycOffsetList" })
@Copyright
public class STEMDPTimeIndexGenRule {
    private String timeIndexField;
    private String timeField;
    private List<String> cyclicFieldList;
    // Reached through setInputInterval and getInputInterval, so the persisted name is
    // inputInterval, not timeInterval.
    private String timeInterval;
    // Boxed so it can stay null before setAutoCheckTimeRange runs; getAutoCheckTimeRange turns
    // that null into false.
    private Boolean autoCheckTimeRange;
    private Double startTime;
    private Double endTime;
    private Integer numOfDaysPerWeek;
    private String startDayOfWeek;
    private Integer numOfHoursPerDay;
    private Integer numOfValidPointsPerDay;
    private Integer startHourOfDay;
    private Integer timeIncrement;
    private List<Integer> nonStdStartTime;
    private List<Integer> nonStdEndTime;
    private List<Integer> cycPeriodList;
    private List<Integer> cycOffsetList;
    
    public enum TimeInterval {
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

    public void setInputInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setAutoCheckTimeRange(boolean autoCheckTimeRange) {
        this.autoCheckTimeRange = autoCheckTimeRange;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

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

    // Stores the given list itself, so later changes by the caller show through getNonStdEndTime.
    public void setNonStdEndTime(List<Integer> nonStdEndTime) {
        this.nonStdEndTime=nonStdEndTime;
    }

    public void setNonStdStartTime(List<Integer> nonStdStartTime) {
        this.nonStdStartTime=nonStdStartTime;
    }

    public void setCycPeriodList(List<Integer> cycPeriodList) {
        this.cycPeriodList=cycPeriodList;
    }

    public void setCycOffsetList(List<Integer> cycOffsetList) {
        this.cycOffsetList=cycOffsetList;
    }
    
    public String getTimeIndexField(){
        return this.timeIndexField;
    }

    public String getTimeField() {
        return timeField;
    }
    
    public List<String> getCyclicFieldList(){
        return this.cyclicFieldList;
    }

    public String getInputInterval(){
        return this.timeInterval;
    }

    // Gives false when autoCheckTimeRange was never set.
    public boolean getAutoCheckTimeRange(){
        // Calls equals on Boolean.TRUE instead of unboxing the field, so null and FALSE both give
        // false without a NullPointerException, and only TRUE gives true.
        return Boolean.TRUE.equals(this.autoCheckTimeRange);
    }

    // Returns null if setStartTime never ran; unboxing that into a double at the call site throws
    // NullPointerException, and the same holds for every Integer and Double getter below.
    public Double getStartTime(){
        return this.startTime;
    }

    public Double getEndTime(){
        return this.endTime;
    }

    public Integer getNumOfDaysPerWeek(){
        return this.numOfDaysPerWeek;
    }

    public String getStartDayOfWeek(){
        return this.startDayOfWeek;
    }

    public Integer getNumOfHoursPerDay(){
        return this.numOfHoursPerDay;
    }

    public Integer getStartHourOfDay(){
        return this.startHourOfDay;
    }
    
    public Integer getTimeIncrement(){
        return this.timeIncrement;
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

    // Unlike the other scalar setters it takes an Integer, so null can be stored here, while
    // passing a null Integer to the int setters fails on unboxing.
    public void setNumOfValidPointsPerDay(Integer numOfValidPointsPerDay) {
        this.numOfValidPointsPerDay = numOfValidPointsPerDay;
    }
}
