package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The CategoricalTarget element of a simulation evaluation: a simulated target by name.
 */
public class CategoricalTarget {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
