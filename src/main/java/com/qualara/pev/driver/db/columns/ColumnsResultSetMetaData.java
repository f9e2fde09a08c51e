/*
 * Describes the 22 columns of a column-description result set. Each COLUMN_ constant is a 1-based
 * position, and getMetaDataRows maps each position to a ResultSetMetaDataRow giving the Java class
 * name, SQL type, label and nullability of that column. ColumnsResultSetRow stores its values
 * under the same literal positions 1 to 22, so a value read at COLUMN_DATA_TYPE is the Integer the
 * row put at 5. The constructor is protected, so within this package ColumnsResultSet is what
 * creates it.
 */
package com.qualara.pev.driver.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class ColumnsResultSetMetaData extends AbstractResultSetMetaDataImpl
{
	private static final Logger LOGGER = Logger.getLogger(ColumnsResultSetMetaData.class);

	/**
	 * Positions run from 1 to 22 with no gaps, which is the key set getMetaDataRows fills.
	 * Reordering or renumbering any of them also means changing the literal indexes in
	 * ColumnsResultSetRow.
	 */
	public static final int COLUMN_TABLE_CAT = 1;
	public static final int COLUMN_TABLE_SCHEM = 2;
	public static final int COLUMN_TABLE_NAME = 3;
	public static final int COLUMN_COLUMN_NAME = 4;
	public static final int COLUMN_DATA_TYPE = 5;
	public static final int COLUMN_TYPE_NAME = 6;
	public static final int COLUMN_COLUMN_SIZE = 7;
	public static final int COLUMN_BUFFER_LENGTH = 8;
	public static final int COLUMN_DECIMAL_DIGITS = 9;
	public static final int COLUMN_NUM_PREC_RADIX = 10;
	public static final int COLUMN_NULLABLE = 11;
	public static final int COLUMN_REMARKS = 12;
	public static final int COLUMN_COLUMN_DEF = 13;
	public static final int COLUMN_SQL_DATA_TYPE = 14;
	public static final int COLUMN_SQL_DATETIME_SUB = 15;
	public static final int COLUMN_CHAR_OCTET_LENGTH = 16;
	public static final int COLUMN_ORDINAL_POSITION = 17;
	public static final int COLUMN_IS_NULLABLE = 18;
	public static final int COLUMN_SCOPE_CATALOG = 19;
	public static final int COLUMN_SCOPE_SCHEMA = 20;
	public static final int COLUMN_SCOPE_TABLE = 21;
	public static final int COLUMN_SOURCE_DATA_TYPE = 22;
    
	/**
	 * Hands the label "Columns" to the base metadata class, which is where that label is used.
	 */
	protected ColumnsResultSetMetaData()
	{
		super("Columns");
	}
	
	/**
	 * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
	 */
	@Override
	protected Map<Integer,ResultSetMetaDataRow> getMetaDataRows()
	{
		LOGGER.debug("GetMetaDataRows");

		// A fresh HashMap is built on every call, so callers get a map they can change without
		// affecting later calls. Because the keys are Integers, the lookup order comes from the
		// position keys and not from insertion order.
		final Map<Integer,ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer,ResultSetMetaDataRow>();
		
		// For the string columns the two width arguments are both 64 here and the boolean is true.
		// For the Integer and Short columns further down, both widths are 0 and the boolean is
		// false. The last argument is the JDBC nullability code.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_TABLE_CAT), new ResultSetMetaDataRow(String.class.getName(),64,"TABLE_CAT",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_TABLE_SCHEM), new ResultSetMetaDataRow(String.class.getName(),64,"TABLE_SCHEM",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_TABLE_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"TABLE_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_COLUMN_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"COLUMN_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		// The numeric columns are declared as java.lang.Integer with Types.INTEGER. This matches
		// the int arguments that ColumnsResultSetRow boxes, and the Integer casts in its getters.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_DATA_TYPE), new ResultSetMetaDataRow(Integer.class.getName(),0,"DATA_TYPE",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_TYPE_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"TYPE_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_COLUMN_SIZE), new ResultSetMetaDataRow(Integer.class.getName(),0,"COLUMN_SIZE",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_BUFFER_LENGTH), new ResultSetMetaDataRow(Integer.class.getName(),0,"BUFFER_LENGTH",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_DECIMAL_DIGITS), new ResultSetMetaDataRow(Integer.class.getName(),0,"DECIMAL_DIGITS",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_NUM_PREC_RADIX), new ResultSetMetaDataRow(Integer.class.getName(),0,"NUM_PREC_RADIX",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_NULLABLE), new ResultSetMetaDataRow(Integer.class.getName(),0,"NULLABLE",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		
		// The free-text columns from here on use a width of 127 instead of 64. REMARKS and
		// COLUMN_DEF are declared nullable because the row may store null strings there.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_REMARKS), new ResultSetMetaDataRow(String.class.getName(),127,"REMARKS",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_COLUMN_DEF), new ResultSetMetaDataRow(String.class.getName(),127,"COLUMN_DEF",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SQL_DATA_TYPE), new ResultSetMetaDataRow(Integer.class.getName(),0,"SQL_DATA_TYPE",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SQL_DATETIME_SUB), new ResultSetMetaDataRow(Integer.class.getName(),0,"SQL_DATETIME_SUB",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_CHAR_OCTET_LENGTH), new ResultSetMetaDataRow(Integer.class.getName(),0,"CHAR_OCTET_LENGTH",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_ORDINAL_POSITION), new ResultSetMetaDataRow(Integer.class.getName(),0,"ORDINAL_POSITION",Types.INTEGER,0,0,false,ResultSetMetaData.columnNoNulls));
		// IS_NULLABLE is declared columnNoNulls because the row always fills it from JdbcUtils
		// using the nullable code, not from a caller argument.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_IS_NULLABLE), new ResultSetMetaDataRow(String.class.getName(),127,"IS_NULLABLE",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNoNulls));
		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SCOPE_CATALOG), new ResultSetMetaDataRow(String.class.getName(),127,"SCOPE_CATLOG",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SCOPE_SCHEMA), new ResultSetMetaDataRow(String.class.getName(),127,"SCOPE_SCHEMA",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SCOPE_TABLE), new ResultSetMetaDataRow(String.class.getName(),127,"SCOPE_TABLE",Types.VARCHAR,127,0,true,ResultSetMetaData.columnNullable));
		// This is the only Short column, declared SMALLINT and nullable. It matches the Short
		// parameter of ColumnsResultSetRow, which can be null.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_SOURCE_DATA_TYPE), new ResultSetMetaDataRow(Short.class.getName(),0,"SOURCE_DATA_TYPE",Types.SMALLINT,0,0,false,ResultSetMetaData.columnNullable));
		
		// Map of all 22 positions, keyed by the same values as the COLUMN_ constants.
		return resultSetMetaDataRows;
	}
}
