/*
 * Holds the list of output neurons of one NeuralOutputs element.
 */
package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import java.util.List;

/**
 * The PMML NeuralOutputs element: the network's outputs.
 */
public class NeuralOutputs {
	/**
	 * Null until set, not an empty list.
	 */
	private List<NeuralOutput> neuralOutputList;

	public List<NeuralOutput> getNeuralOutputList() {
		return neuralOutputList;
	}

	public void setNeuralOutputList(List<NeuralOutput> neuralOutputList) {
		this.neuralOutputList = neuralOutputList;
	}
}
