/*
 * Holds the parts of a PMML nearest neighbour model: the neighbour count, comparison measure,
 * training instances and a list of Extension elements. Only the first Extension is exposed,
 * through getExtension, which overrides the ModelElement one.
 */
package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML NearestNeighborModel element.
 */
public class NearestNeighborModel extends ModelElement {
	/**
	 * An Integer rather than an int, so it stays null where no count was set.
	 */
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

	private java.util.List<Extension> nnExtensionList;

	/** The model's first Extension with the tables a nearest neighbour writer adds (k selection, feature selection, neighbours), null when it has none. */
	@Override
	public Extension getExtension() {
		// A null list and an empty list both give null, so callers need only a null check; with
		// two Extensions the first is returned and the second is never read.
		return nnExtensionList == null || nnExtensionList.isEmpty() ? null : nnExtensionList.get(0);
	}

	/**
	 * The Path annotation names the xpath "Extension" for this setter.
	 */
	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "Extension")
	public void setNnExtensionList(java.util.List<Extension> nnExtensionList) {
		this.nnExtensionList = nnExtensionList;
	}
}
