package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The settings of an analysis of one target series: the series (its dimension values and metric).
 */
@Persistence(props = { "targetTimeSeries" })
public class SingleTargetAnalysisSettings {
	// One series as a list of its dimension values and metric; RootCauseAnalysisSettings inherits
	// it.
	private List<String> targetTimeSeries;

	public List<String> getTargetTimeSeries() {
		return targetTimeSeries;
	}

	public void setTargetTimeSeries(List<String> targetTimeSeries) {
		this.targetTimeSeries = targetTimeSeries;
	}

}
