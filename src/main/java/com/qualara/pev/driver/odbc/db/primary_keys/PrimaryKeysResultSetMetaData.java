/*
 * Describes the six columns of a primary-key result set, in the order and with the labels of the
 * JDBC primary-keys layout. Each constant is a one-based column position that
 * PrimaryKeysResultSetRow also uses as its storage key. getMetaDataRows maps those positions to
 * type, label and nullability.
 */
package com.qualara.pev.driver.odbc.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright(value = "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" 
                    + "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" 
                    + "© Copyright IBM Corp. 2000, 2011\r\n\r\n" 
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
                    + "Schedule Contract with IBM Corp.\r\n\r\n")
public final class PrimaryKeysResultSetMetaData extends AbstractResultSetMetaDataImpl
{
	private static final Logger LOGGER = Logger.getLogger(PrimaryKeysResultSetMetaData.class);
	
	/**
	 * Positions 1 to 6 must stay contiguous and match both the map below and the row constructor's
	 * addItem calls.
	 */
	public static final int PRIMARY_KEYS_TABLE_CAT 	  = 1;
	public static final int PRIMARY_KEYS_TABLE_SCHEM  = 2;
	public static final int PRIMARY_KEYS_TABLE_NAME   = 3;
	public static final int PRIMARY_KEYS_COLUMN_NAME  = 4;
	public static final int PRIMARY_KEYS_KEY_SEQ 	  = 5;
	public static final int PRIMARY_KEYS_PK_NAME 	  = 6;
	
	/**
	 * A protected constructor on a final class limits creation to this package. The base receives
	 * the name PrimaryKeys.
	 */
	protected PrimaryKeysResultSetMetaData()
	{
		super("PrimaryKeys");
 	}
 	
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
	{
		LOGGER.debug("GetMetaDataRows");
		
		// A fresh map is built on every call, after one debug log line.
		Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
		
		// Only the catalog and schema columns allow nulls. Table name, column name, KEY_SEQ and
		// PK_NAME are declared columnNoNulls.
		resultSetMetaDataRows.put( PRIMARY_KEYS_TABLE_CAT, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_CAT", Types.NVARCHAR,  128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( PRIMARY_KEYS_TABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_SCHEM", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( PRIMARY_KEYS_TABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( PRIMARY_KEYS_COLUMN_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "COLUMN_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		// KEY_SEQ is the one numeric column: Short with SMALLINT and 0 in the size arguments,
		// matching the short the row stores.
		resultSetMetaDataRows.put( PRIMARY_KEYS_KEY_SEQ, new ResultSetMetaDataRow(Short.class.getName(), 0, "KEY_SEQ", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( PRIMARY_KEYS_PK_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "PK_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		
		return resultSetMetaDataRows;
	}
}
