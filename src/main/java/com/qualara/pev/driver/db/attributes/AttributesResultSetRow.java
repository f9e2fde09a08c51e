package com.qualara.pev.driver.db.attributes;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;
import java.sql.Types;

/**
 ********************************************************************************
 *  The AttributesResultSetRow class represents a database result set row within a  
 *  attributes metadata.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class AttributesResultSetRow extends J_ResultSetRow
{
    /**
     ****************************************************************************
     * Creates an attributes row
     * @param typeCat type catalog
     * @param typeSchem type schema
     * @param typeName type name
     * @param attrName attribute name
     * @param dataType sql data type
     * @param attrTypeName attribute type name
     * @param attrSize attribute size
     * @param decimalDigits decimal digits
     * @param numPrecRadix numeric precision radix
     * @param nullable nullable
     * @param remarks remarks
     * @param attrDef attribute default value
     * @param charOctetLength char octet length
     * @param ordinalPosition ordinal position
     * @param isNullable is nullable
     * @param scopeCatalog scope catalog
     * @param scopeSchema scope schema
     * @param scopeTable scope table
     * @param sourceDataType source data type
     * @throws SQLException
     ****************************************************************************
     */
    public AttributesResultSetRow(final String typeCat, 
                              final String typeSchem, 
                              final String typeName, 
                              final String attrName, 
                              final Types dataType, 
                              final String attrTypeName, 
                              final int attrSize,
                              final int decimalDigits, 
                              final int numPrecRadix, 
                              final int nullable,
                              final String remarks,
                              final String attrDef, 
                              final int charOctetLength, 
                              final int ordinalPosition,
                              final String isNullable,
                              final String scopeCatalog, 
                              final String scopeSchema, 
                              final String scopeTable, 
                              final short sourceDataType) throws SQLException
    {
        try
        {
            addItem(AttributesResultSetMetaData.COLUMN_TYPE_CAT, typeCat);
            addItem(AttributesResultSetMetaData.COLUMN_TYPE_SCHEM, typeSchem);
            addItem(AttributesResultSetMetaData.COLUMN_TYPE_NAME, typeName);
            addItem(AttributesResultSetMetaData.COLUMN_ATTR_NAME, attrName);
            // The data type is stored as the Types object itself, while the metadata declares an
            // Integer column, so readers of this cell must use getDataType rather than an integer
            // getter.
            addItem(AttributesResultSetMetaData.COLUMN_DATA_TYPE, dataType);
            addItem(AttributesResultSetMetaData.COLUMN_ATTR_TYPE_NAME, attrTypeName);
            // Primitive int and short arguments are boxed to Integer and Short here, which is what
            // the getters cast back to.
            addItem(AttributesResultSetMetaData.COLUMN_ATTR_SIZE, attrSize);
            addItem(AttributesResultSetMetaData.COLUMN_DECIMAL_DIGITS, decimalDigits);
            addItem(AttributesResultSetMetaData.COLUMN_NUM_PREC_RADIX, numPrecRadix);
            addItem(AttributesResultSetMetaData.COLUMN_NULLABLE, nullable);
            addItem(AttributesResultSetMetaData.COLUMN_REMARKS, remarks);
            addItem(AttributesResultSetMetaData.COLUMN_ATTR_DEF, attrDef);
            //sql data type and datetime sub are always 0
            addItem(AttributesResultSetMetaData.COLUMN_SQL_DATA_TYPE, 0);
            addItem(AttributesResultSetMetaData.COLUMN_SQL_DATETIME_SUB, 0);
            addItem(AttributesResultSetMetaData.COLUMN_CHAR_OCTET_LENGTH, charOctetLength);
            addItem(AttributesResultSetMetaData.COLUMN_ORDINAL_POSITION, ordinalPosition);
            addItem(AttributesResultSetMetaData.COLUMN_IS_NULLABLE, isNullable);
            addItem(AttributesResultSetMetaData.COLUMN_SCOPE_CATALOG, scopeCatalog);
            addItem(AttributesResultSetMetaData.COLUMN_SCOPE_SCHEMA, scopeSchema);
            addItem(AttributesResultSetMetaData.COLUMN_SCOPE_TABLE, scopeTable);
            addItem(AttributesResultSetMetaData.COLUMN_SOURCE_DATA_TYPE, sourceDataType);
        }
        catch (final Exception ex)
        {
            // Any failure while adding an item, checked or not, is rethrown as an SQLException
            // carrying only the message, so the original cause and stack are not attached.
            throw new SQLException(ex.getLocalizedMessage());
        }
    }
    
    /* 
     *(non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Every getter is called here, so a missing or mistyped cell makes toString throw a cast
        // or null error rather than print it.
        return new StringBuilder()
            .append("typeCat: [").append(getTypeCat()).append(']')
            .append(", typeSchem: [").append(getTypeSchem()).append(']')
            .append(", typeName: [").append(getTypeName()).append(']')
            .append(", asttrName: [").append(getAttrName()).append(']')
            .append(", dataType: [").append(getDataType()).append(']')
            .append(", attrTypeName: [").append(getAttrTypeName()).append(']')
            .append(", attrSize: [").append(getAttrSize()).append(']')
            .append(", columnDecimalDigits: [").append(getColumnDecimalDigits()).append(']')
            .append(", numPrecRadix: [").append(getNumPrecRadix()).append(']')
            .append(", nullable: [").append(getNullable()).append(']')
            .append(", remarks: [").append(getRemarks()).append(']')
            .append(", attrDef: [").append(getAttrDef()).append(']')
            .append(", sqlDataType: [").append(getSqlDataType()).append(']')
            .append(", sqlDatetimeSub: [").append(getSqlDatetimeSub()).append(']')
            .append(", charOctetLength: [").append(getCharOctetLength()).append(']')
            .append(", ordinalPosition: [").append(getOrdinalPosition()).append(']')
            .append(", isNullable: [").append(getIsNullable()).append(']')
            .append(", scopeCatalog: [").append(getScopeCatalog()).append(']')
            .append(", scopeSchema: [").append(getScopeSchema()).append(']')
            .append(", scopeTable: [").append(getScopeTable()).append(']')
            .append(", sourceDataType: [").append(getSourceDataType()).append(']')
            .toString();
    }
    
    /**
     ****************************************************************************
     * Gets the type catalog
     * @return type catalog
     ****************************************************************************
     */
    public String getTypeCat()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_TYPE_CAT);
    }
    
    /**
     ****************************************************************************
     * Gets type schema
     * @return type schema
     ****************************************************************************
     */
    public String getTypeSchem()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_TYPE_SCHEM);
    }
    
    /**
     ****************************************************************************
     * Gets type name
     * @return type name
     ****************************************************************************
     */
    public String getTypeName()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_TYPE_NAME);
    }
    
    /**
     ****************************************************************************
     * Gets attr name
     * @return attribute name
     ****************************************************************************
     */
    public String getAttrName()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_ATTR_NAME);
    }
    
    /**
     ****************************************************************************
     * Gets a data type
     * @return data type
     ****************************************************************************
     */
    public Types getDataType()
    {
        // This cast only holds because the constructor stores a Types object in this column.
        return (Types)getItem(AttributesResultSetMetaData.COLUMN_DATA_TYPE);
    }
    
    /**
     ****************************************************************************
     * Gets an attr type name
     * @return attribute type name
     ****************************************************************************
     */
    public String getAttrTypeName()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_ATTR_TYPE_NAME);
    }
    
    /**
     ****************************************************************************
     * Gets an attr size
     * @return attribute size
     ****************************************************************************
     */
    public int getAttrSize()
    {
        // Unboxing to int throws a NullPointerException if the cell holds null; the same applies
        // to every primitive getter below.
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_ATTR_SIZE);
    }
    
    /**
     ****************************************************************************
     * Gets a decimal digits
     * @return decimal digits
     ****************************************************************************
     */
    public int getColumnDecimalDigits()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_DECIMAL_DIGITS);
    }
    
    /**
     ****************************************************************************
     * Gets a num prec radix
     * @return numeric precision radix
     ****************************************************************************
     */
    public int getNumPrecRadix()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_NUM_PREC_RADIX);
    }
    
    /**
     ****************************************************************************
     * Gets a nullable
     * @return nullable
     ****************************************************************************
     */
    public int getNullable()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_NULLABLE);
    }
    
    /**
     ****************************************************************************
     * Gets a remarks
     * @return remarks
     ****************************************************************************
     */
    public String getRemarks()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_REMARKS);
    }
    
    /**
     ****************************************************************************
     * Gets a attr def
     * @return attribute default value
     ****************************************************************************
     */
    public String getAttrDef()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_ATTR_DEF);
    }
    
    /**
     ****************************************************************************
     * Gets a sql data type
     * @return sql data type
     ****************************************************************************
     */
    public int getSqlDataType()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_SQL_DATA_TYPE);
    }
    
    /**
     ****************************************************************************
     * Gets a sql datetime sub
     * @return sql datetime sub
     ****************************************************************************
     */
    public int getSqlDatetimeSub()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_SQL_DATETIME_SUB);
    }
    
    /**
     ****************************************************************************
     * Gets a char octet length
     * @return char octet length
     ****************************************************************************
     */
    public int getCharOctetLength()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_CHAR_OCTET_LENGTH);
    }
    
    /**
     ****************************************************************************
     * Gets a ordinal position
     * @return ordinal position
     ****************************************************************************
     */
    public int getOrdinalPosition()
    {
        return (Integer)getItem(AttributesResultSetMetaData.COLUMN_ORDINAL_POSITION);
    }
    
    /**
     ****************************************************************************
     * Gets a is nullable
     * @return is nullable
     ****************************************************************************
     */
    public String getIsNullable()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_IS_NULLABLE);
    }
    
    /**
     ****************************************************************************
     * Gets a scope catalog
     * @return scope catalog
     ****************************************************************************
     */
    public String getScopeCatalog()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_SCOPE_CATALOG);
    }
    
    /**
     ****************************************************************************
     * Gets a scope schema
     * @return scope schema
     ****************************************************************************
     */
    public String getScopeSchema()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_SCOPE_SCHEMA);
    }
    
    /**
     ****************************************************************************
     * Gets a scope table
     * @return scope table
     ****************************************************************************
     */
    public String getScopeTable()
    {
        return (String)getItem(AttributesResultSetMetaData.COLUMN_SCOPE_TABLE);
    }
    
    /**
     ****************************************************************************
     * Gets a source data type
     * @return source data type
     ****************************************************************************
     */
    public short getSourceDataType()
    {
        // The cast to Short relies on the constructor storing a short; an Integer here would fail
        // the cast.
        return (Short)getItem(AttributesResultSetMetaData.COLUMN_SOURCE_DATA_TYPE);
    }
}
