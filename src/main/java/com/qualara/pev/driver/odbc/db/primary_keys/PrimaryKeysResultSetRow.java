package com.qualara.pev.driver.odbc.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * PrimaryKeysResultSetRow is a row of the Primary Keys result set.
 * 
 * <p>This implementation depends mainly on J_ResultSetRow. This class
 * just add some methods to retrieve data from the Primary Keys.<p>
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" 
                    + "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" 
                    + "© Copyright IBM Corp. 2000, 2011\r\n\r\n" 
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
                    + "Schedule Contract with IBM Corp.\r\n\r\n")
public final class PrimaryKeysResultSetRow extends J_ResultSetRow 
{
	/**
	 * Object constructor
	 */
	public PrimaryKeysResultSetRow( final String tableCat, final String tableSchem,
							        final String tableName, final String columnName,
							        final short keySeq, final String pkName) throws SQLException
	{
		// Values are keyed by metadata index, so all six indexes from 1 to 6 must be filled;
		// keySeq is autoboxed to Short.
		try {
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_CAT, tableCat);
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_SCHEM, tableSchem);
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_NAME, tableName);
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_COLUMN_NAME, columnName);
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_KEY_SEQ, keySeq);
			addItem(PrimaryKeysResultSetMetaData.PRIMARY_KEYS_PK_NAME, pkName);	
		} catch (Exception e) {
			throw new SQLException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Overrided method from superclass
	 */
	@Override
	public String toString() {
		// COLUMN_NAME is not part of this text, so rows that differ only in column name print the
		// same.
		StringBuilder buffer = new StringBuilder();
		buffer.append("tableCat: [");
		buffer.append(this.getTableCat());
		buffer.append("], tableSchem: [");
		buffer.append(this.getTableSchem());
		buffer.append("], tableName: [");
		buffer.append(this.getTableName());
		buffer.append("], keySeq: [");
		// Reads keySeq through the Short getter, so this line matches the stored type.
		buffer.append(this.getKeySeq());
		buffer.append("], pkName: [");
		buffer.append(this.getPkName());
		buffer.append("]");
		
		return buffer.toString();
	}

	/**
	 * Get the table cat
	 * 
	 * @return String the table cat
	 */
	public String getTableCat() {
		return (String)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_CAT);
	}

	/**
	 * Get the table schem
	 * 
	 * @return String the table schem
	 */
	public String getTableSchem() {
		return (String)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_SCHEM);
	}

	/**
	 * Get the table name
	 * 
	 * @return String the table name
	 */
	public String getTableName() {
		return (String)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_TABLE_NAME);
	}
	
	/**
	 * Get the column name
	 * 
	 * @return String the column name
	 */
	public String getColumnName() {
		return (String)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_COLUMN_NAME);
	}
	
	/**
	 * Get the key seq
	 * 
	 * @return Short the key seq
	 */
	public Short getKeySeq() {
		return (Short)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_KEY_SEQ);
	}
	
	/**
	 * Get the pk name
	 * 
	 * @return String the pk name
	 */
	public String getPkName() {
		return (String)getItem( PrimaryKeysResultSetMetaData.PRIMARY_KEYS_PK_NAME);
	}
}
