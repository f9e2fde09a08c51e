/*
 * Holds the output of one scenario analysis with its settings; the Persistence annotation names
 * all nine properties. Results are nested by target series. The outer index of each per-target
 * list is the target's position, and the inner index is a scenario time point, so scenarioValues,
 * rawValues, lowerCI and upperCI line up entry by entry with the scenario time points. Each setter
 * keeps the list it is given without copying it or checking lengths.
 */
package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * A scenario analysis (an entry of the TCMSA container, under "scenarioAnalysis"): its settings, the substituted time points and, for each target series (by position), the scenario's time points, values, the values without the scenario (raw values) and the confidence interval.
 */
@Persistence(props = { "analysisSettings", "stdSubstituedTimePoints", "nonStdSubstituedTimePoints", "stdScenarioTimePoints", "nonStdScenarioTimePoints", "scenarioValues", "rawValues", "lowerCI", "upperCI" })
public class ScenarioAnalysis {
	private ScenarioAnalysisSettings analysisSettings;
	// Held as Doubles, unlike the Long seconds used for time points in the other analysis types of
	// this package.
	private List<Double> stdSubstituedTimePoints;
	// One Integer list of cycle values per substituted time point.
	private List<List<Integer>> nonStdSubstituedTimePoints;
	// Per target series, its scenario time points as seconds.
	private List<List<Double>> stdScenarioTimePoints;
	// Per target series, per time point, that point's cycle values.
	private List<List<List<Integer>>> nonStdScenarioTimePoints;
	private List<List<Double>> scenarioValues;
	private List<List<Double>> rawValues;
	// With upperCI, per target series and time point, the bounds of the confidence interval at
	// each scenario time point.
	private List<List<Double>> lowerCI;
	private List<List<Double>> upperCI;

	public ScenarioAnalysisSettings getAnalysisSettings() {
		return analysisSettings;
	}

	public void setAnalysisSettings(ScenarioAnalysisSettings analysisSettings) {
		this.analysisSettings = analysisSettings;
	}

	public List<Double> getStdSubstituedTimePoints() {
		return stdSubstituedTimePoints;
	}

	public void setStdSubstituedTimePoints(List<Double> stdSubstituedTimePoints) {
		this.stdSubstituedTimePoints = stdSubstituedTimePoints;
	}

	public List<List<Integer>> getNonStdSubstituedTimePoints() {
		return nonStdSubstituedTimePoints;
	}

	public void setNonStdSubstituedTimePoints(List<List<Integer>> nonStdSubstituedTimePoints) {
		this.nonStdSubstituedTimePoints = nonStdSubstituedTimePoints;
	}

	public List<List<Double>> getStdScenarioTimePoints() {
		return stdScenarioTimePoints;
	}

	public void setStdScenarioTimePoints(List<List<Double>> stdScenarioTimePoints) {
		this.stdScenarioTimePoints = stdScenarioTimePoints;
	}

	public List<List<List<Integer>>> getNonStdScenarioTimePoints() {
		return nonStdScenarioTimePoints;
	}

	public void setNonStdScenarioTimePoints(List<List<List<Integer>>> nonStdScenarioTimePoints) {
		this.nonStdScenarioTimePoints = nonStdScenarioTimePoints;
	}

	public List<List<Double>> getScenarioValues() {
		return scenarioValues;
	}

	public void setScenarioValues(List<List<Double>> scenarioValues) {
		this.scenarioValues = scenarioValues;
	}

	public List<List<Double>> getRawValues() {
		return rawValues;
	}

	public void setRawValues(List<List<Double>> rawValues) {
		this.rawValues = rawValues;
	}

	public List<List<Double>> getLowerCI() {
		return lowerCI;
	}

	public void setLowerCI(List<List<Double>> lowerCI) {
		this.lowerCI = lowerCI;
	}

	public List<List<Double>> getUpperCI() {
		return upperCI;
	}

	public void setUpperCI(List<List<Double>> upperCI) {
		this.upperCI = upperCI;
	}

}
