package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import java.util.List;

/**
 * The ConditionalTables element of a Bayes net model: a conditional table a field.
 */
public class ConditionalTables {
	/**
	 * Null until set rather than empty. Each entry's fieldName says which field it covers.
	 */
	private List<ConditionalTable> conditionalList;

	public List<ConditionalTable> getConditionalList() {
		return conditionalList;
	}

	public void setConditionalList(List<ConditionalTable> conditionalList) {
		this.conditionalList = conditionalList;
	}
}
