package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * The boolean operator of a PMML CompoundPredicate.
 */
public enum BooleanOperator {
	/**
	 * Constant names must match the booleanOperator text exactly, case included.
	 */
	or, and, xor, surrogate
}
