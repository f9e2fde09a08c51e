/*
 * Extends InsertSQLSpec to build a CREATE TABLE statement from the inherited table name and column
 * list, plus parallel lists of data types, widths and key columns. getCreateSQL walks the column,
 * type and width lists in step and formats each column through
 * ExportToDBSyntaxUtil.makeColumnSpec, with isKey telling whether that column is a key. It then
 * appends a PRIMARY KEY clause from the quoted keys and, for a Greenplum data source, a
 * distribution clause on the first column. Along the way it records the first column and the
 * upper-cased data source name in fields.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The CreateSQLSpec class provides functions for returning a SQL statement for creating a table.
 */
public class CreateSQLSpec extends InsertSQLSpec {

	/**
	 * isKey compares these names against column names without regard to case. For the PRIMARY KEY
	 * clause they are passed through quoteList.
	 */
	protected LinkedList<String> targetKeys;
	protected LinkedList<String> targetDataType;
	protected LinkedList<String> targetDataWidth;
	protected String firstVar;
	protected String dsnName;

	public CreateSQLSpec(String targetTableName, String dbName, LinkedList<String> targetColumnList, LinkedList<String> valueList, LinkedList<String> targetDataType, LinkedList<String> targetDataWidth, LinkedList<String> targetKeys) {
		// delegate to base class constructor
		super(targetTableName, dbName, targetColumnList, valueList);
		
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
		this.targetKeys = targetKeys;
	}

	

	String getCreateSQL(String dsnName) {
		
		LinkedList<String> quotedTargetKeys = quoteList(targetKeys);
		
		/***********************************************************************
		 * create table "DROP1" ( "q" varchar(15), "q" varchar(15), "q" timestamp, "q" date, "q" double )
		 *************************************************************************/
		ListIterator<String> positionColumnList = targetColumnList.listIterator();
		ListIterator<String> positionDataType = targetDataType.listIterator();
		ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
		
		StringBuffer retBuf= new StringBuffer("");
		
		retBuf.append("CREATE TABLE ");
		retBuf.append(targetTableName);
		retBuf.append(" (");
		
		boolean setValue = false;
		if (positionColumnList.hasNext()) {
			firstVar = positionColumnList.next();  // save away first var for impending distribution clause
			// Stepping back returns the column iterator to its start, so the loop below still
			// visits the first column.
			positionColumnList.previous();
		}        
		while ((positionColumnList.hasNext()) &&
				(positionDataType.hasNext()) &&
				(positionDataWidth.hasNext())){
			
			if (setValue) {
				retBuf.append(", ");
			} else {
				setValue = true;
			} // else
			String column_name = positionColumnList.next();
			
			String data_type = positionDataType.next();
			// A type containing "timestamp with time zone" goes to makeColumnSpec as plain
			// "timestamp", and the suffix is appended afterwards. continue skips the normal path,
			// which would call next() for a type that is already consumed. Otherwise previous()
			// rewinds the type iterator, so the next() below returns the same type again.
			if (data_type.contains("timestamp with time zone")) {
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(column_name, "timestamp", positionDataWidth.next(), isKey(column_name)));
				retBuf.append(" with time zone");
				continue;
			}
			else
				positionDataType.previous();
			
			retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(column_name, positionDataType.next(), positionDataWidth.next(), isKey(column_name)));
		} // while
		
		// With keys ["id"], this appends ", PRIMARY KEY (" followed by the quoted id and ") "
		// before the closing parenthesis of the column list.
		if ( targetKeys.size() > 0 ) {
			retBuf.append(", PRIMARY KEY (");
			retBuf.append(ExportToDBSyntaxUtil.makeSeparatedList(quotedTargetKeys, ", "));
			retBuf.append(") ");
		}
		retBuf.append(")");

		// Greenplum tables are distributed by the first column
		this.dsnName = dsnName.toUpperCase();
		// Because the data source name was upper-cased, any casing of Greenplum inside it matches,
		// such as "greenplum_dsn". The first column is then wrapped in double quotes directly, not
		// through quoteList.
		if (this.dsnName.contains("GREENPLUM")) {
			retBuf.append(" DISTRIBUTED BY (");
			retBuf.append("\"");
			retBuf.append(firstVar);
			retBuf.append("\")");
		}
		
		return retBuf.toString();
	} // getCreateSQL
	
	
	
	
	/**
	 * Identifies if the column is also a database key
	 */
	protected 	boolean isKey(String colName) {
		// Scans targetKeys in order and stops at the first match, so colName "ID" matches the key
		// "id".
		boolean result = false;
		Iterator<String> positionThrough = targetKeys.iterator();
		while (positionThrough.hasNext()) {
			if (positionThrough.next().equalsIgnoreCase(colName)) {
				result = true;
				break;
			} // if
		} // while
		return result;
	}
	
	

	
}
