package com.qualara.ae.sql.expr;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.utils.SqlUtils;

import java.util.Set;

/**
 * A SQL expression given as its own rendering. By default it has no alias, reads no table and
 * renders the same with and without alias.
 */
public abstract class Expr implements Matchable {

	@Override
	public abstract void toSql(SqlRenderContext context);

	@Override
	public void toSqlWithoutAlias(SqlRenderContext context) {
		// An expression has no alias, so both renderings are the same.
		toSql(context);
	}

	@Override
	public String getAlias() {
		return null;
	}

	/** The SQL text of the expression, without alias. */
	public String getExpr() {
		// Renders into a fresh context, so the text starts without indentation.
		SqlRenderContext context = new SqlRenderContext();
		toSqlWithoutAlias(context);
		return context.getSql();
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
	}

	@Override
	public String toString() {
		return SqlUtils.toSql(this);
	}
}
