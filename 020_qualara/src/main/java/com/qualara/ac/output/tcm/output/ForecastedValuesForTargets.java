/*
 * Builds the data for a forecast table that covers every target series of the model graph. Extract
 * stores one TimeSeriesValues holder per target. It marks the extractor invalid when the TCMOutput
 * has no forecast time point or the graph has no targets. getOutputObject takes the time axis from
 * the first target that has a holder. It flattens the forecasts time-major into one list, so entry
 * i * targetCount + j is target j at time i.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastedValuesForTargets extends TCMExtractorBase {

	private Map<String, TimeSeriesValues> valuesHolders;
	private List<String> targets;
	private TSHelper tsHelper;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		// Returning early leaves targets and valuesHolders unset, so only the invalid flag tells
		// callers that this extractor has no data.
		if (tcm_out.getForecastedTimePoint() == null) {
			this.setValid(false);
			return;
		}
		tsHelper = tcm_out.getTsHelper();
		targets = tcm_out.getTCMGraph().getAllTargetSeries();
		if (targets == null || targets.isEmpty()) {
			this.setValid(false);
			return;
		}

		valuesHolders = new HashMap<String, TimeSeriesValues>();
		for (String target : targets) {
			// A target whose holder is null is still stored. getTimeHolder and getForecastedValue
			// both treat a null holder as missing.
			valuesHolders.put(target, tcm_out.getTimeSeriesValuesHolder(target));
		}

	}

	@Override
	protected String getVM() {
		return "ForecastedValuesForTargets.vm";
	}

	private List<Double> getForecastedTime() {
		// The time axis is taken from the first target that has a holder, so every target is assumed
		// to share the same forecast times.
		TimeSeriesValues holder = getTimeHolder();
		return holder == null ? new ArrayList<Double>() : holder.getForecastedTime();
	}

	private List<String> getForecastedNonStdTime() {
		TimeSeriesValues holder = getTimeHolder();
		return holder == null ? new ArrayList<String>() : holder.getForecastedNonStdTime();
	}

	/**
	 * Scans targets in list order and returns the first non-null holder, or null when every target
	 * lacks one.
	 */
	private TimeSeriesValues getTimeHolder() {
		for (String target : targets) {
			TimeSeriesValues holder = valuesHolders.get(target);
			if (holder != null) {
				return holder;
			}
		}
		return null;
	}

	private List<String> getTargets() {
		return targets;
	}

	/**
	 * Here index is the time position. It gives null when the target has no holder or an empty
	 * forecast list, which leaves a gap in the flattened list without shifting later entries.
	 */
	private Double getForecastedValue(String target, int index) {
		TimeSeriesValues holder = valuesHolders.get(target);
		if (holder == null || holder.getForecastedValues() == null || holder.getForecastedValues().isEmpty()) {
			return null;
		}
		List<Double> values = holder.getForecastedValues();
		return values.get(index);

	}

	@Override
	protected Object getOutputObject() {
		Map<String, Object> output = new HashMap<String, Object>();
		if (tsHelper.isNonStdTime()) {
			output.put("time", getForecastedNonStdTime());
		} else {
			output.put("time", getForecastedTime());
		}
		
		List<Double> values = new ArrayList<Double>();
		// Time-major order: with targets A and B and three times, the list is [A0, B0, A1, B1, A2,
		// B2].
		for (int i = 0; i < ((List<?>) output.get("time")).size(); i++) {
			for (int j = 0; j < getTargets().size(); j++) {
				String target = getTargets().get(j);

				values.add(getForecastedValue(target, i));
			}
		}
		output.put("value", values);
		output.put("target", getTargets());
		List<String> fullLabels = new ArrayList<String>();
		for (String target : getTargets()) {
			fullLabels.add(tsHelper.getFullLabel(target));
		}
		output.put("isNonStdTime", tsHelper.isNonStdTime());
		output.put("fullLabel", fullLabels);
		// The formatting entries are added in both branches, including the string-time case.
		output.put("dateTimePattern", tsHelper.getDateTimePattern());
		output.put("locale", tsHelper.getLocale());
		output.put("timeZone", tsHelper.getTimeZone());
		return output;
	}
}
