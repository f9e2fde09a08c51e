/*
 * Holds one row of a column-privileges result. The constructor stores its eight String arguments
 * under the index constants of ColumnPrivilegesResultSetMetaData. Each getter reads its value back
 * by the same index and casts it to String. Because the keys are shared with the metadata class, a
 * getter returns the column that the metadata labels with that name. toString reads every value
 * through those getters instead of keeping separate fields.
 */
package com.qualara.pev.driver.odbc.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * An entry in Column Privileges result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSetRow extends J_ResultSetRow {

    //
    // Constructors ==========================================================================================
    //
    /** Constructor. */
    public ColumnPrivilegesResultSetRow(final String tableCat, final String tableSchem, final String tableName, final String columnName, final String grantor,
            final String grantee, final String privilege, final String isGrantable) throws SQLException {

        super();
        // Any Exception raised while adding items becomes a SQLException built from the original
        // localized message alone. Callers of the constructor therefore see a single checked
        // failure type, and only the message carries over.
        try {

            // Each argument lands under the index constant of the same name. All eight share the
            // String type, so swapping two arguments at a call site swaps the columns without any
            // error.
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_CAT, tableCat);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_SCHEM, tableSchem);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_NAME, tableName);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_COLUMN_NAME, columnName);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_GRANTOR, grantor);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_GRANTEE, grantee);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_PRIVILEGE, privilege);
            addItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_IS_GRANTABLE, isGrantable);

        } catch (Exception ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    //
    // Methods ==========================================================================================
    //

    /**
     * Returns string representation of this object.
     * 
     * @return Returns string representation of this object.
     */
    @Override
    public String toString() {
        // Lists all eight columns in index order, each in brackets. A missing value prints as null
        // through string concatenation.
        return "tableCat: [" + getTableCat() + "], tableSchem: [" + getTableSchem() + "], tableName: [" + getTableName() + "], columnName: [" + getColumnName() + "], grantor: ["
                + getGrantor() + "], grantee: [" + getGrantee() + "], privilege: [" + getPrivilege() + "], isGrantable: [" + getIsGrantable() + "]";
    }

    /**
     * Returns TABLE_CAT column.
     * 
     * @return Returns TABLE_CAT column.
     */
    public String getTableCat() {
        // The cast holds for rows built by this constructor, which stores only String arguments
        // under every index.
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_CAT);
    }

    /**
     * Returns TABLE_SCHEM column.
     * 
     * @return Returns TABLE_SCHEM column.
     */
    public String getTableSchem() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_SCHEM);
    }

    /**
     * Returns TABLE_NAME column.
     * 
     * @return Returns TABLE_NAME column.
     */
    public String getTableName() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_TABLE_NAME);
    }

    /**
     * Returns COLUMN_NAME column.
     * 
     * @return COLUMN_NAME column.
     */
    public String getColumnName() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_COLUMN_NAME);
    }

    /**
     * Returns GRANTOR column.
     * 
     * @return Returns GRANTOR column.
     */
    public String getGrantor() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_GRANTOR);
    }

    /**
     * Returns GRANTEE column.
     * 
     * @return Returns GRANTEE column.
     */
    public String getGrantee() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_GRANTEE);
    }

    /**
     * Returns PRIVILEGE column.
     * 
     * @return Returns PRIVILEGE column.
     */
    public String getPrivilege() {
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_PRIVILEGE);
    }

    /**
     * Returns IS_GRANTABLE column.
     * 
     * @return Returns IS_GRANTABLE column.
     */
    public String getIsGrantable() {
        // IS_GRANTABLE is read like the other columns, though the metadata gives it a width of 3
        // instead of 128.
        return (String) getItem(ColumnPrivilegesResultSetMetaData.COLUMN_PRIVILEGES_IS_GRANTABLE);
    }
}
