/*
 * One row of the column-description result set, stored in the base row under positions 1 to 22
 * that match ColumnsResultSetMetaData. The constructor takes the caller's values, inserts fixed
 * zeros for BUFFER_LENGTH, SQL_DATA_TYPE and SQL_DATETIME_SUB, and derives IS_NULLABLE from the
 * nullable code. Each typed getter reads one position back and casts it to the class the metadata
 * declares. toString is built from those getters.
 */
package com.qualara.pev.driver.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.jdbc.JdbcUtils;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class ColumnsResultSetRow extends J_ResultSetRow
{
    /**
     * There are fewer parameters than columns because three columns are set to a constant and one
     * is computed. Int arguments are boxed to Integer when stored, and the getters rely on that.
     */
    public ColumnsResultSetRow(final String tableCat, final String tableSchem, final String tableName, final String columnName, final int dataType, final String typeName, final int columnSize, final int decimalDigits, final int numPrecRadix, final int nullable, final String remarks, final String columnDef, final int charOctetLength, final int ordinalPosition, final String scopeCatalog, final String scopeSchema, final String scopeTable, final Short sourceDataType)
    {
    	// The text is computed once from the int nullable code, so NULLABLE (11) and IS_NULLABLE
    	// (18) always come from the same input.
    	final String isNullableString = JdbcUtils.jdbcIsNullableToString(nullable);
    	

        // The literal indexes must stay equal to the COLUMN_ constants in
        // ColumnsResultSetMetaData. For example, 5 is COLUMN_DATA_TYPE and 22 is
        // COLUMN_SOURCE_DATA_TYPE.
        this.addItem(1,tableCat);
        this.addItem(2,tableSchem);
        this.addItem(3,tableName);
        this.addItem(4,columnName);
        this.addItem(5,dataType);
        this.addItem(6,typeName);
        this.addItem(7,columnSize);
        // BUFFER_LENGTH is always stored as 0, boxed to an Integer, whatever the caller passes.
        this.addItem(8,0);
        this.addItem(9,decimalDigits);
        this.addItem(10,numPrecRadix);
        this.addItem(11,nullable);
        this.addItem(12, remarks);
        this.addItem(13,columnDef);
        // SQL_DATA_TYPE and SQL_DATETIME_SUB are always 0 as well, so getSqlDataType and
        // getSqlDatetimeSub return 0.
        this.addItem(14,0);
        this.addItem(15,0);
        this.addItem(16,charOctetLength);
        this.addItem(17,ordinalPosition);
        this.addItem(18,isNullableString);
        this.addItem(19,scopeCatalog);
        this.addItem(20,scopeSchema);
        this.addItem(21,scopeTable);
        // sourceDataType is a Short object rather than a primitive, so it can be null, and
        // getSourceDataType then returns null.
        this.addItem(22,sourceDataType);
    }
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Every column is rendered through its getter in position order. A null value prints as
		// "null" through string concatenation.
		return "tableCat: [" + this.getTableCat() + 
                "], tableSchem: [" + this.getTableSchem() + 
                "], tableName: [" + this.getTableName()+ 
                "], columnName: [" + this.getColumnName()+ 
                "], dataType: [" + this.getDataType()+ 
                "], typeName: [" + this.getTypeName()+ 
                "], columnSize: [" + this.getColumnSize()+ 
                "], bufferLength: [" + this.getBufferLength()+ 
                "], decimalDigits: [" + this.getDecimalDigits()+ 
                "], numPrecRadix: [" + this.getNumPrecRadix()+ 
                "], nullable: [" + this.getNullable()+ 
                "], remarks: [" + this.getRemarks()+ 
                "], columnDef: [" + this.getColumnDef()+ 
                "], sqlDataType: [" + this.getSqlDataType()+ 
                "], sqlDatetimeSub: [" + this.getSqlDatetimeSub()+ 
                "], charOctetLength: [" + this.getCharOctetLength()+ 
                "], ordinalPosition: [" + this.getOrdinalPosition()+ 
                "], isNullable: [" + this.getIsNullable()+ 
                "], scopeCatalog: [" + this.getScopeCatalog()+ 
                "], scopeSchema: [" + this.getScopeSchema()+ 
                "], scopeTable: [" + this.getScopeTable()+ 
                "], sourceDataType: [" + this.getSourceDataType()+ 
                "]";
	}
	
    /**
     * Each getter casts the stored object directly. Storing a different type at a position would
     * surface here as a ClassCastException.
     */
    public String getTableCat() {
        return (String) this.getItem(1);
    }
    
    public String getTableSchem() {
        return (String) this.getItem(2);
    }
    
    public String getTableName() {
        return (String) this.getItem(3);
    }
    
    public String getColumnName() {
        return (String) this.getItem(4);
    }
    
    public Integer getDataType() {
        return (Integer) this.getItem(5);
    }
    
    public String getTypeName() {
        return (String) this.getItem(6);
    }
    
    public Integer getColumnSize() {
        return (Integer) this.getItem(7);
    }

    public Integer getBufferLength() {
        return (Integer) this.getItem(8);
    }
    
    public Integer getDecimalDigits() {
        return (Integer) this.getItem(9);
    }

    public Integer getNumPrecRadix() {
        return (Integer) this.getItem(10);
    }
    
    public Integer getNullable() {
        return (Integer) this.getItem(11);
    }

    public String getRemarks() {
        return (String) this.getItem(12);
    }

    public String getColumnDef() {
        return (String) this.getItem(13);
    }
    
    public Integer getSqlDataType() {
        return (Integer) this.getItem(14);
    }

    public Integer getSqlDatetimeSub() {
        return (Integer) this.getItem(15);
    }
    
    public Integer getCharOctetLength() {
        return (Integer) this.getItem(16);
    }
    
    public Integer getOrdinalPosition() {
        return (Integer) this.getItem(17);
    }
    
    public String getIsNullable() {
        return (String) this.getItem(18);
    }
    
    public String getScopeCatalog() {
        return (String) this.getItem(19);
    }
    
    public String getScopeSchema() {
        return (String) this.getItem(20);
    }
    
    public String getScopeTable() {
        return (String) this.getItem(21);
    }
    
    public Short getSourceDataType() {
        return (Short)this.getItem(22);
    }		
}
