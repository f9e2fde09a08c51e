package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML NearestNeighborModel element.
 */
public class NearestNeighborModel extends ModelElement {
	private Integer numberOfNeighbors;
	private ComparisonMeasure comparisonMeasure;

	public Integer getNumberOfNeighbors() {
		return numberOfNeighbors;
	}

	public void setNumberOfNeighbors(Integer numberOfNeighbors) {
		this.numberOfNeighbors = numberOfNeighbors;
	}

	public ComparisonMeasure getComparisonMeasure() {
		return comparisonMeasure;
	}

	public void setComparisonMeasure(ComparisonMeasure comparisonMeasure) {
		this.comparisonMeasure = comparisonMeasure;
	}

	private TrainingInstances trainingInstances;

	public TrainingInstances getTrainingInstances() {
		return trainingInstances;
	}

	public void setTrainingInstances(TrainingInstances trainingInstances) {
		this.trainingInstances = trainingInstances;
	}
}
