/*
 * Writes a curried lambda, with one arrow per signature followed by the body. Each parameter has
 * an optional type annotation.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

import java.util.List;

public class AslExpressionLambdaFunction implements AslExpression {
	List<LambdaSignature> signatures;
	AslExpression body;
	
	public AslExpressionLambdaFunction(List<LambdaSignature> signatures, AslExpression body) {
		this.signatures = signatures;
		this.body = body;
	}
	
	/**
	 * Typed parameters are wrapped in parentheses. For example, an untyped ctx and an x typed T
	 * give "ctx => (x:T) => body". An empty signature list yields the body alone.
	 */
	public String generate() {
		StringBuffer sb = new StringBuffer();
		for (LambdaSignature sig : signatures) {
			if (sig.getParameterType() != null) {
				sb.append("(");
				sb.append(sig.getParameterName());
				sb.append(":");
				sb.append(sig.getParameterType().generate());
				sb.append(") => ");
			} else {
				sb.append(sig.getParameterName());
				sb.append(" => ");
			}
		}
		sb.append(body.generate());
		return sb.toString();
	}
}
