package com.qualara.ae.sql.condition;

import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;

import java.util.Set;

/** The empty condition: renders nothing (the missing left side of a unary NOT). */
public class NoCondition implements Condition {
	private static final long serialVersionUID = 1L;

	/**
	 * Renders the empty string, which LogicOperation takes as a missing left side.
	 */
	@Override
	public void toSql(SqlRenderContext context) {
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
	}
}
