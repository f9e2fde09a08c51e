package com.qualara.ae.sql.api;

import com.qualara.ae.sql.context.SqlRender;

/** Something to select from: a table or a sub-query, under an alias. */
public interface TableLike extends SqlRender, AliasProvider {
	/**
	 * Sets the alias under which this table or sub-query is referenced in the statement.
	 */
	void setAlias(String alias);

	/** Adds a sub-query or table to select from. */
	void addTableLike(TableLike like);
}
