package com.qualara.ae.asl.compiler;

import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * An ASL function. ASL functions are curried: apply takes one argument and returns the result,
 * which for a function of several arguments is the function (another FunctionDef) that takes the
 * next one. getType gives the argument and result types; a named function is found by getName,
 * the functions returned by partial application are anonymous (null name).
 */
public abstract class FunctionDef {

	/** The ASL name, or null for an anonymous function. */
	public String getName() {
		return null;
	}

	public abstract FunctionType getType();

	public abstract Object apply(Object value) throws EvaluationException;

	/**
	 * Applies the function to the arguments in turn, each to the function returned by the one
	 * before.
	 */
	public Object applyAll(Object... values) throws EvaluationException {
		// With no arguments the function itself is returned; each intermediate result must be a
		// FunctionDef or the cast fails. applyAll(1, 2) is apply(1).apply(2).
		Object result = this;
		for (Object value : values) {
			result = ((FunctionDef) result).apply(value);
		}
		return result;
	}

	@Override
	public String toString() {
		// Anonymous functions print as "<fun> : " and their type.
		return (getName() == null ? "<fun>" : getName()) + " : " + getType();
	}
}
