/*
 * Holds one super-table listing row: the constructor stores the four strings under the
 * SuperTablesResultSetMetaData column numbers, and the getters read them back by the same numbers.
 * Each getter casts to String, which matches the String arguments the constructor stores.
 */
package com.qualara.pev.driver.db.super_tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTablesResultSetRow extends JdbcResultSetRow {
    
    public SuperTablesResultSetRow(String tableCat, String tableSchem, String tableName, String supertableName) 
            throws SQLException {
        // Values go in column order 1 to 4; if any addItem call fails, the exception is rethrown
        // as an SQLException with only its localized message, and the remaining items are not
        // added.
        try {
            addItem(SuperTablesResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
            addItem(SuperTablesResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
            addItem(SuperTablesResultSetMetaData.COLUMN_TABLE_NAME, tableName);
            addItem(SuperTablesResultSetMetaData.COLUMN_SUPERTABLE_NAME, supertableName);
        } catch (Exception ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString() {
        // Concatenation renders a null value as the text null, so the output always shows all four
        // labels.
        return "tableCat: [" + getTableCat() + "], "
                + "tableSchem: [" + getTableSchem() + "], "
                + "tableName: [" + getTableName() + "], "
                + "superTableName: [" + getSuperTableName() + "]";
    }

    public String getTableCat() {
        return (String)getItem(SuperTablesResultSetMetaData.COLUMN_TABLE_CAT);
    }

    public String getTableSchem() {
        return (String)getItem(SuperTablesResultSetMetaData.COLUMN_TABLE_SCHEM);
    }

    public String getTableName() {
        return (String)getItem(SuperTablesResultSetMetaData.COLUMN_TABLE_NAME);
    }

    public String getSuperTableName() {
        return (String)getItem(SuperTablesResultSetMetaData.COLUMN_SUPERTABLE_NAME);
    }

}
