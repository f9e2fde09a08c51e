/*
 * Holds how a root cause analysis was run, on top of the target series inherited from
 * SingleTargetAnalysisSettings; the Persistence list here names only the five properties this
 * class adds. These are plain fields with no checks. Whether the detection window or the given
 * time points apply is left to whoever reads autoOutlierDetection.
 */
package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The settings of an outlier root cause analysis: whether outliers were detected (in the outlierDetection period) or given (the outlier time points), and how many generations back root causes were looked for.
 */
@Persistence(props = { "autoOutlierDetection", "outlierDetection", "stdOutlierTimePoints", "nonStdOutlierTimePoints", "oldestGeneration" })
public class RootCauseAnalysisSettings extends SingleTargetAnalysisSettings {
	// A primitive, so false until set; false goes with given time points, true with the detection
	// window.
	private boolean autoOutlierDetection;
	private OutlierDetectionWindow outlierDetection;
	private List<Long> stdOutlierTimePoints;
	private List<List<Integer>> nonStdOutlierTimePoints;
	// Boxed, so null when not set, and held as a Double though it counts generations.
	private Double oldestGeneration;

	public boolean isAutoOutlierDetection() {
		return autoOutlierDetection;
	}

	public void setAutoOutlierDetection(boolean autoOutlierDetection) {
		this.autoOutlierDetection = autoOutlierDetection;
	}

	public OutlierDetectionWindow getOutlierDetection() {
		return outlierDetection;
	}

	public void setOutlierDetection(OutlierDetectionWindow outlierDetection) {
		this.outlierDetection = outlierDetection;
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

	public Double getOldestGeneration() {
		return oldestGeneration;
	}

	public void setOldestGeneration(Double oldestGeneration) {
		this.oldestGeneration = oldestGeneration;
	}

}
