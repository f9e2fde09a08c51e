package com.qualara.ae.sql.condition.logic;

import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.utils.SqlUtils;

import java.util.Set;

/**
 * Two conditions joined by a logical operator, "(left) OP (right)"; a left side that renders
 * nothing (NoCondition) gives the unary form "OP (right)".
 */
public class LogicOperation implements Condition {
	private static final long serialVersionUID = 1L;

	private final String operator;
	private final Condition left;
	private final Condition right;

	public LogicOperation(String operator, Condition left, Condition right) {
		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		// The left side is rendered on its own first so an empty rendering can be detected;
		// NoCondition with NOT gives "NOT (x)".
		String l = SqlUtils.toSql(left);
		if (!l.isEmpty()) {
			context.append('(').append(l).append(") ");
		}
		// The right side is always in parentheses, which keeps nested operations grouped.
		context.append(operator).append(" (").append(SqlUtils.toSql(right)).append(')');
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		left.addReferencedTablesTo(tables);
		right.addReferencedTablesTo(tables);
	}
}
