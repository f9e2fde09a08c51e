package com.qualara.pev.driver.odbc.db.foreign_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;
import java.util.Objects;

/**
 * ForeignKeysResultSetRow is a row of the Foreign Keys result set.
 * 
 * <p>This implementation depends mainly on J_ResultSetRow. This class
 * just add some methods to retrieve data from the Foreign Keys.<p>
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" 
                    + "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" 
                    + "© Copyright IBM Corp. 2000, 2011\r\n\r\n" 
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
                    + "Schedule Contract with IBM Corp.\r\n\r\n")
public final class ForeignKeysResultSetRow extends J_ResultSetRow 
{
	/**
	 * Object constructor
	 */
	public ForeignKeysResultSetRow( final String pkTableCat, final String pkTableSchem,
									final String pkTableName, final String pkColumnName,
								    final String fkTableCat, final String fkTableSchem,
								    final String fkTableName, final String fkColumnName,
								    final short keySeq, final short updateRule,
								    final short deleteRule, final String fkName,
								    final String pkName, final short deferrability 
	) throws SQLException {
		// Each value is stored under the matching metadata index, so the order of these calls does
		// not matter, but every index from 1 to 14 must get a value.
		try {
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_CAT, pkTableCat);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_SCHEM, pkTableSchem);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_NAME, pkTableName);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKCOLUMN_NAME, pkColumnName);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_CAT, fkTableCat);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_SCHEM, fkTableSchem);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_NAME, fkTableName);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKCOLUMN_NAME, fkColumnName);
			// The short arguments are autoboxed to Short when stored.
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_KEY_SEQ, keySeq);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_UPDATE_RULE, updateRule);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_DELETE_RULE, deleteRule);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_FK_NAME, fkName);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_PK_NAME, pkName);
			addItem(ForeignKeysResultSetMetaData.FOREIGN_KEYS_DEFERRABILITY, deferrability);
		} catch (Exception e) {
			throw new SQLException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Overrided method from superclass
	 */
	@Override
	public String toString() {
		// Lists all fourteen values in column order, each wrapped in brackets so empty and null
		// values stay visible.
		StringBuilder buffer = new StringBuilder();
		buffer.append("pkTableCat: [");
		buffer.append(this.getPkTableCat());
		buffer.append("], pkTableSchem: [");
		buffer.append(this.getPkTableSchem());
		buffer.append("], pkTableName: [");
		buffer.append(this.getPkTableName());
		buffer.append("], pkColumnName: [");
		buffer.append(this.getPkColumnName());
		buffer.append("], fkTableCat: [");
		buffer.append(this.getFkTableCat());
		buffer.append("], fkTableSchem: [");
		buffer.append(this.getFkTableSchem());
		buffer.append("], fkTableName: [");
		buffer.append(this.getFkTableName());
		buffer.append("], fkColumnName: [");
		buffer.append(this.getFkColumnName());
		buffer.append("], keySeq: [");
		// The short getters are used here, and they return the stored Short value as text.
		buffer.append(this.getKeySeq());
		buffer.append("], updateRule: [");
		buffer.append(this.getUpdateRule());
		buffer.append("], deleteRule: [");
		buffer.append(this.getDeleteRule());
		buffer.append("], fkName: [");
		buffer.append(this.getFkName());
		buffer.append("], pkName: [");
		buffer.append(this.getPkName());
		buffer.append("], deferrability: [");
		buffer.append(this.getDeferrability());
		buffer.append("]");
		
		return buffer.toString();
	}

	/**
	 * Get the pkTableCat
	 * 
	 * @return String the pkTableCat
	 */
	public String getPkTableCat() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_CAT);
	}

	/**
	 * Get the pkTableSchem
	 * 
	 * @return String the pkTableSchem
	 */
	public String getPkTableSchem() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_SCHEM);
	}

	/**
	 * Get the pkTableName
	 * 
	 * @return String the pkTableName
	 */
	public String getPkTableName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKTABLE_NAME);
	}
	
	/**
	 * Get the pkColumnName
	 * 
	 * @return String the pkColumnName
	 */
	public String getPkColumnName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_PKCOLUMN_NAME);
	}
	
	/**
	 * Get the fkTableCat
	 * 
	 * @return String the fkTableCat
	 */
	public String getFkTableCat() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_CAT);
	}

	/**
	 * Get the fkTableSchem
	 * 
	 * @return String the fkTableSchem
	 */
	public String getFkTableSchem() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_SCHEM);
	}

	/**
	 * Get the fkTableName
	 * 
	 * @return String the fkTableName
	 */
	public String getFkTableName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKTABLE_NAME);
	}
	
	/**
	 * Get the fkColumnName
	 * 
	 * @return String the fkColumnName
	 */
	public String getFkColumnName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_FKCOLUMN_NAME);
	}
	
	/**
	 * Get the keySeq
	 * 
	 * @return String the keySeq
	 */
	public String getKeySeq() {
		return Objects.toString(getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_KEY_SEQ), null);
	}
	
	/**
	 * Get the updateRule
	 * 
	 * @return String the updateRule
	 */
	public String getUpdateRule() {
		return Objects.toString(getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_UPDATE_RULE), null);
	}
	
	/**
	 * Get the deleteRule
	 * 
	 * @return String the deleteRule
	 */
	public String getDeleteRule() {
		return Objects.toString(getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_DELETE_RULE), null);
	}
	
	/**
	 * Get the fkName
	 * 
	 * @return String the fkName
	 */
	public String getFkName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_FK_NAME);
	}
	
	/**
	 * Get the pkName
	 * 
	 * @return String the pkName
	 */
	public String getPkName() {
		return (String)getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_PK_NAME);
	}
	
	/**
	 * Get the deferrability
	 * 
	 * @return String the deferrability
	 */
	public String getDeferrability() {
		return Objects.toString(getItem( ForeignKeysResultSetMetaData.FOREIGN_KEYS_DEFERRABILITY), null);
	}
}
