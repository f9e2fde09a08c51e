/*
 * Holds one table-types row. The constructor stores the enum constant's toString text under column
 * 1, and getTableType reads it back as a String.
 */
package com.qualara.pev.driver.db.table_types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * JDBC ResultSet row.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TableTypesResultSetRow
    extends JdbcResultSetRow
{
    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     * @param tableType
     *            Table type of this row.
     *            
     * @throws SQLException
     *            A database error has occurred
     */
    public TableTypesResultSetRow(
        final TableTypesEnum tableType ) throws SQLException
    {
        super();
        try 
        {
            // The stored value is the constant's toString text, not the constant itself. A null
            // tableType throws NullPointerException here, which the catch below turns into an
            // SQLException.
            addItem(TableTypesResultSetMetaData.COLUMN_TABLE_TYPE,
                tableType.toString());
        } 
        catch ( final Exception e ) 
        {
            // Only the message is kept; the original exception is not attached as the cause.
            throw new SQLException(e.getLocalizedMessage() );
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Public methods
    // /////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Prints the stored text in brackets; a null value would appear as null.
        return "tableType: [" + getTableType() + "]";
    }

    /**
     * @return Returns TableType
     */
    public String getTableType()
    {
        return (String) this
            .getItem(TableTypesResultSetMetaData.COLUMN_TABLE_TYPE);
    }

}
