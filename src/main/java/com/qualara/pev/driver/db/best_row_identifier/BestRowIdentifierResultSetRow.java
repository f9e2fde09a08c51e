/*
 * Holds one row of the best row identifier result set as eight values keyed by the column
 * constants of BestRowIdentifierResultSetMetaData. The constructor stores each argument under its
 * column's key, fills BUFFER_LENGTH itself, and turns any failure while storing into an
 * SQLException. Each getter reads one key back and casts it to the boxed form of the type the
 * constructor stored: Short for the three short arguments, Integer for the int ones and String for
 * the names. toString chains all eight getters into one line.
 */
package com.qualara.pev.driver.db.best_row_identifier;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 ********************************************************************************
 *  The BestRowIdentifierResultSetRow class represents a database result set row
 *  for the database meta data BestRowIdentifier.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class BestRowIdentifierResultSetRow extends JdbcResultSetRow
{
    /**
     ****************************************************************************
     * Creates an BestRowIdentifier row 
     * @param scope scope
     * @param columnName column name
     * @param dataType sql data type
     * @param typeName type name
     * @param columnSize column size
     * @param decimalDigits decimal digits
     * @param pseudoColumn pseudo column
     * @throws SQLException 
     ****************************************************************************
     */
    public BestRowIdentifierResultSetRow(final short scope, 
                                         final String columnName, 
                                         final int dataType, 
                                         final String typeName, 
                                         final int columnSize,
                                         final short decimalDigits, 
                                         final short pseudoColumn) throws SQLException
     {
         // The try covers all eight stores, so a failure at any one of them ends construction and
         // no half-filled row reaches the caller.
         try
         {
             // getScope casts this value back to Short, so the argument has to stay a short for
             // that read to work.
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_SCOPE, scope);
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
             // dataType is an int and getDataType reads it back as Integer.
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_DATA_TYPE, dataType);
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_TYPE_NAME, typeName);
             // columnSize is read back as Integer. The next column comes from a literal, not from
             // the arguments.
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_COLUMN_SIZE, columnSize);
             //buffer length is always 0
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_BUFFER_LENGTH, 0);
             // decimalDigits and pseudoColumn are shorts, and their getters read them back as
             // Short.
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_DECIMAL_DIGITS, decimalDigits);
             addItem(BestRowIdentifierResultSetMetaData.COLUMN_PSEUDO_COLUMN, pseudoColumn);
         }
         catch (final Exception ex)
         {
             // Only the message text carries over. The new SQLException has no cause and no
             // SQLState, so the original exception and its stack trace are not kept.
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
        // Each field ends with "], " except the last, which ends with a bare ']'. For example,
        // scope 1, column ID, data type 4, type name INTEGER, size 10, decimal digits 0 and pseudo
        // column 1 print as scope: [1], columnName: [ID], dataType: [4], typeName: [INTEGER],
        // columnSize: [10], bufferLength: [0], decimalDigits: [0], pseudoColumn: [1].
        return new StringBuilder()
            .append("scope: [").append(getScope()).append("], ")
            .append("columnName: [").append(getColumnName()).append("], ")
            .append("dataType: [").append(getDataType()).append("], ")
            .append("typeName: [").append(getTypeName()).append("], ")
            .append("columnSize: [").append(getColumnSize()).append("], ")
            .append("bufferLength: [").append(getBufferLength()).append("], ")
            .append("decimalDigits: [").append(getDecimalDigits()).append("], ")
            .append("pseudoColumn: [").append(getPseudoColumn()).append(']')
            .toString();
    }
    
    /**
     ****************************************************************************
     * Gets the scope
     * @return scope
     ****************************************************************************
     */
    public Short getScope()
    {
        // Returns the boxed Short rather than a short, so the caller unboxes it where a primitive
        // is needed.
        return (Short)getItem(BestRowIdentifierResultSetMetaData.COLUMN_SCOPE);
    }
    
    /**
     ****************************************************************************
     * Gets the column name
     * @return column name
     ****************************************************************************
     */
    public String getColumnName()
    {
        return (String)getItem(BestRowIdentifierResultSetMetaData.COLUMN_COLUMN_NAME);
    }

    /**
     ****************************************************************************
     * Gets the data type
     * @return data type
     ****************************************************************************
     */
    public Integer getDataType()
    {
        return (Integer)getItem(BestRowIdentifierResultSetMetaData.COLUMN_DATA_TYPE);
    }

    /**
     ****************************************************************************
     * Gets the type name
     * @return type name
     ****************************************************************************
     */
    public String getTypeName()
    {
        return (String)getItem(BestRowIdentifierResultSetMetaData.COLUMN_TYPE_NAME);
    }

    /**
     ****************************************************************************
     * Gets the column size
     * @return column size
     ****************************************************************************
     */
    public Integer getColumnSize()
    {
        return (Integer)getItem(BestRowIdentifierResultSetMetaData.COLUMN_COLUMN_SIZE);
    }

    /**
     ****************************************************************************
     * Gets the buffer length
     * @return buffer length
     ****************************************************************************
     */
    public Integer getBufferLength()
    {
        // For rows built by this constructor the value is always 0. It was stored from an int
        // literal, so it reads back as Integer.
        return (Integer)getItem(BestRowIdentifierResultSetMetaData.COLUMN_BUFFER_LENGTH);
    }

    /**
     ****************************************************************************
     * Gets the decimal digits
     * @return decimal digits
     ****************************************************************************
     */
    public Short getDecimalDigits()
    {
        return (Short)getItem(BestRowIdentifierResultSetMetaData.COLUMN_DECIMAL_DIGITS);
    }

    /**
     ****************************************************************************
     * Gets the pseudo column
     * @return pseudo column
     ****************************************************************************
     */
    public Short getPseudoColumn()
    {
        // As with the other getters, a value of another type stored under this key would make the
        // cast throw ClassCastException.
        return (Short)getItem(BestRowIdentifierResultSetMetaData.COLUMN_PSEUDO_COLUMN);
    }
}
