package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;

/**
 * The PMML NeuralInput element: an input neuron's id and the (normalised) field it reads.
 */
public class NeuralInput {
	/**
	 * The id that a Con element's from refers to when the connection comes from this input.
	 */
	private int id;
	private DerivedField derivedField;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public DerivedField getDerivedField() {
		return derivedField;
	}

	public void setDerivedField(DerivedField derivedField) {
		this.derivedField = derivedField;
	}
}
