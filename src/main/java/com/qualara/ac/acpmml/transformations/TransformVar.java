/*
 * A Variable that also holds the expression deriving its values; Transformations keeps these by
 * name as a model's derived fields.
 */
package com.qualara.ac.acpmml.transformations;

import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.Variable;

/** A field derived by an expression (a PMML DerivedField). */
public class TransformVar extends Variable {

	private static final long serialVersionUID = 1L;

	private final Expression expression;

	public TransformVar(String name, String label, MeasureLevel level, Expression expression) {
		super(name, label, level);
		this.expression = expression;
	}

	public Expression getExpression() {
		return expression;
	}
}
