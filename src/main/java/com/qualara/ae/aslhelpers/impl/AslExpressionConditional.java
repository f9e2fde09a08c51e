/*
 * Writes an ordered list of condition and value pairs, plus a required fallback, as one match
 * expression. Each part is generated by its own AslExpression when generate runs.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

import java.util.List;

public class AslExpressionConditional implements AslExpression {
	public static class Clause {
		AslExpression condition;
		AslExpression value;
		
		public Clause(AslExpression cond, AslExpression val) {
			condition = cond;
			value = val;
		}
		
		public AslExpression getCondition() {
			return condition;
		}
		public AslExpression getValue() {
			return value;
		}
	}
	private List<Clause> clauses;
	private AslExpression fallback;
	
	public AslExpressionConditional(List<Clause> clauses, AslExpression fallback)  {
		this.clauses = clauses;
		this.fallback = fallback;
	}
	
	@Override
	public String generate() {
		// Clauses are written in list order, then the fallback as the catch-all case. For example,
		// one clause (c, v) with fallback f gives "(match { case c => v case _ => f})". An empty
		// clause list leaves only the fallback case, and a null fallback throws.
		StringBuffer result = new StringBuffer("(match { ");
		for (Clause c : clauses) {
			result.append("case ");
			result.append(c.getCondition().generate());
			result.append(" => ");
			result.append(c.getValue().generate());
			result.append(" ");
		}
		
		result.append("case _ => "+ fallback.generate());
		result.append("})");
		
		return result.toString();
	}

}
