/*
 * Prepares template data for the Forecasted Values for Scenario table. Extract copies the
 * scenario's time points, per-target value maps, interval flag and ID from the TCMOutput's
 * ScenarioValues, along with its TSHelper. getOutputObject then builds one row of values per time
 * point. It uses either the standard numeric time points or the non-standard string ones, as
 * tsHelper.isNonStdTime decides. Each row lists values target by target, in the key order of the
 * chosen map.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.ScenarioValues;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Output wrapper for table - with statistics Forecasted Values for Scenario
 */
public class ForecastedValuesForScenario extends TCMExtractorBase {

	private boolean hasIntervalValues = false;
	private List<Double> scenarioTimePoints;
	/**
	 * Each tuple holds a time point, three values and a trailing Double that this class never
	 * reads. Of the three values, the second is always emitted and the first and third only when
	 * hasIntervalValues is set.
	 */
	private Map<String, List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>>> stdTimeValuesMap; //key is target
	private Map<String, List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>>> nonStdTimeValuesMap; //key is target
	private List<String>  scenarioNonStdTimePoints;
	private String scenarioID;
	private TSHelper tsHelper;

	/**
	 * Only stores references. Every other method reads these fields, so Extract must run before
	 * getOutputObject.
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters
				.get(ParametersType.TCMOUTPUT);

		tsHelper = tcm_out.getTsHelper();

		ScenarioValues valuesHolder = tcm_out.getScenarioValues();
		this.scenarioTimePoints = valuesHolder.getScenarioStdTimePoints();
		this.scenarioNonStdTimePoints = valuesHolder.getScenarioNonStdTimePoints();
		this.stdTimeValuesMap = valuesHolder.getStdTimeValuesMap();
		this.hasIntervalValues = valuesHolder.isHasIntervalValues();
		this.nonStdTimeValuesMap = valuesHolder.getNonStdTimeValuesMap();
		this.scenarioID = valuesHolder.getScenarioID();
	}

	@Override
	protected String getVM() {
		return "ForecastedValuesforScenario.vm";
	}

	/**
	 * In non-standard time mode the non-standard map is used if present, otherwise the standard
	 * map. Returns null when neither map exists.
	 */
	private Set<String> getTargetSeries() {
		if(tsHelper.isNonStdTime()&&nonStdTimeValuesMap!=null){
			return nonStdTimeValuesMap.keySet();
		}
		if(stdTimeValuesMap!=null){
			return stdTimeValuesMap.keySet();
		}
		return null;

	}

	/**
	 * Copies the target keys into a list in the set's iteration order. That is the same order used
	 * for the value rows and full labels.
	 */
	private List<String> getMetaList(){
		Set<String> targetSeries = getTargetSeries();
		if(targetSeries==null||targetSeries.isEmpty())
			return Collections.emptyList();
		List<String> temp = new ArrayList<>();
		Iterator<String> target_iter = targetSeries.iterator();
        while(target_iter.hasNext()){
        	String id = target_iter.next();
        	temp.add(id);
        }
		return temp;
	}

	/**
	 * Produces one full label per target, in the same order as getMetaList.
	 */
	private List<String> getTargetSeriesFullLabel(){
		Set<String> targetSeries = getTargetSeries();
		if(targetSeries==null||targetSeries.isEmpty())
			return Collections.emptyList();
		List<String> temp = new ArrayList<>();
		Iterator<String> target_iter = targetSeries.iterator();
        while(target_iter.hasNext()){
        	String id = target_iter.next();
        	temp.add(tsHelper.getFullLabel(id));
        }
		return temp;
	}

	/**
	 * With interval values, the row has three blocks of equal length: every target's first value,
	 * then every target's second, then every third. For targets A and B that is [A1, B1, A2, B2,
	 * A3, B3]. Without intervals there is a single block of second values, [A2, B2].
	 */
	private List<Double> getForecastedStdTimeValues(Double timePoint) {
		List<Double> values = new ArrayList<Double>();
		if (this.hasIntervalValues) {
			for (String target : getTargetSeries()) {
				List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.stdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					// Double.equals needs an exact match between the stored time point and the
					// requested one.
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getFirst());
						break;
					}
				}
				// A null placeholder for a target with no entry at this time keeps every later
				// position aligned with the target order.
				if (!found)
					values.add(null);
			}
			for (String target : getTargetSeries()) {
				List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.stdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getSecond());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
			for (String target : getTargetSeries()) {
				List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.stdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getThird());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
		} else {
			for (String target : getTargetSeries()) {
				List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.stdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getSecond());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
		}
		return values;
	}

	/**
	 * Same layout as getForecastedStdTimeValues, but matches string time labels in
	 * nonStdTimeValuesMap. The initial capacity is sized by the number of time points; it is only
	 * a sizing hint.
	 */
	private List<Double> getForecastedNonStdTimeValues(String timePoint) {
		List<Double> values = new ArrayList<Double>(scenarioNonStdTimePoints.size());
		if (this.hasIntervalValues) {
			for (String target : getTargetSeries()) {
				List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.nonStdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getFirst());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
			for (String target : getTargetSeries()) {
				List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.nonStdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getSecond());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
			for (String target : getTargetSeries()) {
				List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.nonStdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getThird());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
		} else {
			for (String target : getTargetSeries()) {
				List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> valuePairList = this.nonStdTimeValuesMap
						.get(target);

				boolean found = false;
				for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> valuePair : valuePairList) {
					if (valuePair._1().equals(timePoint)) {
						found = true;
						values.add(valuePair._2().getSecond());
						break;
					}
				}
				if (!found)
					values.add(null);
			}
		}
		return values;
	}

	private List<Double> getForecastedTime() {
		return this.scenarioTimePoints;
	}

	private List<String> getForecastedNonStdTime() {
		return this.scenarioNonStdTimePoints;
	}

	private String getScenarioID(){
		return this.scenarioID;
	}

	/**
	 * "values" holds one row per entry of "time", in the same order.
	 */
	@Override
	protected Object getOutputObject() {
		Map<String, Object> outputObject = new HashMap<String, Object>();
		List<List<Double>> valuesList = new ArrayList<List<Double>>();

		if(tsHelper.isNonStdTime()) {
			outputObject.put("size", getForecastedNonStdTime().size());
			outputObject.put("time", getForecastedNonStdTime());
			for (String time : getForecastedNonStdTime()) {
				valuesList.add(getForecastedNonStdTimeValues(time));
			}
			outputObject.put("values", valuesList);

		}
		else{
			// Standard time also passes the date pattern, locale, time zone and interval flag,
			// which the non-standard branch leaves out.
			outputObject.put("size", getForecastedTime().size());
			outputObject.put("time", getForecastedTime());
			outputObject.put("dateTimePattern", tsHelper.getDateTimePattern());
			outputObject.put("locale", tsHelper.getLocale());
			outputObject.put("timeZone", tsHelper.getTimeZone());
			for (Double time : getForecastedTime()) {
				valuesList.add(getForecastedStdTimeValues(time));
			}
			outputObject.put("hasIntervalValues", this.hasIntervalValues);
			outputObject.put("values", valuesList);
		}

		outputObject.put("isNonStdTime", tsHelper.isNonStdTime());
		Set<String> targetSeries = getTargetSeries();
		// targetSize and targetSeries are omitted when there is no target map.
		if(null != targetSeries){
			outputObject.put("targetSize", targetSeries.size());
			outputObject.put("targetSeries", targetSeries);
		}
		outputObject.put("meta", getMetaList());
		outputObject.put("targetSeriesFullLabel", getTargetSeriesFullLabel());	
		outputObject.put("id", getScenarioID());
		return outputObject;
	}

}
