package com.qualara.ae.sql.api;

/** A complete SQL statement (a query, an insert) of a pushed-back program. */
public interface SqlStatement {
	/** The SQL text of the statement. */
	String asSql();

	/**
	 * JoinSqlQuery's copy shares its sub-query map and match pairs with the original.
	 */
	SqlStatement copy();

	/** Lets go of the parts of the statement. */
	void destroy();
}
