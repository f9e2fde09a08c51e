package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import java.util.List;

/**
 * The PMML NeuralLayer element: its neurons, and the activation function and normalization it
 * uses where they differ from the network's.
 */
public class NeuralLayer {
	/**
	 * As written in the attribute; it is not checked against the size of the neuron list.
	 */
	private int numberOfNeurons;
	private String activationFunction;
	private String normalizationMethod;
	private List<Neuron> neuronList;

	public int getNumberOfNeurons() {
		return numberOfNeurons;
	}

	public void setNumberOfNeurons(int numberOfNeurons) {
		this.numberOfNeurons = numberOfNeurons;
	}

	/** The layer's activation function as written, null when it takes the network's. */
	public String getActivationFunction() {
		return activationFunction;
	}

	public void setActivationFunction(String activationFunction) {
		this.activationFunction = activationFunction;
	}

	/** The layer's activation function, null when it takes the network's. */
	public NeuralNetwork.activationFunctionType getActivationType() {
		// An unknown name also gives null. Read getActivationFunction to tell an absent attribute
		// from an unrecognised one.
		return NeuralNetwork.activationFunctionType.of(activationFunction);
	}

	public String getNormalizationMethod() {
		return normalizationMethod;
	}

	public void setNormalizationMethod(String normalizationMethod) {
		this.normalizationMethod = normalizationMethod;
	}

	/**
	 * Null until set.
	 */
	public List<Neuron> getNeuronList() {
		return neuronList;
	}

	public void setNeuronList(List<Neuron> neuronList) {
		this.neuronList = neuronList;
	}
}
