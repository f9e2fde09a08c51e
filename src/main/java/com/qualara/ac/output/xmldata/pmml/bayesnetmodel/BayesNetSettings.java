package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

/**
 * The BayesNetSettings element of a Bayes net's build task: how its structure was learned.
 */
public class BayesNetSettings {
	/**
	 * Null until set, as is its networkType; test both before reading the type.
	 */
	private StructureLearning structureLearning;

	public StructureLearning getStructureLearning() {
		return structureLearning;
	}

	public void setStructureLearning(StructureLearning structureLearning) {
		this.structureLearning = structureLearning;
	}
}
