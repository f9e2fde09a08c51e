/*
 * One row of cross-reference data linking a primary-key column to a foreign-key column, stored
 * under positions 1 to 14 of the base row. The constructor writes all 14 values in order, and any
 * exception raised while adding them is turned into an SQLException. The typed getters read the
 * same positions back and cast them to String or Short. toString concatenates those getters.
 */
package com.qualara.pev.driver.db.cross_reference;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class CrossReferenceResultSetRow extends JdbcResultSetRow
{
    /**
     * The short parameters (keySeq, updateRule, deleteRule, deferrability) are boxed to Short when
     * stored, which the Short casts in the getters depend on.
     */
    public CrossReferenceResultSetRow(final String pkTableCat, final String pkTableSchem, final String pkTableName, final String pkColumnName, final String fkTableCat, final String fkTableSchem, final String fkTableName, final String fkColumnName, final short keySeq, final short updateRule, final short deleteRule, final String fkName, final String pkName, final short deferrability) throws SQLException
    {
    	try
    	{
	        this.addItem(1,pkTableCat);
	        this.addItem(2,pkTableSchem);
	        this.addItem(3,pkTableName);
	        this.addItem(4,pkColumnName);
	        this.addItem(5,fkTableCat);
	        this.addItem(6,fkTableSchem);
	        this.addItem(7,fkTableName);
	        this.addItem(8,fkColumnName);
	        // Positions 9 to 11 and 14 hold Short values. Positions 1 to 8, 12 and 13 hold
	        // strings, which may be null as passed in.
	        this.addItem(9,keySeq);
	        this.addItem(10,updateRule);
	        this.addItem(11,deleteRule);
	        this.addItem(12,fkName);
	        this.addItem(13,pkName);
	        this.addItem(14,deferrability);  	
    	}
		catch(Exception ex)
		{			
			// Only the localized message is carried into the new SQLException. The caught
			// exception is not attached as its cause, so its stack trace is not part of what the
			// caller sees.
			final SQLException sqlEx = new SQLException(ex.getLocalizedMessage());
			throw sqlEx;
		}	        
    }
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Lists all 14 values through their getters in position order. Null values print as
		// "null".
		return "pkTableCat: [" + this.getPkTableCat() + 
                "], pkTableSchem: [" + this.getPkTableSchem() + 
                "], pkTableName: [" + this.getPkTableName()+ 
                "], pkColumnName: [" + this.getPkColumnName()+ 
                "], fkTableCat: [" + this.getFkTableCat()+ 
                "], fkTableSchem: [" + this.getFkTableSchem()+ 
                "], fkTableName: [" + this.getFkTableName()+ 
                "], fkColumnName: [" + this.getFkColumnName()+ 
                "], keySeq: [" + this.getKeySeq()+ 
                "], updateRule: [" + this.getUpdateRule()+ 
                "], deleteRule: [" + this.getDeleteRule()+ 
                "], fkName: [" + this.getFkName()+ 
                "], pkName: [" + this.getPkName()+ 
                "], deferrability: [" + this.getDeferrability()+ 
                "]";
	}
	
	public String getPkTableCat()
	{
		return (String)this.getItem(1);
	}
	
	public String getPkTableSchem()
	{
		return (String)this.getItem(2);
	}
	
	public String getPkTableName()
	{
		return (String)this.getItem(3);
	}
	
	public String getPkColumnName()
	{
		return (String)this.getItem(4);
	}
	
	public String getFkTableCat()
	{
		return (String)this.getItem(5);
	}
	
	public String getFkTableSchem()
	{
		return (String)this.getItem(6);
	}
	
	public String getFkTableName()
	{
		return (String)this.getItem(7);
	}
	
	public String getFkColumnName()
	{
		return (String)this.getItem(8);
	}
	
	/**
	 * Returns the Short stored at position 9, which came from a primitive short, so it is never
	 * null.
	 */
	public Short getKeySeq()
	{
		return (Short)this.getItem(9);
	}
	
	public Short getUpdateRule()
	{
		return (Short)this.getItem(10);
	}
	
	public Short getDeleteRule()
	{
		return (Short)this.getItem(11);
	}
	
	public String getFkName()
	{
		return (String)this.getItem(12);
	}
	
	public String getPkName()
	{
		return (String)this.getItem(13);
	}
	
	public Short getDeferrability()
	{
		return (Short)this.getItem(14);
	}
}
