/*
 * Renders a comparison of two values around an operator string and gathers the tables both sides
 * read; the getters expose the three parts to callers.
 */
package com.qualara.ae.sql.condition;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;

import java.util.Set;

/** A comparison of two values, "left op right", e.g. a join condition "A"."ID" = "B"."ID". */
public class MatchCondition implements Condition {
	private static final long serialVersionUID = 1L;

	private final Matchable left;
	/**
	 * Written verbatim between single spaces, so any text, such as "=" or "<>", is accepted as the
	 * operator.
	 */
	private final String operator;
	private final Matchable right;

	public MatchCondition(Matchable left, String operator, Matchable right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Matchable getLeft() {
		return left;
	}

	public String getOperator() {
		return operator;
	}

	public Matchable getRight() {
		return right;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		left.toSqlWithoutAlias(context);
		context.append(' ').append(operator).append(' ');
		right.toSqlWithoutAlias(context);
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		// Both sides add to the same set, so a condition across two tables reports both.
		left.addReferencedTablesTo(tables);
		right.addReferencedTablesTo(tables);
	}
}
