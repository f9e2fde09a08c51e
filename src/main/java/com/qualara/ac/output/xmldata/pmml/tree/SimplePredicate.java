/*
 * A PMML simple predicate: a field name, an operator from the Operator enum and a value kept as
 * text.
 */
package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * A PMML SimplePredicate: field, operator and value.
 */
public class SimplePredicate implements PREDICATE {
	private String field;
	private Operator operator;
	private String value;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		// For isMissing and isNotMissing the PMML element carries no value, so this stays null.
		this.value = value;
	}
}
