package com.qualara.ac.acpmml.transformations;

/** The expression that derives a field. */
public interface Expression {

	/**
	 * Tells which kind of expression this is; Discretizer returns Discretize.
	 */
	ExpressionType getType();
}
