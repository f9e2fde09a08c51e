/*
 * Renders a long as its decimal SQL literal, so -42 gives "-42"; as an Expr it has no alias and
 * reads no tables.
 */
package com.qualara.ae.sql.expr;

import com.qualara.ae.sql.context.SqlRenderContext;

/** An integer literal. */
public class IntegerExpr extends Expr {
	private final long value;

	public IntegerExpr(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		context.append(Long.toString(value));
	}
}
