package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;

/**
 * The PMML NeuralOutput element: the output neuron and the target (category) it stands for.
 */
public class NeuralOutput {
	/**
	 * The id of the neuron whose value this output reads.
	 */
	private int outputNeuron;
	/**
	 * The field that ties this output to its target or category.
	 */
	private DerivedField derivedField;

	public int getOutputNeuron() {
		return outputNeuron;
	}

	public void setOutputNeuron(int outputNeuron) {
		this.outputNeuron = outputNeuron;
	}

	public DerivedField getDerivedField() {
		return derivedField;
	}

	public void setDerivedField(DerivedField derivedField) {
		this.derivedField = derivedField;
	}
}
