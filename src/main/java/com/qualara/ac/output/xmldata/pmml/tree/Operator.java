package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * The operator of a PMML SimplePredicate.
 */
public enum Operator {
	/**
	 * Constant names must match the operator attribute text exactly, case included.
	 */
	equal, notEqual, lessThan, lessOrEqual, greaterThan, greaterOrEqual, isMissing, isNotMissing
}
