/*
 * Summarises a spatio-temporal model's time axis as label and value rows for a summary table.
 * Extract fills either a non-cyclic row list or a cyclic grid of per-field period, offset, start
 * and end values. The non-cyclic list comes from the time index generation rule when the
 * parameters carry one, or from the PMML training instances otherwise. Generator then picks the
 * NonCycle or Cycle template by isCircle and passes the matching fields. Extract must run first:
 * on missing data it sets extract_failed and throws, and Generator returns null for any status but
 * success.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.FirstDayOfWeek;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VMTextList;
import com.qualara.ac.output.common.data.vm.VariableText;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.json.STEMDPStdTime;
import com.qualara.ac.output.stp.json.STEMDPTimeIndexGenRule;
import com.qualara.ac.output.stp.json.STEMDPTimeInformation;
import com.qualara.ac.output.stp.json.STEMDPTimeValue;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.STPXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class TemporalInformationSummary implements Extractor2 {
    private static final Logger log = Logger.getLogger(TemporalInformationSummary.class);

    /**
     * Row storage for the non-cyclic table. namesList holds one label per row and indexList one
     * entry per row, while valueList, isVariableList and stringFromatIndex describe only rows
     * added through addCells.
     */
    private List<String> valueList = new ArrayList<String>();
    private List<Boolean> isVariableList = new ArrayList<Boolean>();
    private List<String> namesList = new ArrayList<String>();
    private  List<Object> indexList = new ArrayList<Object>();
    /**
     * True only after the cyclic branch of Extract; it decides which template and which fields
     * Generator uses.
     */
    private boolean isCircle = false;
    /**
     * Next free position in valueList, kept equal to its size by addCells.
     */
    private Integer totalIndex = 0;
    private boolean hasSTEMDPTime = false;
    private String dateTimeFormat;
    private TimeFormat timeFormat;
    /**
     * Row position of Starting_Point, set only on the rule-based non-cyclic path.
     */
    private Integer startIndex;
    private int endIndex;
    /**
     * Cyclic-path lists copied from the rule. The period and offset lists may be empty, which
     * drops their slots from every grid row.
     */
    private List<String> cyclicFieldList;
    private List<Integer> cycPeriodList;
    private List<Integer> cycOffsetList;
    private List<Integer> nonStdStartTime;
    private List<Integer> nonStdEndTime;
    private List<String> cellLabels;
    private List<Object> cellList;
    private List<String> cyclicColumnName;
    private Integer increment;
    private Integer uniquePoints;
    private String locale;
    private String timeZone;
    private VMTextList timepointsRepresents;
    private VMTextList startingPointRepresents;
    private List<Integer> stringFromatIndex = new ArrayList<Integer>();

    /**
     * Strips ".vm" and appends NonCycle.vm or Cycle.vm, so ".../TemporalInformationSummary.vm" can
     * become ".../TemporalInformationSummaryCycle.vm". Only the fields of the chosen layout are
     * passed.
     */
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        if (Status() != ProcessStatus.process_status.success) { return null; }
        Map<String, Object> output = new HashMap<String, Object>();

        Map<ParameterTuple.ParameterKey, Object> para = null;
        para = ParameterTuple.parse(parameters);

        String pathTemp = path.substring(0, path.lastIndexOf(".vm"));
        String ret = null;

        if(!isCircle) {
            pathTemp += "NonCycle.vm";
            output.put("namesList", namesList);
            output.put("valueList", valueList);
            output.put("indexList", indexList);
            output.put("dateTimeFormat",dateTimeFormat);
            output.put("locale",locale);
            output.put("timeZone",timeZone);
            output.put("timeFormatType",timeFormat);
            output.put("hasSTEMDPTime",hasSTEMDPTime);
            output.put("startIndex",startIndex);
            output.put("endIndex",endIndex);
            output.put("isVariableList",isVariableList);
            output.put("stringFromatIndex",stringFromatIndex);

            ret = tablegenerator.Generator(pathTemp, output);
        }else{
            pathTemp += "Cycle.vm";
            output.put("cellLabels", cellLabels);
            output.put("cellList", cellList);
            output.put("cyclicFieldList", cyclicFieldList);
            output.put("cyclicColumnName",cyclicColumnName);
            output.put("increment",increment);
            output.put("uniquePoints",uniquePoints);
            output.put("timepointsRepresents",timepointsRepresents);
            output.put("startingPointRepresents",startingPointRepresents);
            // These two booleans tell the Cycle template whether each cellList row carries a
            // period slot and an offset slot, which sets the row width.
            output.put("hasCycOffsetList",cycOffsetList.size() > 0);
            output.put("hasCycPeriodList",cycPeriodList.size() > 0);

            ret = tablegenerator.Generator(pathTemp, output);
        }

        if(log.isDebugEnabled())
            log.debug(ret);
        return ret;
    }

    /**
     * Returns false at once if the status is no longer success; a NullPointerException from
     * validatenull4class sets validate_failed.
     */
    public boolean Validate() {
        boolean result = true;
        try {
            if (!Status().equals(ProcessStatus.process_status.success)){return false;}
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    /**
     * The key's presence alone selects the rule-based path, so a key mapped to null ends in the
     * NullPointerException handler with Bad_XML_File.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        STPOutputSettings  settings  = (STPOutputSettings)parameters.get(ParametersType.SETTINGS);

        if(parameters.containsKey(ParametersType.TIMEINDEXGENERATERULE)){
            try {
                hasSTEMDPTime = true;
                STEMDPTimeInformation timeInfo = (STEMDPTimeInformation) parameters.get(ParametersType.TIMEINDEXGENERATERULE);
                STEMDPTimeIndexGenRule timeRule = timeInfo.getTimeIndexGenRule();
                STEMDPTimeValue timeValue = timeInfo.getTimeValue();

                // Any interval other than the cyclic period gives the non-cyclic row list, and a
                // null interval throws into the handler below.
                if (!timeRule.getInputInterval().equals(TimeFormat.CYCLIC_PERIOD.toString())) {

                    isCircle = false;

                    // The time field row is flagged as a variable.
                    addCells("Time_Field", new VariableText(timeRule.getTimeField()).toString(), true);
                    // Extra rows depend on the interval. DAY adds days per week and week start;
                    // MINUTE and SECOND add those plus hours per day and hour start; HOUR adds
                    // valid points per day in place of hours per day. Any other interval adds
                    // none.
                    if (timeRule.getInputInterval().equals(STEMDPTimeIndexGenRule.TimeInterval.DAY.toString())) {
                        addValueCells("Days_Per_Week",timeRule.getNumOfDaysPerWeek().toString());
                        addCells("Beginning_of_Week",new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(timeRule.getStartDayOfWeek()).getValue())).toString());
                    }else if (timeRule.getInputInterval().equals(STEMDPTimeIndexGenRule.TimeInterval.MINUTE.toString())
                            || timeRule.getInputInterval().equals(STEMDPTimeIndexGenRule.TimeInterval.SECOND.toString())) {
                        addValueCells("Days_Per_Week", timeRule.getNumOfDaysPerWeek().toString());
                        addCells("Beginning_of_Week",new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(timeRule.getStartDayOfWeek()).getValue())).toString());
                        addValueCells("Hours_Per_Day", timeRule.getNumOfHoursPerDay().toString());
                        addValueCells("Beginning_of_Hour", timeRule.getStartHourOfDay().toString());
                    }else if (timeRule.getInputInterval().equals(STEMDPTimeIndexGenRule.TimeInterval.HOUR.toString())) {
                        addValueCells("Days_Per_Week",timeRule.getNumOfDaysPerWeek().toString());
                        addCells("Beginning_of_Week",new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(timeRule.getStartDayOfWeek()).getValue())).toString());
                        addValueCells("Valid_Points_Per_Day", timeRule.getNumOfValidPointsPerDay().toString());
                        addValueCells("Beginning_of_Hour", timeRule.getStartHourOfDay().toString());
                    }
                    // The increment text joins the numeric step, a space and the translated
                    // interval name, so a step of 2 with DAY reads "2 DAY" before translation.
                    CompositeText incrementText = new CompositeText();
                    incrementText.addchildrens(new NumericText(timeRule.getTimeIncrement()));
                    incrementText.addchildrens(new StringText(" "));
                    incrementText.addchildrens(new StringText(VMTextHelper.addTranslateProcessor(timeRule.getInputInterval().toString())));
                    String increment = incrementText.toString();
                    addCells("Increment", increment);
                    timeFormat = timeValue.getTimeFormat();
                    // The cast requires the standard time value type, and the first and last
                    // entries are taken as the range. A ClassCastException, or the
                    // IndexOutOfBoundsException from an empty list, is not caught by the
                    // NullPointerException handler.
                    List<Double> timeVariable = ((STEMDPStdTime) timeValue).getTimeVariable();
                    Double startTemp = timeVariable.get(0);
                    Double endTemp = timeVariable.get(timeVariable.size() - 1);
                    dateTimeFormat = settings.getDateTimeFormat(timeFormat);
                    locale = settings.getClientLocale();
                    timeZone = settings.getTimeZone();
                    // startIndex is the row count before Starting_Point is added, so it is that
                    // row's position, and Ending_Point follows at startIndex + 1. For example,
                    // Time_Field, the two DAY rows and Increment give startIndex 4 and endIndex 5.
                    startIndex = namesList.size();
                    addValueCells("Starting_Point", startTemp);
                    endIndex = startIndex + 1;
                    addValueCells("Ending_Point", endTemp);
                    STPXML pmml = (STPXML) parameters.get(ParametersType.STPXML);
                    // The unique point count comes from the PMML training range, not from the time
                    // variable.
                    Integer points = calculateUniquePoints(pmml);
                    addValueCells("Unique_Points", points);

                } else {
                    isCircle = true;

                    cyclicFieldList = timeRule.getCyclicFieldList();
                    cycPeriodList = timeRule.getCycPeriodList();
                    cycOffsetList = timeRule.getCycOffsetList();
                    nonStdStartTime = timeRule.getNonStdStartTime();
                    nonStdEndTime = timeRule.getNonStdEndTime();
                    increment = timeRule.getTimeIncrement();
                    uniquePoints = calculateUniquePoints((STPXML) parameters.get(ParametersType.STPXML));

                    cellLabels = new ArrayList<String>();
                    cellLabels.addAll(cyclicFieldList);
                    cellList = new ArrayList<Object>();
                    cyclicColumnName = new ArrayList<String>();

                    // Each field i adds its index, then a period and an offset slot when those
                    // lists are non-empty, then its non-standard start and end. Field 0 gets null
                    // slots, and field i takes period and offset entry i-1. With three fields and
                    // both lists set, the rows are [0,null,null,s0,e0], [1,p0,o0,s1,e1] and
                    // [2,p1,o1,s2,e2].
                    for(int i= 0; i < cyclicFieldList.size(); i++){
                        cellList.add(i);
                        if( i == 0){
                            Integer nullInetger = null;
                            if(cycPeriodList.size() > 0)
                                cellList.add(nullInetger);
                            if(cycOffsetList.size() > 0)
                                cellList.add(nullInetger);
                        }else{
                            if(cycPeriodList.size() > 0)
                                cellList.add(cycPeriodList.get(i-1));
                            if(cycOffsetList.size() > 0)
                                cellList.add(cycOffsetList.get(i-1));
                        }
                        cellList.add(nonStdStartTime.get(i));
                        cellList.add(nonStdEndTime.get(i));
                        // Columns count down from size-1 to 0, so three fields give "Cycle 2",
                        // "Cycle 1" and "Cycle 0".
                        cyclicColumnName.add("Cycle " + (cyclicFieldList.size() - 1 - i));
                    }
                    // Renames the last column, giving "Cycle 2", "Cycle 1", "Period"; with an
                    // empty field list this set(-1) throws.
                    cyclicColumnName.set(cyclicFieldList.size()-1,"Period");
                    timepointsRepresents = DPTimeHelper.generateRepresents(cyclicFieldList);
                    startingPointRepresents = DPTimeHelper.generateRepresents(nonStdStartTime);

                }
            } catch (NullPointerException e) {
                // StatusReset_Extract_Failed always throws, so Extract ends here with
                // Bad_XML_File.
                StatusReset_Extract_Failed(ParametersType.TIMEINDEXGENERATERULE.toString(), OutputMessages.Bad_XML_File);
            }
        }else{
            // Without a rule, fixed defaults are shown: 7 days starting Monday, 24 hours starting
            // at 0 and an increment of 1, with the range taken from the training instances. For
            // example, start 1 and end 10 give 10 unique points. startIndex and the date format
            // are not set on this path.
            try {
                STPXML pmml = (STPXML) parameters.get(ParametersType.STPXML);
                addCells("Time_Field", new VariableText(pmml.getSpatialTemporalRegression().getTrainingInstances().getTimeField()).toString());
                addValueCells("Days_Per_Week", 7);
                addCells("Beginning_of_Week",new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.MONDAY.getValue())).toString());
                addValueCells("Hours_Per_Day", 24);
                addValueCells("Beginning_of_Hour", 0);
                addValueCells("Increment", 1);
                Integer startTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getStartTime();
                Integer endTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getEndTime();
                Integer points = endTime - startTime + 1;
                addValueCells("Starting_Point", startTime);
                addValueCells("Ending_Point", endTime);
                addValueCells("Unique_Points", points);

                isCircle = false;
                hasSTEMDPTime = false;
            } catch (NullPointerException e) {
                // A missing PMML element ends extraction with PMML_Element_Missing.
                StatusReset_Extract_Failed("TrainingInstances timeField", OutputMessages.PMML_Element_Missing);
            }
        }
    }

    /**
     * Inclusive count of time points, end minus start plus one, so 5 to 9 gives 5. A null STPXML,
     * element or bound throws a NullPointerException into the caller's handler.
     */
    private Integer calculateUniquePoints(STPXML pmml) {
        Integer startTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getStartTime();
        Integer endTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getEndTime();
        Integer points = endTime - startTime + 1;
        return points;

    }

    /**
     * Stores the value itself in indexList and adds nothing to valueList or stringFromatIndex.
     */
    private <T> void addValueCells(String name, T value) {
        namesList.add(name);
        indexList.add(value);
    }

    private void addCells(String name, String value) {
        addCells(name, value, false);
    }

    /**
     * Stores the string in valueList and puts its valueList position in indexList, recording the
     * row in stringFromatIndex as a reference. For example, Time_Field, then Days_Per_Week 7, then
     * Beginning_of_Week give indexList [0, 7, 1] and stringFromatIndex [0, 2].
     */
    private void addCells(String name, String value, boolean isVariable) {
        namesList.add(name);
        valueList.add(value);
        isVariableList.add(isVariable);
        indexList.add(totalIndex);
        stringFromatIndex.add(namesList.size() - 1);
        totalIndex++;
    }

    private ProcessStatus status = new ProcessStatus();

    public ProcessStatus.process_status Status() {
        return status.getstatus();
    }

    public void StatusReset(ProcessStatus.process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    public void StatusReset(ProcessStatus.process_status status, String message) {
        this.status.setstatus(status, message);
    }
    /**
     * Sets extract_failed with the message, logs it and always throws OutputMessageException
     * carrying it, so callers never continue past this call.
     */
    public void StatusReset_Extract_Failed(String message, OutputMessages outputMessage) {
        StatusReset(ProcessStatus.process_status.extract_failed, message);
        log.error("[STP OutputComponent] missing parameter: " + message);
        throw new OutputMessageException(outputMessage, new Object[]{message, "[STP]"});
    }
}
