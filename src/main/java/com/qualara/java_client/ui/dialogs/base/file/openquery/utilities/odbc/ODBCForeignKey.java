/*
 * Pairs a primary-key column with its foreign-key column and the server's outcome code.
 * ODBC.getForeignKey creates it only for outcome 1 or 2, and either column may be null.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

/**
 * Defines a foreign key relationship between two columns in two different tables.
 */
public class ODBCForeignKey 
{
	private ODBCColumn primaryColumn;
	private ODBCColumn foreignColumn;
	private int outcome;

	public ODBCForeignKey(ODBCColumn primaryColumn, ODBCColumn foreignColumn, int outcome) {
		this.primaryColumn = primaryColumn;
		this.foreignColumn = foreignColumn;
		this.outcome = outcome;
	}
	
	public ODBCColumn getPrimaryColumn() {
		return primaryColumn;
	}
	
	public ODBCColumn getForeignColumn() {
		return foreignColumn;
	}
	
	public int getOutcome() {
		return outcome;
	}
}
