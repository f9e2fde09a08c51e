/*
 * Holds one row of the column privileges result set on top of JdbcResultSetRow. The constructor
 * stores eight String values under the index constants from ColumnPrivilegesResultSetMetaData.
 * Each getter casts the item at its index back to String, and toString joins all eight getters
 * into one labelled line.
 */
package com.qualara.pev.driver.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * ResultSetRow class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSetRow extends JdbcResultSetRow
{
    /**
     * Creates a row from the given column values.
     */
    public ColumnPrivilegesResultSetRow(String tableCat, String tableSchem, String tableName, String columnName,
            String grantor, String grantee, String privilege, String isGrantable) throws SQLException
    {
        super();

        try
        {
            // Values go in under the metadata constants in column order. Each getter reads from
            // the same constant, so a value stored under the wrong constant would come back from
            // the wrong getter.
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_NAME, tableName);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_GRANTOR, grantor);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_GRANTEE, grantee);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGE, privilege);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_IS_GRANTABLE, isGrantable);
        }
        catch (Exception ex)
        {
            // Any exception from addItem becomes an SQLException carrying only its localized
            // message. The original exception is not chained as the cause.
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString()
    {

        // Null fields print as the word null through string concatenation. A row with only
        // TABLE_NAME t, COLUMN_NAME c, GRANTEE u and PRIVILEGE SELECT set prints tableCat: [null],
        // tableSchem: [null], and so on.
        return "tableCat: [" + getTableCat() + "], tableSchem: [" + getTableSchem() + "], tableName: ["
                + getTableName() + "], columnName: [" + getColumnName() + "], grantor: [" + getGrantor()
                + "], grantee: [" + getGrantee() + "], privilege: [" + getPrivilege() + "], isGrantable: ["
                + getIsGrantable() + "]";
    }

    public String getTableCat()
    {
        // Each getter casts to String, which holds because the constructor only stores String
        // arguments.
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_CAT);
    }

    public String getTableSchem()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_SCHEM);
    }

    public String getTableName()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_TABLE_NAME);
    }

    public String getColumnName()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_COLUMN_NAME);
    }

    public String getGrantor()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_GRANTOR);
    }

    public String getGrantee()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_GRANTEE);
    }

    public String getPrivilege()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGE);
    }

    public String getIsGrantable()
    {
        return (String)getItem(ColumnPrivilegesResultSetMetaData.COLUMN_IS_GRANTABLE);
    }
}
