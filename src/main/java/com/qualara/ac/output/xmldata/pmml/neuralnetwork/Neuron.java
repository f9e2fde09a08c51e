package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import java.util.List;

/**
 * The PMML Neuron element: its id, its bias (Double.MAX_VALUE when it has none) and its incoming
 * connections.
 */
public class Neuron {
	private int id;
	/**
	 * MAX_VALUE marks a missing bias; test for it before adding the bias to a neuron's sum.
	 */
	private double bias = Double.MAX_VALUE;
	private List<Conn> conList;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/** The neuron's bias, Double.MAX_VALUE when it has none. */
	public double getBiasValue() {
		return bias;
	}

	public void setBias(double bias) {
		this.bias = bias;
	}

	public List<Conn> getConList() {
		return conList;
	}

	public void setConList(List<Conn> conList) {
		this.conList = conList;
	}
}
