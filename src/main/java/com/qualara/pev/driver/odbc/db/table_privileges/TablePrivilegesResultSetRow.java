/*
 * Holds one row of a table-privileges result as seven strings. The constructor stores each
 * argument under the column constant from TablePrivilegesResultSetMetaData, and each getter reads
 * the value back by that same constant and casts it to String, so the positions here must match
 * the metadata's column definitions.
 */
package com.qualara.pev.driver.odbc.db.table_privileges;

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
public final class TablePrivilegesResultSetRow extends J_ResultSetRow
{
	public TablePrivilegesResultSetRow(
			final String tableCat,
			final String tableSchem,
			final String tableName,
			final String grantor, 
			final String grantee, 
			final String privilege, 
			final String isGrantable) 
					throws SQLException
	{
		// Any exception raised while storing a value is rethrown as an SQLException that carries
		// only its localized message, so callers deal with one exception type.
		try 
		{
			// Values are stored in column order 1 to 7; null arguments are passed to addItem as
			// they are.
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_CAT, tableCat);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_SCHEM, tableSchem);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_NAME, tableName);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_GRANTOR, grantor);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_GRANTEE, grantee);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_PRIVILEGE, privilege);
			addItem(TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_IS_GRANTABLE, isGrantable);
		} 
		catch (final Exception e) 
		{
        	throw (new SQLException(e.getLocalizedMessage()));
		}
	}
	
	public String toString()
	{
		// String concatenation prints a null value as the text null, so a row with no catalog
		// shows tableCat: [null].
		return("tableCat: [" + getTableCat() + "], "
			+ "tableSchem: [" + getTableSchem() + "], "
			+ "tableName: [" + getTableName() + "], "
			+ "grantor: [" + getGrantor() + "], "
			+ "grantee: [" + getGrantee() + "], "
			+ "privilege: [" + getPrivilege() + "], "
			+ "isGrantable: [" + getIsGrantable() + "]");
	}

   	public String getTableCat() 
   	{
   		// The cast relies on a String having been stored under this key, as the constructor does.
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_CAT));
   }

   	public String getTableSchem() 
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_SCHEM));
   }

   	public String getTableName() 
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_TABLE_NAME));
   }

   	public String getGrantor() 
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_GRANTOR));
   }

   	public String getGrantee() 
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_GRANTEE));
   }

   	public String getPrivilege() 
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_PRIVILEGE));
   }

	/**
	 * Returns the IS_GRANTABLE value as stored; the metadata declares this column nullable with
	 * size 3.
	 */
	public String getIsGrantable()
   	{
   		return((String)getItem(
   				TablePrivilegesResultSetMetaData.TABLE_PRIVILEGES_IS_GRANTABLE));
   }
}
