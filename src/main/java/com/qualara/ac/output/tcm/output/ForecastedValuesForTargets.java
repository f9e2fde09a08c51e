/*
 * Prepares template data for the Forecasted Values for Targets table. Extract marks the output
 * invalid when there is no forecasted time point or no target series. Otherwise it maps each
 * target to its TimeSeriesValues holder. getOutputObject takes the time axis from the first target
 * that has a holder. It then flattens the values time-major, one value per target per time index,
 * alongside target names, full labels and time-formatting settings.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Output wrapper for table -  Forecasted Values for Targets
 */
public class ForecastedValuesForTargets extends TCMExtractorBase {

	private List<String> targets;
	private Map<String, TimeSeriesValues> valuesHolders;
	private TSHelper tsHelper;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters
				.get(ParametersType.TCMOUTPUT);

		if (tcm_out.getForecastedTimePoint() == null) {
			setValid(false);
			return;
		}
		tsHelper = tcm_out.getTsHelper();
		targets = tcm_out.getTCMGraph().getAllTargetSeries();
		if (targets == null||targets.isEmpty()) {
			setValid(false);
			return;
		}
		valuesHolders = new HashMap<String, TimeSeriesValues>();
		for (String target : targets) {
			// A target may map to a null holder; getTimeHolder and getForecastedValue both allow
			// for this.
			valuesHolders.put(target, tcm_out.getTimeSeriesValuesHolder(target));
		}

	}

	@Override
	protected String getVM() {
		return "ForecastedValuesForTargets.vm";
	}

	/**
	 * The time axis is taken from the first target that has a holder, on the rule that all targets
	 * share the same forecast times.
	 */
	private List<Double> getForecastedTime() {
		TimeSeriesValues holder = getTimeHolder();
		return holder == null ? new ArrayList<Double>() : holder.getForecastedTime();
	}

	private List<String> getForecastedNonStdTime() {
		TimeSeriesValues holder = getTimeHolder();
		return holder == null ? new ArrayList<String>() : holder.getForecastedNonStdTime();
	}

	/**
	 * Walks targets in list order and returns the first non-null holder. If none exist the time
	 * list is empty, and so is the value list.
	 */
	private TimeSeriesValues getTimeHolder() {
		for (String target : targets) {
			TimeSeriesValues holder = valuesHolders.get(target);
			if (holder != null) return holder;
		}
		return null;
	}

	private List<String> getTargets() {
		return this.targets;
	}

	/**
	 * Returns null when the target has no holder or no forecasted values, leaving a gap at that
	 * position.
	 */
	private Double getForecastedValue(String target, int index) {
		TimeSeriesValues holder = this.valuesHolders.get(target);

		if (holder == null) return null;
		if (holder.getForecastedValues() == null || holder.getForecastedValues().isEmpty()) return null;
		return holder.getForecastedValues().get(index);
	}

	@Override
	protected Object getOutputObject() {
		Map<String, Object> output = new HashMap<String, Object>();
		if(tsHelper.isNonStdTime()){
			output.put("time", getForecastedNonStdTime());
		}else{
			output.put("time", getForecastedTime());
		}

		List<Double> values = new ArrayList<Double>();
		// Outer loop over time, inner loop over targets. For targets A and B and three times the
		// list is [A0, B0, A1, B1, A2, B2].
		for (int i = 0; i < ((List<?>) output.get("time")).size(); i++) {
			for (int j = 0; j < getTargets().size(); j++) {
				String target = getTargets().get(j);
				values.add(getForecastedValue(target, i));
			}
		}
		output.put("value", values);

		output.put("target", getTargets());
		List<String> fullLabels = new ArrayList<String>();
		for(String target:getTargets()){
			fullLabels.add(tsHelper.getFullLabel(target));
		}
		output.put("isNonStdTime", tsHelper.isNonStdTime());
		output.put("fullLabel", fullLabels);
		output.put("dateTimePattern", tsHelper.getDateTimePattern());
		output.put("locale", tsHelper.getLocale());
		output.put("timeZone", tsHelper.getTimeZone());
		return output;
	}

}
