/*
 * Holds one row of a tables result as five strings. The constructor stores each argument under the
 * matching TablesResultSetMetaData column constant, and each getter reads it back by that constant
 * with a String cast, so positions here and in the metadata must agree.
 */
package com.qualara.pev.driver.odbc.db.tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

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
public final class TablesResultSetRow extends J_ResultSetRow
{
	public TablesResultSetRow(
			final String tableCat, 
			final String tableSchem, 
			final String tableName, 
			final String tableType, 
			final String remarks) 
					throws SQLException
    {
		// Any failure while storing values becomes an SQLException carrying only the original
		// exception's localized message.
		try 
		{
			addItem(TablesResultSetMetaData.COLUMN_TABLE_CATALOG, tableCat);
			addItem(TablesResultSetMetaData.COLUMN_TABLE_SCHEMA, tableSchem);
			addItem(TablesResultSetMetaData.COLUMN_TABLE_NAME, tableName);
			addItem(TablesResultSetMetaData.COLUMN_TABLE_TYPE, tableType);			
			addItem(TablesResultSetMetaData.COLUMN_REMARKS, remarks);
		} 
		catch (final Exception e) 
		{
            throw new SQLException(e.getLocalizedMessage());
		}
    }

	@Override
    public String toString() 
    {
		// Labels carry an m_ prefix, and a null value prints as null inside the brackets, for
		// example m_remarks: [null].
		return("m_tableCat: [" + getTableCat() + "], "
		    + "m_tableSchem: [" + getTableSchem() + "], "
            + "m_tableName: [" + getTableName() + "], "
            + "m_tableType: [" + getTableType() + "], "
            + "m_remarks: [" + getRemarks() + "]");
    }    	

   	public String getTableCat() 
   	{
   		// The cast relies on a String having been stored under this key, as the constructor does.
   		return ((String)getItem(TablesResultSetMetaData.COLUMN_TABLE_CATALOG));
   	}

   	public String getTableSchem() 
   	{
   		return ((String)getItem(TablesResultSetMetaData.COLUMN_TABLE_SCHEMA));
   	}

   	public String getTableName() 
   	{
   		return ((String)getItem(TablesResultSetMetaData.COLUMN_TABLE_NAME));
   	}

   	public String getTableType() 
   	{
   		return ((String)getItem(TablesResultSetMetaData.COLUMN_TABLE_TYPE));
   	}

	/**
	 * Returns REMARKS as stored, which the metadata declares nullable with size 127.
	 */
	public String getRemarks()
   	{
   		return ((String)getItem(TablesResultSetMetaData.COLUMN_REMARKS));
   	}
}
