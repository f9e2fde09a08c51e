package com.qualara.ac.output.tcm.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The settings of a scenario analysis: its id, the root series and the values put in for it (at the substituted time points), the target series, the end of the scenario period and how many generations of effects were followed.
 */
@Persistence(props = { "scenarioID", "rootTimeSeries", "substitutedValues", "targetTimeSeries", "stdEndTime", "nonStdEndTime", "youngestGeneration" })
public class ScenarioAnalysisSettings {
	private String scenarioID;
	// One series given as its dimension values and metric; substitutedValues go by position with
	// the analysis's substituted time points.
	private List<String> rootTimeSeries;
	private List<Double> substitutedValues;
	// Each target series is its own list of dimension values and metric, hence a list of lists,
	// one per series.
	private List<List<String>> targetTimeSeries;
	// The end of the scenario period in one of two forms, seconds or the cycle values of a cyclic
	// period; the unused form stays null.
	private Long stdEndTime;
	private List<Integer> nonStdEndTime;
	// Boxed, so null means the depth was not given.
	private Double youngestGeneration;

	public String getScenarioID() {
		return scenarioID;
	}

	public void setScenarioID(String scenarioID) {
		this.scenarioID = scenarioID;
	}

	public List<String> getRootTimeSeries() {
		return rootTimeSeries;
	}

	public void setRootTimeSeries(List<String> rootTimeSeries) {
		this.rootTimeSeries = rootTimeSeries;
	}

	public List<Double> getSubstitutedValues() {
		return substitutedValues;
	}

	public void setSubstitutedValues(List<Double> substitutedValues) {
		this.substitutedValues = substitutedValues;
	}

	public List<List<String>> getTargetTimeSeries() {
		return targetTimeSeries;
	}

	public void setTargetTimeSeries(List<List<String>> targetTimeSeries) {
		this.targetTimeSeries = targetTimeSeries;
	}

	public Long getStdEndTime() {
		return stdEndTime;
	}

	public void setStdEndTime(Long stdEndTime) {
		this.stdEndTime = stdEndTime;
	}

	public List<Integer> getNonStdEndTime() {
		return nonStdEndTime;
	}

	public void setNonStdEndTime(List<Integer> nonStdEndTime) {
		this.nonStdEndTime = nonStdEndTime;
	}

	public Double getYoungestGeneration() {
		return youngestGeneration;
	}

	public void setYoungestGeneration(Double youngestGeneration) {
		this.youngestGeneration = youngestGeneration;
	}

}
