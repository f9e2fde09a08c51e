/*
 * Holds the result of one outlier root cause analysis as plain properties, with the Persistence
 * annotation naming each of the seven. The per-outlier lists run in parallel: position i of the
 * time point, observed, predicted, probability and root cause lists all describe the same outlier.
 * Nothing here checks that their lengths agree or copies them; each setter keeps the caller's list
 * itself, so later changes to that list show through.
 */
package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The outlier root cause analysis of a target series (an entry of the TCMRCA container, under "rootCauseAnalysis"): for each outlier its time point, observed and predicted value, probability and root cause series (each as its dimension values and metric).
 */
@Persistence(props = { "analysisSettings", "stdOutlierTimePoints", "nonStdOutlierTimePoints", "observedValues", "predictedValues", "outlierProbabilities", "rootCauses" })
public class RootCauseAnalysis {
	// The settings held are the root cause kind, which add the detection window, the given
	// outliers and the generation depth to the target series.
	private RootCauseAnalysisSettings analysisSettings;
	// Time points as seconds, one Long per outlier.
	private List<Long> stdOutlierTimePoints;
	// The same time points as cycle values, one Integer list per outlier.
	private List<List<Integer>> nonStdOutlierTimePoints;
	private List<Double> observedValues;
	private List<Double> predictedValues;
	private List<Double> outlierProbabilities;
	// Three levels: per outlier, its root cause series, and for each series its strings (dimension
	// values and metric).
	private List<List<List<String>>> rootCauses;

	public RootCauseAnalysisSettings getAnalysisSettings() {
		return analysisSettings;
	}

	public void setAnalysisSettings(RootCauseAnalysisSettings analysisSettings) {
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

	public List<Double> getPredictedValues() {
		return predictedValues;
	}

	public void setPredictedValues(List<Double> predictedValues) {
		this.predictedValues = predictedValues;
	}

	public List<Double> getOutlierProbabilities() {
		return outlierProbabilities;
	}

	public void setOutlierProbabilities(List<Double> outlierProbabilities) {
		this.outlierProbabilities = outlierProbabilities;
	}

	public List<List<List<String>>> getRootCauses() {
		return rootCauses;
	}

	public void setRootCauses(List<List<List<String>>> rootCauses) {
		this.rootCauses = rootCauses;
	}

}
