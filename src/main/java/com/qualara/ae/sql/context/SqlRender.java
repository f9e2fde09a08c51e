package com.qualara.ae.sql.context;

/** A part of a SQL statement that writes its SQL text to a render context. */
public interface SqlRender {
	/**
	 * Appends this part's SQL text to the context at its current position.
	 */
	void toSql(SqlRenderContext context);
}
