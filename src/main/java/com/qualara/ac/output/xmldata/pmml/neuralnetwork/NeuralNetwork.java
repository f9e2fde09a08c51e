/*
 * Holds a PMML neural network: its activation function text and its lists of inputs, layers and
 * outputs. The nested enum turns activation text into a constant, and NeuralLayer uses the same
 * of() method for its own attribute.
 */
package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

import java.util.List;

/**
 * The PMML NeuralNetwork element.
 */
public class NeuralNetwork extends ModelElement {

	/** The PMML activation functions. */
	public enum activationFunctionType {
		/**
		 * Constant names must match the attribute text exactly, case included, as in Gauss and
		 * Elliott.
		 */
		threshold, logistic, tanh, identity, exponential, reciprocal, square, Gauss, sine, cosine, Elliott, arctan,
		rectifier, radialBasis;

		/** The function of the attribute text, null for none or an unknown one. */
		public static activationFunctionType of(String name) {
			if (name != null) {
				for (activationFunctionType t : values()) {
					// The text is trimmed before comparison, so " logistic " gives logistic, but
					// "Logistic" matches nothing.
					if (t.name().equals(name.trim())) {
						return t;
					}
				}
			}
			// Reached for null text and for any name not listed, so callers must handle null.
			return null;
		}
	}

	/**
	 * Kept as raw text; getActivationType parses it again on every call.
	 */
	private String activationFunction;
	private List<NeuralInputs> neuralInputsList;
	private List<NeuralLayer> neuralLayerList;
	private List<NeuralOutputs> neuralOutputsList;

	/** The network's activation function as written. */
	public String getActivationFunction() {
		return activationFunction;
	}

	public void setActivationFunction(String activationFunction) {
		this.activationFunction = activationFunction;
	}

	/**
	 * Null where the attribute is missing or unknown.
	 */
	public activationFunctionType getActivationType() {
		return activationFunctionType.of(activationFunction);
	}

	public List<NeuralInputs> getNeuralInputsList() {
		return neuralInputsList;
	}

	public void setNeuralInputsList(List<NeuralInputs> neuralInputsList) {
		this.neuralInputsList = neuralInputsList;
	}

	public List<NeuralLayer> getNeuralLayerList() {
		return neuralLayerList;
	}

	public void setNeuralLayerList(List<NeuralLayer> neuralLayerList) {
		this.neuralLayerList = neuralLayerList;
	}

	public List<NeuralOutputs> getNeuralOutputsList() {
		return neuralOutputsList;
	}

	public void setNeuralOutputsList(List<NeuralOutputs> neuralOutputsList) {
		this.neuralOutputsList = neuralOutputsList;
	}
}
