/*
 * Describes the fourteen columns of a foreign-key result set, in the order and with the labels of
 * the JDBC imported-keys layout. The integer constants are one-based column positions.
 * ForeignKeysResultSetRow stores each value under the same constant, so a position here and a
 * value there refer to the same column. getMetaDataRows maps each position to its Java class name,
 * label, SQL type and nullability.
 */
package com.qualara.pev.driver.odbc.db.foreign_keys;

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
public final class ForeignKeysResultSetMetaData extends AbstractResultSetMetaDataImpl
{
	private static final Logger LOGGER = Logger.getLogger(ForeignKeysResultSetMetaData.class);
	
	/**
	 * Positions run 1 to 14 without gaps, one-based as JDBC column indexes are. Changing one means
	 * changing the matching map entry below and the row constructor's addItem call together.
	 */
	public static final int FOREIGN_KEYS_PKTABLE_CAT 	  = 1;
	public static final int FOREIGN_KEYS_PKTABLE_SCHEM    = 2;
	public static final int FOREIGN_KEYS_PKTABLE_NAME     = 3;
	public static final int FOREIGN_KEYS_PKCOLUMN_NAME    = 4;
	public static final int FOREIGN_KEYS_FKTABLE_CAT 	  = 5;
	public static final int FOREIGN_KEYS_FKTABLE_SCHEM    = 6;
	public static final int FOREIGN_KEYS_FKTABLE_NAME     = 7;
	public static final int FOREIGN_KEYS_FKCOLUMN_NAME    = 8;
	public static final int FOREIGN_KEYS_KEY_SEQ 	      = 9;
	public static final int FOREIGN_KEYS_UPDATE_RULE      =10;
	public static final int FOREIGN_KEYS_DELETE_RULE      =11;	
	public static final int FOREIGN_KEYS_FK_NAME          =12;
	public static final int FOREIGN_KEYS_PK_NAME          =13;
	public static final int FOREIGN_KEYS_DEFERRABILITY    =14;
	
	/**
	 * The class is final and the constructor protected, so only code in this package can create
	 * it, as ForeignKeysResultSet does for its field.
	 */
	protected ForeignKeysResultSetMetaData()
	{
		super("ForeignKeys");
 	}
 	
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
	{
		LOGGER.debug("GetMetaDataRows");
		
		// A new map is built and returned on each call, after one debug log line, so a caller that
		// changes the returned map does not affect later calls.
		Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
		
		// Text columns use String with NVARCHAR and 128 in both size arguments. The catalog and
		// schema columns allow nulls, while the table and column names below are declared
		// columnNoNulls.
		resultSetMetaDataRows.put( FOREIGN_KEYS_PKTABLE_CAT, new ResultSetMetaDataRow(String.class.getName(), 128, "PKTABLE_CAT", Types.NVARCHAR,  128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_PKTABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 128, "PKTABLE_SCHEM", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_PKTABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "PKTABLE_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( FOREIGN_KEYS_PKCOLUMN_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "PKCOLUMN_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( FOREIGN_KEYS_FKTABLE_CAT, new ResultSetMetaDataRow(String.class.getName(), 128, "FKTABLE_CAT", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_FKTABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 128, "FKTABLE_SCHEM", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_FKTABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "FKTABLE_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( FOREIGN_KEYS_FKCOLUMN_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "FKCOLUMN_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
		// KEY_SEQ and the rule columns declare Short with SMALLINT and 0 sizes, matching the short
		// arguments the row constructor boxes to Short. KEY_SEQ is the only numeric column marked
		// columnNoNulls.
		resultSetMetaDataRows.put( FOREIGN_KEYS_KEY_SEQ, new ResultSetMetaDataRow(Short.class.getName(), 0, "KEY_SEQ", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put( FOREIGN_KEYS_UPDATE_RULE, new ResultSetMetaDataRow(Short.class.getName(), 0, "UPDATE_RULE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_DELETE_RULE, new ResultSetMetaDataRow(Short.class.getName(), 0, "DELETE_RULE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
		// FK_NAME and PK_NAME are the only text columns besides catalog and schema that allow
		// nulls.
		resultSetMetaDataRows.put( FOREIGN_KEYS_FK_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "FK_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_PK_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "PK_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put( FOREIGN_KEYS_DEFERRABILITY, new ResultSetMetaDataRow(Short.class.getName(), 0, "DEFERRABILITY", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
		
		return resultSetMetaDataRows;
	}
}
