package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The outlier detection of a target series (an entry of the TCMOD container, under "outlierDetection"): its settings, the outliers' time points (seconds, or the cycle values of cyclic periods) and their observed values.
 */
@Persistence(props = { "analysisSettings", "stdOutlierTimePoints", "nonStdOutlierTimePoints", "observedValues" })
public class OutlierDetection {
	private SingleTargetAnalysisSettings analysisSettings;
	// Two forms of the same outlier time points. stdOutlierTimePoints holds seconds;
	// nonStdOutlierTimePoints holds, per outlier, the cycle values of a cyclic period.
	private List<Long> stdOutlierTimePoints;
	private List<List<Integer>> nonStdOutlierTimePoints;
	// One observed value for each outlier, by position in the time point list.
	private List<Double> observedValues;

	public SingleTargetAnalysisSettings getAnalysisSettings() {
		return analysisSettings;
	}

	public void setAnalysisSettings(SingleTargetAnalysisSettings analysisSettings) {
		this.analysisSettings = analysisSettings;
	}

	public List<Long> getStdOutlierTimePoints() {
		return stdOutlierTimePoints;
	}

	public void setStdOutlierTimePoints(List<Long> stdOutlierTimePoints) {
		this.stdOutlierTimePoints = stdOutlierTimePoints;
	}

	public List<List<Integer>> getNonStdOutlierTimePoints() {
		return nonStdOutlierTimePoints;
	}

	public void setNonStdOutlierTimePoints(List<List<Integer>> nonStdOutlierTimePoints) {
		this.nonStdOutlierTimePoints = nonStdOutlierTimePoints;
	}

	public List<Double> getObservedValues() {
		return observedValues;
	}

	public void setObservedValues(List<Double> observedValues) {
		this.observedValues = observedValues;
	}

}
