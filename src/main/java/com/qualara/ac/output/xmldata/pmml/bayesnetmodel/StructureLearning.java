package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

/**
 * The StructureLearning element of a Bayes net's settings: the kind of network learned (as "TAN",
 * "MarkovBlanket").
 */
public class StructureLearning {
	/**
	 * Kept as a plain string; nothing here restricts it to known network types.
	 */
	private String networkType;

	public String getNetworkType() {
		return networkType;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}
}
