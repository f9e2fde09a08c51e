/*
 * Builds the temporal information summary table for a STEM model. Extract reads the time index
 * generation rule, or the PMML training instances when there is no rule, and fills parallel row
 * lists; Generator later renders them through the NonCycle.vm or Cycle.vm template under the given
 * path. In the non-cyclic case each row is a name plus either a formatted text held in valueList
 * or a raw value, while a cyclic rule fills a per-cycle cell grid with column labels instead.
 * Extract must run first, because Generator returns null unless the status is success.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.acstem.stemdp.STEMDPStdTime;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeIndexGenRule;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeIndexGenRule.TimeInterval;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeInformation;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeValue;
import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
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
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class TemporalInformationSummaryBase extends
		StemOutputGenerateBase {
	private static final Logger log = Logger.getLogger(TemporalInformationSummaryBase.class);
	// data
	private List<String> valueList = new ArrayList<String>();
	/**
	 * Parallel to valueList, and true where the text names a variable; only the rule-based
	 * Time_Field row sets it to true.
	 */
	private List<Boolean> isVariableList = new ArrayList<Boolean>();
	/**
	 * Row labels in display order. Every add call appends one, so the size of this list is always
	 * the position of the next row.
	 */
	private List<String> namesList = new ArrayList<String>();
	/**
	 * Holds one entry per row: for text rows, the position of the text in valueList; for value
	 * rows, the raw value itself. For example, without a time rule the rows Time_Field,
	 * Days_Per_Week and Beginning_of_Week give [0, 7, 1].
	 */
	private List<Object> indexList = new ArrayList<Object>();
	private boolean isCircle = false;
	/**
	 * Next free position in valueList; only text rows advance it.
	 */
	private Integer totalIndex = 0;
	/**
	 * True only when a time index generation rule was supplied. The non-cyclic branch then also
	 * sets startIndex, endIndex, dateTimeFormat, locale and timeZone.
	 */
	private boolean hasSTEMDPTime = false;

	

	private String dateTimeFormat;
	private TimeFormat timeFormat;
	/**
	 * Row position of Starting_Point, set only from a time rule. endIndex is the row right after
	 * it, which holds Ending_Point.
	 */
	private Integer startIndex;
	private int endIndex;

	// cycle fields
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
	
	//VM 
   
    private String locale ;
    private String timeZone ;
    
    private VMTextList timepointsRepresents;
    private VMTextList startingPointRepresents;
    
    /**
     * Row positions of the text rows, so the template can tell which indexList entries point into
     * valueList; the example above gives [0, 2].
     */
    private List<Integer> stringFromatIndex = new ArrayList<Integer>();
	/**
	 * The local map shadows the inherited output field, so the modelName entry stored by the base
	 * constructor is not passed to either template. The non-cyclic template receives the row lists
	 * and the time formatting values. The cyclic template receives the cell grid, its labels, and
	 * flags saying whether period and offset columns are present.
	 */
	public String Generator(TableGenerator tablegenerator, String path) {
		if (Status() != process_status.success) {
			return null;
		}
		Map<String, Object> output = new HashMap<String, Object>();

		String ret = null;

		if (isCircle == false) {
			path += "NonCycle.vm";
			output.put("namesList", namesList);
			output.put("valueList", valueList);
			output.put("indexList", indexList);
			output.put("dateTimeFormat", dateTimeFormat);
			output.put("locale", locale);
			output.put("timeZone", timeZone);
			output.put("timeFormatType", timeFormat);
			output.put("hasSTEMDPTime", hasSTEMDPTime);
			output.put("startIndex", startIndex);
			output.put("endIndex", endIndex);
            output.put("isVariableList", isVariableList);
            output.put("stringFromatIndex", stringFromatIndex);
			ret = tablegenerator.Generator(path,output);
		} else {
			path += "Cycle.vm";
			output.put("cellLabels", cellLabels);
			output.put("cellList", cellList);

			output.put("cyclicFieldList", cyclicFieldList);
			output.put("cyclicColumnName", cyclicColumnName);

			output.put("increment", increment);
			output.put("uniquePoints", uniquePoints);
			output.put("timepointsRepresents", timepointsRepresents);
			output.put("startingPointRepresents", startingPointRepresents);	
			
			
			output.put("startingPointRepresents", startingPointRepresents);
			// These flags tell the template whether each cellList row carries a period entry and
			// an offset entry, which changes the row width.
			output.put("hasCycOffsetList",cycOffsetList.size() > 0);
			output.put("hasCycPeriodList",cycPeriodList.size() > 0);
			ret = tablegenerator.Generator(path,output);
		}
		if (log.isDebugEnabled()) {
			if (log.isEnabledFor(Level.DEBUG))
				log.debug(ret);
		}
		return ret;
	}

	/**
	 * Returns false without checking when the status is already not success. Otherwise a
	 * NullPointerException from the null-field check on this object is recorded as validate_failed
	 * and makes the result false.
	 */
	public boolean valid() {
		boolean result = true;
		try {
			if (Status().equals(process_status.success) == false)
				return false;
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

    /**
     * The lists are only ever appended to, so running Extract twice on one instance duplicates the
     * rows.
     */
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        STEMOutputSettings settings = (STEMOutputSettings) parameters
                .get(ParametersType.SETTINGS);
        if (parameters.containsKey(ParametersType.TIMEINDEXGENERATERULE)) {
            try {
                hasSTEMDPTime = true;
                STEMDPTimeInformation timeInfo = (STEMDPTimeInformation) parameters
                        .get(ParametersType.TIMEINDEXGENERATERULE);
                STEMDPTimeIndexGenRule timeRule = timeInfo.getTimeIndexGenRule();
                STEMDPTimeValue timeValue = timeInfo
                        .getTimeValue();
                // Any interval other than the cyclic period takes the row-list path, and the
                // interval then decides which calendar rows follow Time_Field. DAY adds days per
                // week and week start; MINUTE and SECOND add hours per day and hour start as well.
                // HOUR adds valid points per day in place of hours per day, and any other interval
                // adds none of these rows.
                if (!timeRule.getInputInterval().equals(TimeFormat.CYCLIC_PERIOD.toString())) {
                    isCircle = false;
                    addCells("Time_Field",
                            (new VariableText(timeRule.getTimeField())).toString(),true);
                    if (timeRule.getInputInterval().equals(TimeInterval.DAY.toString())) {
                        addValueCells("Days_Per_Week", timeRule.getNumOfDaysPerWeek()
                                .toString());
                        addCells(
                                "Beginning_of_Week",
                                (new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(
                                        timeRule.getStartDayOfWeek()).getValue())))
                                        .toString());
                    } else if (timeRule.getInputInterval().equals(
                            TimeInterval.MINUTE.toString())
                            || timeRule.getInputInterval().equals(
                                    TimeInterval.SECOND.toString())) {
                        addValueCells("Days_Per_Week", timeRule.getNumOfDaysPerWeek()
                                .toString());
                        addCells(
                                "Beginning_of_Week",
                                (new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(
                                        timeRule.getStartDayOfWeek()).getValue())))
                                        .toString());
                        addValueCells("Hours_Per_Day", timeRule.getNumOfHoursPerDay()
                                .toString());
                        addValueCells("Beginning_of_Hour", timeRule.getStartHourOfDay()
                                .toString());
                    } else if (timeRule.getInputInterval().equals(
                            TimeInterval.HOUR.toString())) {
                        addValueCells("Days_Per_Week", timeRule.getNumOfDaysPerWeek()
                                .toString());
                        addCells(
                                "Beginning_of_Week",
                                (new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(
                                        timeRule.getStartDayOfWeek()).getValue())))
                                        .toString());
                        addValueCells("Valid_Points_Per_Day", timeRule
                                .getNumOfValidPointsPerDay().toString());
                        addValueCells("Beginning_of_Hour", timeRule.getStartHourOfDay()
                                .toString());
                    }

                    // Composes a number, a space and the translated interval name, for example
                    // from an increment of 2 and the HOUR interval.
                    CompositeText incrementText = new CompositeText();
                    incrementText.addchildrens(new NumericText(timeRule
                            .getTimeIncrement()));
                    incrementText.addchildrens(new StringText(" "));
                    incrementText.addchildrens(new StringText(VMTextHelper.addTranslateProcessor(timeRule
                            .getInputInterval().toString())));
                    String increment = incrementText.toString();
                    addCells("Increment", increment);
                    timeFormat = timeValue.getTimeFormat();
                    List<Double> timeVariable = ((STEMDPStdTime) timeValue)
                            .getTimeVariable();
                    // Start and end come from the first and last time values. An empty list throws
                    // IndexOutOfBoundsException, which the NullPointerException handler below does
                    // not catch.
                    Double startTemp = timeVariable.get(0);
                    Double endTemp = timeVariable.get(timeVariable.size() - 1);
 
                    dateTimeFormat = settings.getDateTimeFormat(timeFormat);
                    locale = settings.getClientLocale();
                    timeZone = settings.getTimeZone();
                    // Read before Starting_Point is added, so it is that row's position, and
                    // endIndex, one more, is the row of Ending_Point.
                    startIndex = namesList.size();
                    addValueCells("Starting_Point", startTemp);
                    endIndex = startIndex + 1;
                    addValueCells("Ending_Point", endTemp);
                    STEMXML pmml = (STEMXML)parameters.get(ParametersType.PMML);
                    // Unique_Points comes from the PMML training start and end times, not from the
                    // time values used for the start and end rows.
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
                    uniquePoints = calculateUniquePoints((STEMXML)parameters.get(ParametersType.PMML));
                    /////////write vm////////////////
                    cellLabels = new ArrayList<String>();
                    cellLabels.addAll(cyclicFieldList);
                    cellList = new ArrayList<Object>();
                    cyclicColumnName = new ArrayList<String>();

                    // cellList is a flat grid with one row per cyclic field. Each row holds the
                    // field's position, then a period and an offset when those lists are
                    // non-empty, then the field's start and end time. The first field gets nulls
                    // for period and offset, and field i takes entry i-1 of those lists. With two
                    // fields, periods [7] and no offsets, the grid is [0, null, s0, e0, 1, 7, s1,
                    // e1].
                    int len = cyclicFieldList.size();
                    for (int i = 0; i < len; ++i) {
                        cellList.add(i);
                        if (i == 0) {
                            Integer nullInetger = null;
                            if (cycPeriodList.size() > 0) {
                                cellList.add(nullInetger);
                            }
                            if (cycOffsetList.size() > 0) {
                                cellList.add(nullInetger);
                            }
                        } else {
                            if (cycPeriodList.size() > 0) {
                                cellList.add(cycPeriodList.get(i - 1));
                            }

                            if (cycOffsetList.size() > 0) {
                                cellList.add(cycOffsetList.get(i - 1));
                            }
                        }
                        cellList.add(nonStdStartTime.get(i));
                        cellList.add(nonStdEndTime.get(i));
                        // Labels count downwards, and the last one is then replaced by Period, so
                        // three fields give Cycle 2, Cycle 1, Period. An empty field list makes
                        // the set call below throw IndexOutOfBoundsException.
                        cyclicColumnName.add("Cycle " + (len - 1 - i));
                    }
                    cyclicColumnName.set(len - 1, "Period");
                    
                    
                    timepointsRepresents = DPTimeHelper.generateRepresents(cyclicFieldList);
                    startingPointRepresents = DPTimeHelper.generateRepresents(nonStdStartTime);
                    
                }
            } catch (NullPointerException e) {
                // StatusReset_Extract_Failed records the failure and throws. A null anywhere in
                // the rule therefore ends Extract with an OutputMessageException for Bad_XML_File.
                this.StatusReset_Extract_Failed(
                        ParametersType.TIMEINDEXGENERATERULE.toString(),
                        OutputMessages.Bad_XML_File, TemporalInformationSummaryBase.log);
            }
        } else {
            // Without a rule, fixed calendar defaults are used: a seven-day week starting Monday,
            // 24 hours starting at hour 0, and an increment of 1 stored as a value. Start, end and
            // point count come from the PMML training instances; for start 3 and end 10 the count
            // is 8.
            try {
                STEMXML pmml = (STEMXML) parameters.get(ParametersType.PMML);
                addCells("Time_Field", (new VariableText(pmml
                        .getSpatialTemporalRegression().getTrainingInstances()
                        .getTimeField())).toString());
                addValueCells("Days_Per_Week", 7);
                addCells(
                        "Beginning_of_Week",
                        (new StringText(VMTextHelper.addTranslateProcessor(FirstDayOfWeek.MONDAY
                                .getValue()))).toString());
                addValueCells("Hours_Per_Day", 24);
                addValueCells("Beginning_of_Hour", 0);
                addValueCells("Increment", 1);

                Integer startTime = pmml.getSpatialTemporalRegression()
                        .getTrainingInstances().getStartTime();
                Integer endTime = pmml.getSpatialTemporalRegression()
                        .getTrainingInstances().getEndTime();
                Integer points = endTime - startTime + 1;

                addValueCells("Starting_Point", startTime);
                addValueCells("Ending_Point", endTime);
                addValueCells("Unique_Points", points);
                
                isCircle = false;
                hasSTEMDPTime = false;
                
            } catch (NullPointerException e) {
                // A missing PMML, regression, training instances or time field surfaces here as a
                // NullPointerException, as does a null start or end time when it is unboxed. The
                // failure is reported as PMML_Element_Missing.
                this.StatusReset_Extract_Failed("TrainingInstances timeField",
                        OutputMessages.PMML_Element_Missing, TemporalInformationSummaryBase.log);
            }
        }
    }

    /**
     * Counts time points inclusively: start 1 and end 52 give 52. A null start or end throws
     * NullPointerException on unboxing, which the handler in Extract catches.
     */
    private Integer calculateUniquePoints(STEMXML pmml){
        Integer startTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getStartTime();
        Integer endTime = pmml.getSpatialTemporalRegression().getTrainingInstances().getEndTime();
        Integer points = endTime - startTime + 1;
        return points;
    }
	/**
	 * Stores the raw value directly in indexList and adds nothing to valueList, isVariableList or
	 * stringFromatIndex, so text positions stay consecutive.
	 */
	private<T> void addValueCells(String name, T value){
        namesList.add(name);
        indexList.add(value);
	}
	
	private void addCells(String name, String value){
		addCells(name, value, false);
	}
	
	
    /**
     * Appends to all five lists together. The indexList entry is the text's position in valueList,
     * and the stringFromatIndex entry is the row's position.
     */
    private void addCells(String name, String value, boolean isVariable){
        namesList.add(name);
        valueList.add(value);
        isVariableList.add(isVariable);
        indexList.add(totalIndex);
        stringFromatIndex.add(namesList.size() - 1);
        totalIndex ++;
    }
}
