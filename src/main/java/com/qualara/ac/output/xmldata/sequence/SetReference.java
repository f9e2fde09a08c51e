package com.qualara.ac.output.xmldata.sequence;

/**
 * The PMML SetReference element: the id of an itemset of a sequence.
 */
public class SetReference {
	/**
	 * Refers to an itemset of the model by its id.
	 */
	private String setId;

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}
}
