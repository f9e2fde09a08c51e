/*
 * Describes the five columns of a tables result set: the int constants give 1-based positions and
 * getMetaDataRows maps each to a ResultSetMetaDataRow with its String class, column name, NVARCHAR
 * type, sizes and nullability. TablesResultSetRow stores and reads its values under the same
 * constants.
 */
package com.qualara.pev.driver.odbc.db.tables;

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
public final class TablesResultSetMetaData 
		extends AbstractResultSetMetaDataImpl 
{
	private static final Logger LOGGER = Logger.getLogger(TablesResultSetMetaData.class);
	
	/**
	 * Column numbers within the result set
	 */
	public static final int COLUMN_TABLE_CATALOG = 1;
    /**
     * Positions run 1 to 5 without gaps; TablesResultSetRow uses these same constants for storage
     * and lookup, so renumbering one moves the value in both places.
     */
    public static final int COLUMN_TABLE_SCHEMA = 2;
    public static final int COLUMN_TABLE_NAME = 3;
    public static final int COLUMN_TABLE_TYPE = 4;
    public static final int COLUMN_REMARKS = 5;
    
    /**
     * Constructor
     */
    protected TablesResultSetMetaData()
    {
        // Passes the fixed label Tables to the base constructor; the columns are defined in
        // getMetaDataRows.
        super("Tables");
    }

    /**
	 * @see ResultSetMetaDataRow
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() 
	{
		LOGGER.debug("GetMetaDataRows");
    	// A fresh map is built on each call, and the debug line is logged each time.
    	Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows 
    		= new HashMap<Integer, ResultSetMetaDataRow>();
    	// TABLE_CAT is the only column here given true for the boolean argument; the other four
    	// pass false.
    	resultSetMetaDataRows.put(COLUMN_TABLE_CATALOG, 
			new ResultSetMetaDataRow(
					String.class.getName(), 64, "TABLE_CAT", 
				Types.NVARCHAR, 64, 0, true, 
				ResultSetMetaData.columnNullable));
    	resultSetMetaDataRows.put(COLUMN_TABLE_SCHEMA, 
			new ResultSetMetaDataRow(
					String.class.getName(), 64, "TABLE_SCHEM", 
				Types.NVARCHAR, 64, 0, false, 
				ResultSetMetaData.columnNullable));
    	resultSetMetaDataRows.put(COLUMN_TABLE_NAME, 
			new ResultSetMetaDataRow(
					String.class.getName(), 64, "TABLE_NAME", 
				Types.NVARCHAR, 64, 0, false, 
				ResultSetMetaData.columnNullable));
    	resultSetMetaDataRows.put(COLUMN_TABLE_TYPE, 
			new ResultSetMetaDataRow(
					String.class.getName(), 64, "TABLE_TYPE", 
				Types.NVARCHAR, 64, 0, false, 
				ResultSetMetaData.columnNullable));
    	// REMARKS uses 127 for both size arguments where the other four columns use 64; all five
    	// are declared columnNullable.
    	resultSetMetaDataRows.put(COLUMN_REMARKS, 
			new ResultSetMetaDataRow(
					String.class.getName(), 127, "REMARKS", 
				Types.NVARCHAR, 127, 0, false, 
				ResultSetMetaData.columnNullable));

    	return (resultSetMetaDataRows);
	}
}
