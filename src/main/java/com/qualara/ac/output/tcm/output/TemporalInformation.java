/*
 * Gathers the time settings of a time-series data preparation result into fields that a template
 * reads through the getters. Extract takes the output from the parameter map and records the
 * date-time pattern, locale, time zone and whether time is cyclic. It then calls extract_internal,
 * which fills either the per-field cyclic maps or the standard start, end and increment, and then
 * the week and day settings used by both modes. getVM chooses the template from the same cyclic
 * flag, so Extract must run before the getters or getVM give meaningful values. When no output is
 * present, the extractor is marked invalid and the fields stay unset.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.outputcommon.timeseries.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.FirstDayOfWeek;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VMTextList;
import com.qualara.ac.output.common.data.vm.VariableText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TemporalInformation extends TCMExtractorBase {
	private static Logger log = LogManager.getLogger(TemporalInformation.class);
	
	/**
	 * Set by Extract from the helper before extract_internal runs; it chooses both the extraction
	 * branch and the template.
	 */
	protected boolean isCyclicTimePeriod;

	//standard time
	private String timeStampField;
	/**
	 * Standard mode only: the first and last time variable values, converted from days to seconds
	 * when the time format is "date". They stay 0 on a fresh instance when there are no points.
	 */
	private double startTimePoint;
	private double endTimePoint;
	private String interval;
	private String increment; // e.g. "1 month"
	/**
	 * Set only in the cyclic branch, as the raw increments setting; the standard branch builds the
	 * text form in increment instead.
	 */
	private Integer incrementValue;
	/**
	 * In cyclic mode this is the size of the first field's value array, counting repeated values.
	 * In standard mode it is the size of the time variable list.
	 */
	private int numOfUnique;
	
	private int daysPerWeek;
	private String beginningOfWeek;
	private int hoursPerDay;
	private int beginningOfHour;
	private int numOfValidPointsPerDay;
	
	private String dateTimePattern;
	private String locale;
	private String timeZone;

	//cyclic time
	private List<String> cyclicField;

	/**
	 * Keyed by cyclic field name. The first field maps to null here and in offset, because it has
	 * no configured period.
	 */
	private Map<String, Integer> cycle;
	private Map<String, Integer> offset;
	/**
	 * For the first field, the smallest and largest observed values. For later fields, the range
	 * from offset to offset plus cycle minus one.
	 */
	private Map<String, Integer> startingPoint;
	private Map<String, Integer> endingPoint;
	
	private VMTextList timepointsRepresents;
	private VMTextList startingPointRepresents;
	

	@SuppressWarnings("cast")
	protected void extract_internal( List<ParameterTuple> paras, TSDPOutput tsdpOutput){
		timeStampField = new VariableText(tsdpOutput.getSettings().getDateTimeField()).toString();
		interval = tsdpOutput.getOutput().getDateTimeConvertor().getOutputTimeInterval();
		if(isCyclicTimePeriod){
			// The cast depends on the cyclic flag matching the output type. If they disagree, a
			// ClassCastException is thrown.
			TSDPNonStdTimeInnerOutput tsdpNonStdTimeOutput = (TSDPNonStdTimeInnerOutput)tsdpOutput.getOutput();
			cycle = new HashMap<String, Integer>();
			offset = new HashMap<String, Integer>();
			startingPoint = new HashMap<String, Integer>();	
			endingPoint = new HashMap<String, Integer>();	
			
			List<Integer> offsetList =tsdpNonStdTimeOutput.getDateTimeConvertor().getOutputConvertorSettings().getCycOffsetList();
			cyclicField = new ArrayList<String>();
			// Keeps the configured order but drops fields missing from the time variable map; the
			// settings index of a kept field is looked up in orgCyclicField below.
			List<String> orgCyclicField = tsdpOutput.getSettings().getCyclicFieldList();
			for (int i = 0; i < orgCyclicField.size(); i++) {
				if (tsdpNonStdTimeOutput.getTimeVariable().containsKey(orgCyclicField.get(i))) {
					cyclicField.add(orgCyclicField.get(i));
				}
			}
			
			//timepoints represents, e.g. "Hour"
			timepointsRepresents = DPTimeHelper.generateRepresents(cyclicField);
			

			for(int i = 0; i< cyclicField.size(); i++){
				String fieldName = cyclicField.get(i);
				if(i ==0 ){ // cyclicField[]->{hour of day , month , day of week};
					cycle.put(fieldName, null);
					offset.put(fieldName, null );

					// smallest and largest value of the first cyclic field
					JSONArray array = (JSONArray) tsdpNonStdTimeOutput.getTimeVariable().get(cyclicField.get(0));
					// Linear scan for the minimum and maximum. For example, values [3, 0, 23] give
					// start 0 and end 23. The array must be non-empty, and its values must be Long
					// or Double for toInteger to return a number.
					Integer start = this.toInteger(array.get(0));
					Integer end = this.toInteger(array.get(0));
					for (int j = 1; j < array.size(); j++) {
						if (start > this.toInteger(array.get(j))) {
							start = this.toInteger(array.get(j));
						}

						if (end < this.toInteger(array.get(j))) {
							end = this.toInteger(array.get(j));
						}
					}
					startingPoint.put(fieldName, start);
					endingPoint.put(fieldName, end);
					numOfUnique = array.size();
				}else{
					// Cycle periods and offsets are indexed from the second configured field, hence
					// the configured index minus one.
					int orgIndex = orgCyclicField.indexOf(fieldName);
					// Example: with configured fields [hour, day of week, month], day of week has
					// orgIndex 1 and reads period index 0. A period of 7 with offset 1 gives the
					// range 1 to 7.
					Integer cyc = (Integer) tsdpOutput.getSettings().getCycPeriodList().get(orgIndex-1);
					// Without an offset list, later fields start at 1.
					Integer start = 1;
					if(offsetList!=null && !offsetList.isEmpty()){
						start = offsetList.get(orgIndex-1);
					}
					Integer end = start + cyc - 1;
					
					cycle.put(fieldName, cyc);
					offset.put(fieldName, start);
					startingPoint.put(fieldName, start);
					endingPoint.put(fieldName, end);
				}
			}
			
			// Starting points in the same order as cyclicField, so the represents list lines up
			// with timepointsRepresents.
			List<Integer> startOffsetList = new ArrayList<Integer>(cyclicField.size());
			for( int i = 0 ;i < cyclicField.size(); i ++){
				startOffsetList.add(startingPoint.get(cyclicField.get(i)));
			}
			startingPointRepresents = DPTimeHelper.generateRepresents(startOffsetList);
			
			incrementValue = tsdpOutput.getSettings().getIncrements();
		}else{
			TSDPStdTimeInnerOutput stdTimeOutput = (TSDPStdTimeInnerOutput)tsdpOutput.getOutput();
			numOfUnique = stdTimeOutput.getTimeVariable().size();
			// With an empty time variable, start and end keep their previous values.
			if(numOfUnique > 0){
				startTimePoint = (Double)stdTimeOutput.getTimeVariable().get(0);
				endTimePoint = (Double)stdTimeOutput.getTimeVariable().get(numOfUnique-1);
				if(tsdpOutput.getOutput().getTimeFormat().equalsIgnoreCase("date")){
					// Multiplies days by 86400. For example, 2.5 becomes 216000.
					startTimePoint = (startTimePoint*24*3600);
					endTimePoint = (endTimePoint*24*3600);
				}
			}
			
			//increment text
			CompositeText incrementText = new CompositeText();
			// Builds the increment number, a space, and the interval text passed through
			// addTranslateProcessor.
			incrementText.addchildrens(new NumericText(tsdpOutput.getSettings().getIncrements()));
			incrementText.addchildrens(new StringText(" "));
			incrementText.addchildrens(new StringText(VMTextHelper.addTranslateProcessor(interval)));
			increment = incrementText.toString();

		}
		// These settings are read in both modes.
		daysPerWeek = tsdpOutput.getSettings().getNumOfDaysPerWeek();
		beginningOfWeek = VMTextHelper.addTranslateProcessor(FirstDayOfWeek.fromString(tsdpOutput.getSettings().getStartDayOfWeek()).getValue());
		hoursPerDay = tsdpOutput.getSettings().getNumOfHoursPerDay();
		beginningOfHour = tsdpOutput.getSettings().getStartHourOfDay();
		numOfValidPointsPerDay = tsdpOutput.getSettings().getNumOfValidPointsPerDay();
	
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		log.debug("Extracting the information of TSDP settings...");
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		List<ParameterTuple> paras = (List<ParameterTuple>) parameters.get(ParametersType.VISPARAS);
		if (tcm_out.getTSDPOutput() != null) {
			// TimeFormat.valueOf needs the exact constant name and throws IllegalArgumentException
			// otherwise. The "date" check in extract_internal, by contrast, ignores case.
			TimeFormat timeFormat = TimeFormat.valueOf(tcm_out.getTSDPOutput().getOutput().getTimeFormat());
			this.dateTimePattern = tcm_out.getOutputSettings().getDateTimeFormat(timeFormat);
			this.locale = tcm_out.getOutputSettings().getClientLocale();
			this.timeZone = tcm_out.getOutputSettings().getTimeZone();
			this.isCyclicTimePeriod = tcm_out.getTsHelper().isNonStdTime();

			TSDPOutput tsdpOutput = tcm_out.getTSDPOutput();
			extract_internal(paras, tsdpOutput);
		} else {
			log.error("Can't get tsdp output from tcm output object!");
			setValid(false);
		}
	}

	/**
	 * Narrows a Long or Double to int, truncating any fraction (3.9 becomes 3). Any other type
	 * gives null.
	 */
	private Integer toInteger(Object object) {
		if (object instanceof java.lang.Long) {
			return ((java.lang.Long) object).intValue();
		} else if (object instanceof java.lang.Double) {
			return ((java.lang.Double) object).intValue();
		} else {
			return null;
		}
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
	 * Labels count down from the number of cyclic fields minus one to 1. Three fields give "2",
	 * "1". One field gives an empty list.
	 */
	public List<String> getCycleLabelList() {
		if (this.getCyclicField().isEmpty())
			return Collections.emptyList();

		List<String> temp = new ArrayList<String>();
		for (Integer i = this.getCyclicField().size() - 1; i >= 1; i--) {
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

	public VMTextList getTimepointsRepresents(){
		return timepointsRepresents;
	}
	
	public VMTextList getStartingPointRepresents() {
		return startingPointRepresents;
	}


	public String getDateTimePattern() {
		return dateTimePattern;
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

	@Override
	protected String getVM() {
		// The cyclic and standard results are rendered by different templates.
		if(isCyclicTimePeriod){
			return "TemporalInformation_Cycle.vm";
		}else{
			return "TemporalInformation.vm";
		}
	}

}
