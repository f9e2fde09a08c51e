package com.qualara.ac.output.xmldata.simuevalxml;

import com.qualara.ac.output.xmldata.pmml.common.Array;

import java.util.List;

/**
 * The Correlations element of a target: two PMML Arrays, the names of the simulated inputs (type
 * string) and their correlations with the target (type real), in the same order.
 */
public class Correlations {
	/**
	 * The two arrays pair by index: the name at position i goes with the correlation at position
	 * i.
	 */
	private List<Array> arrays;

	public List<Array> getArrays() {
		return arrays;
	}

	public void setArrays(List<Array> arrays) {
		this.arrays = arrays;
	}
}
