/*
 * Turns the settings and output of a time-series data preparation container into temporal facts
 * (time stamp field, time span, increment, cycle layout and valid points per day) and renders them
 * as a localized pivot-table JSON leaf. The caller must call extract first, because it fills every
 * field that generate and the getters read; generate then passes this object to a template whose
 * file depends on whether the period is cyclic. Two branches fill different fields: the cyclic
 * branch fills the cycle maps and represents lists, and the standard branch fills the start and
 * end time points and the increment text.
 */
package com.qualara.ac.outputcommon.timeseries.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VMTextList;
import com.qualara.ac.output.common.data.vm.VariableText;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.outputcommon.timeseries.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPSettings;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.data.FirstDayOfWeek;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TemporalInformation implements GeneratorBase {
    // original input data
    protected String timeStampField;
    // Periodicity
    protected double startTimePoint = Double.NaN;
    protected double endTimePoint = Double.NaN;
    protected String interval;
    protected String increment;
    protected Integer incrementValue;
    protected int numOfUnique;
    // Valid Separations in a Day
    protected int daysPerWeek;
    protected String beginningOfWeek;
    protected int hoursPerDay;
    protected int beginningOfHour;
    protected int numOfValidPointsPerDay;
    // original setting from server side:
    protected boolean isCyclicTimePeriod;
    protected String dateTimePattern;
    protected String locale = "en_US";
    protected String timeZone = "GMT";

    //pattern
    protected String timeFormat = "HH:mm:ss";
    protected String dateFormat = "yyyy-MM-dd";
    protected String timestampFormat = "yyyy-MM-dd HH:mm:ss";
    // Cyclic:
    protected List<String> cyclicField;
    /**
     * Maps keyed by cyclic field name, filled only in the cyclic branch; the first cyclic field
     * maps to null in cycle and offset.
     */
    protected Map<String, Integer> cycle;
    protected Map<String, Integer> offset;
    protected Map<String, Integer> startingPoint;
    protected Map<String, Integer> endingPoint;
    protected VMTextList timepointsRepresents;
    protected VMTextList startingPointRepresents;

    /**
     * Returns false when no TSDP container is present, which leaves every field at its previous or
     * default value; otherwise fills the fields and returns true.
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
            throws OutputMessageException {
        // Get TSDP Container
        TSDPOutput tsdpOutput = (TSDPOutput) inputContainer.getContainerWithoutException(ContainerType.TSDP);
        if (tsdpOutput == null) return false;
        // add temporal info:
        TSDPSettings tsdpSettings = tsdpOutput.getSettings();
        // original input data
        timeStampField = new VariableText(tsdpSettings.getDateTimeField()).toString();
        // original setting from server side:
        dateTimePattern = getDateTimeFormat(TimeFormat.valueOf(tsdpOutput.getOutput().getTimeFormat()));
        // Periodicity
        interval = tsdpOutput.getOutput().getDateTimeConvertor().getOutputTimeInterval();
        String outputInterval = tsdpSettings.getOutputInterval();
        // Cyclic mode is chosen only when the output interval is exactly "CYCLIC_PERIOD"; a null
        // interval counts as non-cyclic.
        isCyclicTimePeriod = outputInterval == null ? false : outputInterval.equals("CYCLIC_PERIOD");
        incrementValue = tsdpSettings.getIncrements();
        // Cycle:
        if (isCyclicTimePeriod) {
            // Output:
            TSDPNonStdTimeInnerOutput tsdpNonStdTimeOutput = (TSDPNonStdTimeInnerOutput) tsdpOutput
                    .getOutput();
            // Information Map
            cycle = new HashMap<String, Integer>();
            offset = new HashMap<String, Integer>();
            startingPoint = new HashMap<String, Integer>();
            endingPoint = new HashMap<String, Integer>();
            List<Integer> offsetList = tsdpNonStdTimeOutput.getDateTimeConvertor().getOutputConvertorSettings().getCycOffsetList();
            // keep only the cyclic fields present in the time variable
            cyclicField = new ArrayList<String>();
            List<String> orgCyclicField = tsdpSettings.getCyclicFieldList();
            // Filters the configured cyclic fields to those that appear as keys of the time
            // variable, keeping the configured order.
            for (int i = 0; i < orgCyclicField.size(); i++) {
                if (tsdpNonStdTimeOutput.getTimeVariable().containsKey(orgCyclicField.get(i))) {
                    cyclicField.add(orgCyclicField.get(i));
                }
            }

            timepointsRepresents = DPTimeHelper.generateRepresents(cyclicField);
            for (int i = 0; i < cyclicField.size(); i++) {
                String fieldName = cyclicField.get(i);
                // The first kept field is the outer cycle: its range is the minimum and maximum of
                // its observed values rather than a configured period, and its value count becomes
                // numOfUnique.
                if (i == 0) {
                    cycle.put(fieldName, null);
                    offset.put(fieldName, null);
                    JSONArray array = (JSONArray) tsdpNonStdTimeOutput.getTimeVariable().get(cyclicField.get(0));
                    // Values may arrive as Long or Double, so each one is converted with toInteger
                    // before being compared.
                    Integer start = toInteger(array.get(0));
                    Integer end = toInteger(array.get(0));
                    for(int j = 1; j < array.size(); j++){
                        if (start > toInteger(array.get(j))) {
                            start = toInteger(array.get(j));
                        }
                        if (end < toInteger(array.get(j))) {
                            end = toInteger(array.get(j));
                        }
                    }
                    startingPoint.put(fieldName, start);
                    endingPoint.put(fieldName, end);
                    numOfUnique = array.size();
                } else {
                    // Cycle periods are indexed from the second cyclic field, hence orgIndex - 1;
                    // the index follows the original settings list, not the filtered list.
                    int orgIndex = orgCyclicField.indexOf(fieldName);
                    Integer cyc = tsdpSettings.getCycPeriodList().get(orgIndex - 1);
                    // Defaults to 1 when no cycle offsets are configured.
                    Integer start = 1;
                    if (offsetList != null && !offsetList.isEmpty()) {
                        start = offsetList.get(orgIndex - 1);
                    }
                    // The last point is the start plus (cycle length − 1) steps of the increment;
                    // for example cycle 7, start 1, increment 2 gives 1 + 6 × 2 = 13.
                    Integer end = start + (cyc - 1) * incrementValue;
                    cycle.put(fieldName, cyc);
                    offset.put(fieldName, start);
                    startingPoint.put(fieldName, start);
                    endingPoint.put(fieldName, end);
                }
            }
            // Collects the starting points in the same order as cyclicField, so each entry matches
            // the field in timepointsRepresents at the same position.
            List<Integer> startOffsetList = new ArrayList<Integer>(cyclicField.size());
            for(int i=0; i < cyclicField.size(); i++){
                startOffsetList.add(startingPoint.get(cyclicField.get(i)));
            }
            startingPointRepresents = DPTimeHelper.generateRepresents(startOffsetList);
            
        } else {
            TSDPStdTimeInnerOutput stdTimeOutput = (TSDPStdTimeInnerOutput) tsdpOutput.getOutput();
            // Periodicity
            numOfUnique = stdTimeOutput.getTimeVariable().size();
            if (numOfUnique > 0) {
                // Takes the first and last entries of the time variable as the span's start and
                // end.
                startTimePoint = (double) stdTimeOutput.getTimeVariable().get(0);
                endTimePoint = (double) stdTimeOutput.getTimeVariable().get(numOfUnique - 1);
                // date values are in days; convert them to seconds
                if (tsdpOutput.getOutput().getTimeFormat().equalsIgnoreCase("date")) {
                    // Date values are scaled by 86400 seconds per day, so 2 becomes 172800.
                    startTimePoint = startTimePoint * 24 * 3600;
                    endTimePoint = endTimePoint * 24 * 3600;
                }
            }
            // Builds text such as the increment value, a space, then the interval wrapped for
            // translation.
            CompositeText incrementText= new CompositeText();
            incrementText.addchildrens(new NumericText(incrementValue));
            incrementText.addchildrens(new StringText(" "));
            incrementText.addchildrens(new StringText(VMTextHelper.addTranslateProcessor(interval)));
            increment = incrementText.toString();
        }

        
        // Valid Separations in a Day
        daysPerWeek = tsdpSettings.getNumOfDaysPerWeek();
        // Maps the configured start day through FirstDayOfWeek and wraps its value for
        // translation.
        beginningOfWeek = VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(tsdpSettings.getStartDayOfWeek()).getValue());
        hoursPerDay = tsdpSettings.getNumOfHoursPerDay();
        beginningOfHour = tsdpSettings.getStartHourOfDay();
        numOfValidPointsPerDay = tsdpSettings.getNumOfValidPointsPerDay();

        return true;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    /**
     * Locale and time zone are set from the output settings before the localization processor is
     * built, so the template sees the client's values instead of the en_US and GMT defaults.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        setLocale(outputSettings.getClientLocale());
        setTimeZone(outputSettings.getTimeZone());
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(Locale.forLanguageTag(
                locale));
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // The template is chosen by getVM and receives this object, so the getters below are what
        // it reads.
        String json = generator.Generator("com/qualara/ac/outputcommon/timeseries/vm/" + getVM(), this);
        return new LeafJson("TemporalInformation", LeafJson.JSON_TYPE.pivotTable, "TemporalInformation", localizationProcessor
                .process("Temporal_Information_Table_Description"), json, null);
    }

    /**
     * Always returns null; output is produced only through generate.
     */
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject tableObject = null;
        return tableObject;
    }
    
    /**
     * Truncates Long and Double values to int; any other type, including null, yields null.
     */
    private Integer toInteger(Object object){
        if(object instanceof Long){
            return ((Long)object).intValue();
        }
        if(object instanceof Double){
            return ((Double)object).intValue();
        }
        return null;
    }

    public void setIsCyclicTimePeriod(Boolean isCyclicTimePeriod) {
        this.isCyclicTimePeriod = isCyclicTimePeriod;
    }

    public void setDateTimePattern(String dateTimePattern) {
        this.dateTimePattern = dateTimePattern;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setInstance(String meta) {

    }

    public String getTimeStampField() {
        return timeStampField;
    }

    public double getStartTimePoint() {
        return startTimePoint;
    }

    public double getEndTimePoint() {
        return endTimePoint;
    }

    public String getInterval() {
        return interval;
    }

    public int getNumOfUnique() {
        return numOfUnique;
    }

    public int getDaysPerWeek() {
        return daysPerWeek;
    }

    public String getBeginningOfWeek() {
        return beginningOfWeek;
    }

    public int getHoursPerDay() {
        return hoursPerDay;
    }

    public int getBeginningOfHour() {
        return beginningOfHour;
    }

    public List<String> getCyclicField() {
        return cyclicField;
    }

    /**
     * Returns null for the first cyclic field and for names not in cyclicField.
     */
    public Integer getCycle(String field) {
        return cycle.get(field);
    }

    public Integer getOffset(String field) {
        return offset.get(field);
    }

    public Integer getStartingPoint(String field) {
        return startingPoint.get(field);
    }

    public Integer getEndingPoint(String field) {
        return endingPoint.get(field);
    }

    /**
     * Returns the indexes of every cyclic field after the first, in descending order; for three
     * cyclic fields it gives "2", "1", and for a single field an empty list.
     */
    public List<String> getCycleLabelList() {
        if (getCyclicField().isEmpty())
            return Collections.emptyList();
        List<String> temp = new ArrayList<String>();
        for (Integer i = getCyclicField().size() - 1; i >= 1; i--) {
            temp.add(i.toString());
        }
        return temp;
    }

    public String getIncrements() {
        return increment;
    }

    public Integer getIncrementValue() {
        return incrementValue;
    }

    public VMTextList getTimepointsRepresents() {
        return timepointsRepresents;
    }
    
    public VMTextList getStartingPointRepresents() {
        return startingPointRepresents;
    }

    public String getDateTimePattern() {
        return dateTimePattern;
    }

    /**
     * Picks the pattern matching the time format; timestamp and any other format use the timestamp
     * pattern.
     */
    public String getDateTimeFormat(TimeFormat timeFormat) {
        if (timeFormat.equals(TimeFormat.date)) {
            return dateFormat;
        } else if (timeFormat.equals(TimeFormat.time)) {
            return this.timeFormat;
        } else if (timeFormat.equals(TimeFormat.timestamp)) {
            return timestampFormat;
        }
        return timestampFormat;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getNumOfValidPointsPerDay() {
        return numOfValidPointsPerDay;
    }

    /**
     * Cyclic periods use the cycle template and all other periods use the standard one.
     */
    protected String getVM() {
        if (isCyclicTimePeriod) {
            return "TemporalInformation_Cycle.vm";
        }
        return "TemporalInformation.vm";
    }
}
