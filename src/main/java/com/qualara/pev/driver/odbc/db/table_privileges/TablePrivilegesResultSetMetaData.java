/*
 * Describes the seven columns of a table-privileges result set. Column positions are the public
 * int constants, numbered from 1, and getMetaDataRows maps each position to a ResultSetMetaDataRow
 * giving its Java class, column name, SQL type, sizes and nullability; TablePrivilegesResultSetRow
 * stores its values under the same constants.
 */
package com.qualara.pev.driver.odbc.db.table_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Acme\r\n"
		+ "\r\n" + 
		"Acme Products: Collaboration and Deployment Services\r\n"
		+ "\r\n" + 
		"\u00A9 Copyright Acme Corp. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
		+ "Schedule Contract with Acme Corp.\r\n" + 
		"\r\n")
public final class TablePrivilegesResultSetMetaData
        extends AbstractResultSetMetaDataImpl 
{
    private static final Logger LOGGER = Logger.getLogger(TablePrivilegesResultSetMetaData.class);

	/**
	 * Column definitions
	 */
	public static final int TABLE_PRIVILEGES_TABLE_CAT = 1;
	/**
	 * Positions run 1 to 7 with no gaps; changing one also moves where the row class stores and
	 * reads that value, since both use these constants.
	 */
	public static final int TABLE_PRIVILEGES_TABLE_SCHEM = 2;
	public static final int TABLE_PRIVILEGES_TABLE_NAME = 3;
	public static final int TABLE_PRIVILEGES_GRANTOR = 4;
	public static final int TABLE_PRIVILEGES_GRANTEE = 5;
	public static final int TABLE_PRIVILEGES_PRIVILEGE = 6;
	public static final int TABLE_PRIVILEGES_IS_GRANTABLE = 7;

	/**
	 * Constructor
	 */
	protected TablePrivilegesResultSetMetaData()
	{
		// Passes the fixed label TablePrivileges to the base constructor; the column layout itself
		// comes from getMetaDataRows.
		super("TablePrivileges");
	}

	/**
	 * Return the metadata for each column
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() 
	{
		LOGGER.debug("GetMetaDataRows");
		// A new HashMap is built on each call, so callers get a fresh map and the debug line is
		// logged every time.
		Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows 
			= new HashMap<Integer, ResultSetMetaDataRow>();
		// All seven entries share the String class name, the NVARCHAR type, 0 as the sixth
		// argument and false for the boolean.
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_TABLE_CAT,
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "TABLE_CAT", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_TABLE_SCHEM, 
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "TABLE_SCHEM", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNullable));
		// TABLE_NAME, GRANTEE and PRIVILEGE are marked columnNoNulls; the other four columns are
		// columnNullable.
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_TABLE_NAME, 
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "TABLE_NAME", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_GRANTOR,
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "GRANTOR", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_GRANTEE, 
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "GRANTEE", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_PRIVILEGE, 
				new ResultSetMetaDataRow(
						String.class.getName(), 128, "PRIVILEGE", 
					Types.NVARCHAR, 128, 0, false, 
					ResultSetMetaData.columnNoNulls));
		// IS_GRANTABLE uses 3 for both size arguments, where the other six columns use 128.
		resultSetMetaDataRows.put(TABLE_PRIVILEGES_IS_GRANTABLE, 
				new ResultSetMetaDataRow(
						String.class.getName(), 3, "IS_GRANTABLE", 
					Types.NVARCHAR, 3, 0, false, 
					ResultSetMetaData.columnNullable));
		return(resultSetMetaDataRows);
	}
}
