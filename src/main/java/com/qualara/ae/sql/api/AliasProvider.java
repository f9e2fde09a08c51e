package com.qualara.ae.sql.api;

import com.qualara.ae.sql.context.SqlRenderContext;

/** A part rendered as "expression AS alias" in a select list and as the bare expression elsewhere. */
public interface AliasProvider {
	/**
	 * Null means no alias; SqlFunction then renders no AS.
	 */
	String getAlias();

	/** Renders the expression without its alias (for GROUP BY, ORDER BY, HAVING). */
	void toSqlWithoutAlias(SqlRenderContext context);
}
