/*
 * Wraps a parameter name for use in an expression tree, and generate writes it unchanged without
 * quoting.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

public class AslExpressionParameterName implements AslExpression {
	String parameterName;
	
	public AslExpressionParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	
	@Override
	public String generate() {
		return parameterName;
	}

}
