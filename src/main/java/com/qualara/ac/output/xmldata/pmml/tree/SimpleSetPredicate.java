/*
 * A PMML set predicate: a field, an operator kept as raw text and an Array that holds the set of
 * values.
 */
package com.qualara.ac.output.xmldata.pmml.tree;

import com.qualara.ac.output.xmldata.pmml.common.Array;

/**
 * A PMML SimpleSetPredicate: field, boolean operator ("isIn", "isNotIn") and the array of values.
 */
public class SimpleSetPredicate implements PREDICATE {
	private String field;
	/**
	 * A String, unlike the enum in CompoundPredicate, so any text is stored as written and is not
	 * checked.
	 */
	private String booleanOperator;
	private Array array;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getBooleanOperator() {
		return booleanOperator;
	}

	public void setBooleanOperator(String booleanOperator) {
		this.booleanOperator = booleanOperator;
	}

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}
}
