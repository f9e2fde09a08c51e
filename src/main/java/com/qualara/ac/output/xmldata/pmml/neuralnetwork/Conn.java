package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

/**
 * The PMML Con element: a weighted connection from a neuron (or input) to the neuron that holds it.
 */
public class Conn {
	private int from;
	private double weight;

	/**
	 * The getters are getFromId and getConWeight, while the setters keep the attribute names from
	 * and weight.
	 */
	public int getFromId() {
		return from;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public double getConWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
}
