/*
 * Holds one imported-key row as fourteen items keyed by the column numbers in
 * ImportedKeysResultSetMetaData. The constructor stores each value under its key, and each getter
 * reads it back by the same key and casts it to the class that the metadata declares for that
 * column. The four short arguments are boxed to Short when stored, which is why their getters cast
 * to Short. A failure while adding any item surfaces as an SQLException.
 */
package com.qualara.pev.driver.db.imported_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * The row created for the result set.
 */
@Copyright(
	"\r\n\r\n" +
	"Licensed Materials - Property of IBM\r\n" +
	"\r\n" +
	"IBM SPSS Products: Collaboration and Deployment Services\r\n" +
	"\r\n" +
	"© Copyright IBM Corp. 2000, 2011\r\n" + 
	"\r\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
	"Schedule Contract with IBM Corp.\r\n" +
	"\r\n")
public final class ImportedKeysResultSetRow
	extends JdbcResultSetRow
{
	/**
	 * Creates a row from the given column values.
	 *
	 * @throws SQLException if an item cannot be added to the row
	 */
	public ImportedKeysResultSetRow(
		final String pkTableCat,
		final String pkTableSchem,
		final String pkTableName,
		final String pkColumnName,
		final String fkTableCat,
		final String fkTableSchem,
		final String fkTableName,
		final String fkColumnName,
		final short keySeq,
		final short updateRule,
		final short deleteRule,
		final String fkName,
		final String pkName,
		final short deferrability )
			throws SQLException
	{
		// Any exception from addItem, checked or unchecked, is caught here and rethrown as
		// SQLException carrying only the message text, so the constructor declares nothing beyond
		// SQLException.
		try
		{
			addItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_CAT, pkTableCat);
			addItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_SCHEM, pkTableSchem);
			addItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_NAME, pkTableName);
			addItem(ImportedKeysResultSetMetaData.COLUMN_PKCOLUMN_NAME, pkColumnName);
			addItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_CAT, fkTableCat);
			addItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_SCHEM, fkTableSchem);
			addItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_NAME, fkTableName);
			addItem(ImportedKeysResultSetMetaData.COLUMN_FKCOLUMN_NAME, fkColumnName);
			// The short is autoboxed to Short here, and getKeySeq casts back to Short, so storing
			// a different numeric type under this key would make that cast throw
			// ClassCastException.
			addItem(ImportedKeysResultSetMetaData.COLUMN_KEY_SEQ, keySeq);
			addItem(ImportedKeysResultSetMetaData.COLUMN_UPDATE_RULE, updateRule);
			addItem(ImportedKeysResultSetMetaData.COLUMN_DELETE_RULE, deleteRule);
			addItem(ImportedKeysResultSetMetaData.COLUMN_FK_NAME, fkName);
			addItem(ImportedKeysResultSetMetaData.COLUMN_PK_NAME, pkName);
			addItem(ImportedKeysResultSetMetaData.COLUMN_DEFERRABILITY, deferrability);
		}
		catch( Exception ex ) {
			// If getLocalizedMessage returns null, the new SQLException has a null message.
			throw new SQLException(ex.getLocalizedMessage());
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Every value goes through its getter, and string concatenation turns a null item into the
		// text null, for example pkTableCat: [null].
		return "pkTableCat: [" + getPkTableCat() + "], pkTableSchem: [" + getPkTableSchem() + "], pkTableName: [" + getPkTableName() + "], pkColumnName: [" + getPkColumnName() +
			   "], fkTableCat: [" + getFkTableCat() + "], fkTableSchem: [" + getFkTableSchem() + "], fkTableName: [" + getFkTableName() + "], fkColumnName: [" + getFkColumnName() +
			   "], keySeq: [" + getKeySeq() + "], updateRule: [" + getUpdateRule() + "], deleteRule: [" + getDeleteRule() + "], fkName: [" + getFkName() +
			   "], pkName: [" + getPkName() + "], deferrability: [" + getDeferrability() + "]";
	}

	/**
	 * @return the pkTableCat
	 */
	public String getPkTableCat() {
		// The metadata marks PKTABLE_CAT as columnNullable, so callers should expect null here.
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_CAT);
	}

	/**
	 * @return the pkTableSchem
	 */
	public String getPkTableSchem() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_SCHEM);
	}

	/**
	 * @return the pkTableName
	 */
	public String getPkTableName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_PKTABLE_NAME);
	}

	/**
	 * @return the pkColumnName
	 */
	public String getPkColumnName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_PKCOLUMN_NAME);
	}

	/**
	 * @return the fkTableCat
	 */
	public String getFkTableCat() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_CAT);
	}

	/**
	 * @return the fkTableSchem
	 */
	public String getFkTableSchem() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_SCHEM);
	}

	/**
	 * @return the fkTableName
	 */
	public String getFkTableName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_FKTABLE_NAME);
	}

	/**
	 * @return the fkColumnName
	 */
	public String getFkColumnName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_FKCOLUMN_NAME);
	}

	/**
	 * @return the keySeq
	 */
	public Short getKeySeq() {
		// The Short cast matches the boxed short stored under column 9 and the Short class and
		// SMALLINT type declared for that column.
		return (Short)getItem(ImportedKeysResultSetMetaData.COLUMN_KEY_SEQ);
	}

	/**
	 * @return the updateRule
	 */
	public Short getUpdateRule() {
		return (Short)getItem(ImportedKeysResultSetMetaData.COLUMN_UPDATE_RULE);
	}

	/**
	 * @return the deleteRule
	 */
	public Short getDeleteRule() {
		return (Short)getItem(ImportedKeysResultSetMetaData.COLUMN_DELETE_RULE);
	}

	/**
	 * @return the fkName
	 */
	public String getFkName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_FK_NAME);
	}

	/**
	 * @return the pkName
	 */
	public String getPkName() {
		return (String)getItem(ImportedKeysResultSetMetaData.COLUMN_PK_NAME);
	}

	/**
	 * @return the deferrability
	 */
	public Short getDeferrability() {
		// Because the constructor takes a primitive short, the value passed to addItem for this
		// column cannot be null, which fits its columnNoNulls declaration.
		return (Short)getItem(ImportedKeysResultSetMetaData.COLUMN_DEFERRABILITY);
	}
}
