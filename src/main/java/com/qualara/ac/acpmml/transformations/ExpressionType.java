package com.qualara.ac.acpmml.transformations;

/** The kinds of PMML expressions that derive a field. */
public enum ExpressionType {
	/**
	 * Names follow the PMML element names, such as Discretize and MapValues.
	 */
	Discretize, MapValues, NormContinuous, NormDiscrete, FieldRef, Constant, Apply
}
