/*
 * Holds the list of input neurons of one NeuralInputs element.
 */
package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import java.util.List;

/**
 * The PMML NeuralInputs element: the network's inputs.
 */
public class NeuralInputs {
	/**
	 * Null until set, not an empty list.
	 */
	private List<NeuralInput> neuralInputList;

	public List<NeuralInput> getNeuralInputList() {
		return neuralInputList;
	}

	public void setNeuralInputList(List<NeuralInput> neuralInputList) {
		this.neuralInputList = neuralInputList;
	}
}
