package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * The PMML Target element: a target field of the model and its optype (categorical, ordinal or
 * continuous, as written).
 */
public class Target {
	private String field;
	/**
	 * Kept as written text; it is not checked against categorical, ordinal or continuous.
	 */
	private String optype;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getOptype() {
		return optype;
	}

	public void setOptype(String optype) {
		this.optype = optype;
	}
}
