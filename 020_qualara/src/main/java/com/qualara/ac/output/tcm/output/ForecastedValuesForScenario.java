/*
 * Builds the data for a scenario's forecast table from the ScenarioValues held by a TCMOutput.
 * Extract copies the scenario's time points and per-target value tuples into fields, so it must
 * run before getOutputObject. getOutputObject then fills a map for the template named by getVM.
 * tsHelper.isNonStdTime() chooses between the numeric-time branch and the string-time branch. The
 * values matrix has one row per time point and one column per target series, with null where a
 * target has no tuple at that time.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.ScenarioValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForecastedValuesForScenario extends TCMExtractorBase {

	private Map<String, List<InnerTuple3<Double, Double, Double>>> stdTimeValuesMap;
	private Map<String, List<InnerTuple3<String, Double, Double>>> nonStdTimeValuesMap;
	private List<Double> scenarioTimePoints;
	private List<String> scenarioNonStdTimePoints;
	private String scenarioID;
	private TSHelper tsHelper;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		tsHelper = tcm_out.getTsHelper();
		ScenarioValues valuesHolder = tcm_out.getScenarioValues();
		scenarioTimePoints = valuesHolder.getScenarioStdTimePoints();
		scenarioNonStdTimePoints = valuesHolder.getScenarioNonStdTimePoints();
		stdTimeValuesMap = valuesHolder.getStdTimeValuesMap();
		nonStdTimeValuesMap = valuesHolder.getNonStdTimeValuesMap();
		scenarioID = valuesHolder.getScenarioID();

	}

	@Override
	protected String getVM() {
		return "ForecastedValuesforScenario.vm";
	}

	/**
	 * The string-keyed map is used only when the non-standard flag is set and that map exists.
	 * Otherwise the numeric map is used, and the result is null when neither map is available.
	 */
	private Set<String> getTargetSeries() {
		if (tsHelper.isNonStdTime() && nonStdTimeValuesMap != null) {
			return nonStdTimeValuesMap.keySet();
		} else if (stdTimeValuesMap != null) {
			return stdTimeValuesMap.keySet();
		}

		return null;
	}

	/**
	 * Copies the target ids unchanged, in key-set order, and gives an empty list when there are no
	 * targets.
	 */
	private List<String> getMetaList() {
		Set<String> targetSeries = getTargetSeries();
		if (targetSeries == null || targetSeries.isEmpty()) {
			return Collections.emptyList();
		}

		List<String> temp = new ArrayList<String>();
		Iterator<String> target_iter = targetSeries.iterator();
		while (target_iter.hasNext()) {
			String id = target_iter.next();
			temp.add(id);
		}

		return temp;
	}

	/**
	 * Labels come out in the same key-set order as getMetaList and getTargetSeries, so index i
	 * refers to the same target in all three. This holds as long as the map is not changed between
	 * calls.
	 */
	private List<String> getTargetSeriesFullLabel() {
		Set<String> targetSeries = getTargetSeries();
		if (targetSeries == null || targetSeries.isEmpty()) {
			return Collections.emptyList();
		}

		List<String> temp = new ArrayList<String>();
		Iterator<String> target_iter = targetSeries.iterator();
		while (target_iter.hasNext()) {
			String id = target_iter.next();
			temp.add(tsHelper.getFullLabel(id));
		}

		return temp;
	}

	/**
	 * Builds one row: for each target, a linear scan finds the first tuple whose first element
	 * equals timePoint exactly (Double.equals) and takes its second element. For example, with
	 * targets A and B, where A has (3.0, 10.5, x) and B has no tuple at 3.0, the row for 3.0 is
	 * [10.5, null]. The third element is never read here.
	 */
	private List<Double> getForecastedStdTimeValues(Double timePoint) {
		List<Double> values = new ArrayList<Double>(scenarioTimePoints.size());
		for (String target : getTargetSeries()) {
			List<InnerTuple3<Double, Double, Double>> valuePairList = stdTimeValuesMap.get(target);
			boolean found = false;
			for (InnerTuple3<Double, Double, Double> valuePair : valuePairList) {
				if (valuePair._1().equals(timePoint)) {
					found = true;
					values.add(valuePair._2());
					break;
				}
			}
			if (!found)
				values.add(null);
		}
		return values;
	}

	/**
	 * The same row lookup as the numeric version, matching the time label by String.equals.
	 */
	private List<Double> getForecastedNonStdTimeValues(String timePoint) {
		List<Double> values = new ArrayList<Double>(scenarioNonStdTimePoints.size());
		for (String target : getTargetSeries()) {
			List<InnerTuple3<String, Double, Double>> valuePairList = nonStdTimeValuesMap.get(target);
			boolean found = false;
			for (InnerTuple3<String, Double, Double> valuePair : valuePairList) {
				if (valuePair._1().equals(timePoint)) {
					found = true;
					values.add(valuePair._2());
					break;
				}
			}
			if (!found)
				values.add(null);
		}
		return values;
	}

	private List<Double> getForecastedTime() {
		return scenarioTimePoints;
	}

	private List<String> getForecastedNonStdTime() {
		return scenarioNonStdTimePoints;
	}

	private String getScenarioID() {
		return this.scenarioID;
	}

	@Override
	protected Object getOutputObject() {
		Map<String, Object> outputObject = new HashMap<String, Object>();
		List<List<Double>> valuesList = new ArrayList<List<Double>>();

		// Only the numeric branch adds the date pattern, locale and time zone, since string time
		// labels need no formatting.
		if (tsHelper.isNonStdTime()) {
			outputObject.put("size", getForecastedNonStdTime().size());
			outputObject.put("time", getForecastedNonStdTime());

			for (String time : getForecastedNonStdTime()) {
				valuesList.add(getForecastedNonStdTimeValues(time));
			}
			outputObject.put("values", valuesList);
		} else {
			outputObject.put("size", getForecastedTime().size());
			outputObject.put("time", getForecastedTime());
			outputObject.put("dateTimePattern", tsHelper.getDateTimePattern());
			outputObject.put("locale", tsHelper.getLocale());
			outputObject.put("timeZone", tsHelper.getTimeZone());

			for (Double time : getForecastedTime()) {
				valuesList.add(getForecastedStdTimeValues(time));
			}
			outputObject.put("values", valuesList);
		}

		outputObject.put("isNonStdTime", tsHelper.isNonStdTime());
		// These entries describe the columns of "values": the target count, the ids, the same ids
		// again as "meta", and their full labels, all in one order.
		outputObject.put("targetSize", getTargetSeries().size());
		outputObject.put("targetSeries", getTargetSeries());
		outputObject.put("meta", getMetaList());
		outputObject.put("targetSeriesFullLabel", getTargetSeriesFullLabel());
		outputObject.put("id", getScenarioID());
		return outputObject;
	}
}
