/*
 * Builds chart data for the forecast of one series. extractSpecObject receives the series id and
 * checks that a forecast exists, that the id is a series of the model graph, and that the id has a
 * values holder. It returns null if any check fails. Otherwise it fills a fresh instance through
 * the setters and returns that instance's getOutputObject map. The map holds the time axis, its
 * length, the point forecasts and the lower and upper bounds.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastedValuesForModel extends TCMMultipleTargetsOutput {

	private List<Double> forecastedTimeList;
	private List<String> forecastedNonStdTimeList;
	private List<Double> forecastedValues;
	private List<Double> forecastedLowValues;
	private List<Double> forecastedUpValues;
	private boolean isNonStdTime;
	private TSHelper tsHelper;

	@Override
	protected Object extractSpecObject(TCMOutput tcm_out, Map<ParameterTuple.ParameterKey, Object> parasMap, String id) {

		// A new instance holds the per-call data, so the fields of the instance that receives the
		// call are never set here.
		ForecastedValuesForModel foreVal = new ForecastedValuesForModel();
		// A forecast time point of 0 also counts as "no forecast" here, whereas
		// ForecastedValuesForTargets checks only for null.
		if (tcm_out.getForecastedTimePoint() == null || tcm_out.getForecastedTimePoint() == 0) {
			return null;
		}
		String target = id;
		// The check is against all series of the graph, not only the targets, so any series with a
		// holder gets a forecast.
		if (!tcm_out.getTCMGraph().getAllSeries().contains(target)) {
			log.debug("[TCM]Not valid time series " + target);
			return null;
		}

		TimeSeriesValues valuesHolder = tcm_out.getTimeSeriesValuesHolder(target);
		if (valuesHolder == null) {
			log.debug("[TCM]Can't get values holder for series " + target);
			return null;
		}

		foreVal.setNonStdTime(tcm_out.getTsHelper().isNonStdTime());
		foreVal.setTsHelper(tcm_out.getTsHelper());
		// Only the time list that matches the flag is set, and the other stays null.
		// getOutputObject reads only the matching list.
		if (tcm_out.getTsHelper().isNonStdTime()) {
			foreVal.setForecastedNonStdTimeList(valuesHolder.getForecastedNonStdTime());
		} else {
			foreVal.setForecastedTimeList(valuesHolder.getForecastedTime());
		}
		foreVal.setForecastedValues(valuesHolder.getForecastedValues());
		foreVal.setForecastedLowValues(valuesHolder.getForecastedLowerValues());
		foreVal.setForecastedUpValues(valuesHolder.getForecastedUpperValues());

		return foreVal.getOutputObject();
	}

	public void setForecastedTimeList(List<Double> forecastedTimeList) {
		this.forecastedTimeList = forecastedTimeList;
	}

	public void setForecastedNonStdTimeList(List<String> forecastedNonStdTimeList) {
		this.forecastedNonStdTimeList = forecastedNonStdTimeList;
	}

	public void setForecastedValues(List<Double> forecastedValues) {
		this.forecastedValues = forecastedValues;
	}

	public void setForecastedLowValues(List<Double> forecastedLowValues) {
		this.forecastedLowValues = forecastedLowValues;
	}

	public void setForecastedUpValues(List<Double> forecastedUpValues) {
		this.forecastedUpValues = forecastedUpValues;
	}

	public void setNonStdTime(boolean isNonStdTime) {
		this.isNonStdTime = isNonStdTime;
	}

	public void setTsHelper(TSHelper tsHelper) {
		this.tsHelper = tsHelper;
	}

	/**
	 * Returns the numeric time list. The name says dates, but it holds the same Double time points
	 * that the holder supplies.
	 */
	public List<Double> getForecastedDateList() {
		return forecastedTimeList;
	}

	public List<Double> getForecastedValues() {
		return forecastedValues;
	}

	public List<Double> getForecastedLowValues() {
		return forecastedLowValues;
	}

	public List<Double> getForecastedUpValues() {
		return forecastedUpValues;
	}

	public List<String> getForecastedNonStdTimeList() {
		return forecastedNonStdTimeList;
	}

	public boolean isNonStdTime() {
		return isNonStdTime;
	}

	@Override
	protected String getVM() {
		return "ForecastedValuesForModel.vm";
	}

	@Override
	protected Object getOutputObject() {
		Map<String, Object> outputObject = new HashMap<String, Object>();
		outputObject.put("isNonStdTime", isNonStdTime());
		// "categories" is the number of time points. For example, 12 string time labels give 12.
		Integer size = 0;
		if (isNonStdTime) {
			size = getForecastedNonStdTimeList().size();
		} else {
			size = getForecastedDateList().size();
		}
		outputObject.put("categories", size);
		if (isNonStdTime) {
			outputObject.put("time", getForecastedNonStdTimeList());
		} else {
			outputObject.put("time", getForecastedDateList());
			outputObject.put("dateTimePattern", tsHelper.getDateTimePattern());
			outputObject.put("locale", tsHelper.getLocale());
			outputObject.put("timeZone", tsHelper.getTimeZone());
		}
		// The three value lists are placed as the holder supplied them. Their lengths are not
		// checked against "categories".
		outputObject.put("value", getForecastedValues());
		outputObject.put("lowValue", getForecastedLowValues());
		outputObject.put("upValue", getForecastedUpValues());

		return outputObject;
	}
}
