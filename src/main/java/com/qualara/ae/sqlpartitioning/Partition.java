package com.qualara.ae.sqlpartitioning;

import com.qualara.ae.sql.api.SqlQuery;

/** One part of a split table. */
public interface Partition {
	/** A query that reads the part of the table, or null if there is none. */
	String getSimpleSelect(String schemaName, String tableName);

	/** Restricts the query to the part's rows; returns the query. */
	SqlQuery extendQuery(SqlQuery query);
}
