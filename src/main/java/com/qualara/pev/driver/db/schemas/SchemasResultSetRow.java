/*
 * Holds one schema listing row, storing the schema and catalog strings under the column numbers
 * from SchemasResultSetMetaData and reading them back through typed getters.
 */
package com.qualara.pev.driver.db.schemas;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SchemasResultSetRow extends J_ResultSetRow {
	
    public SchemasResultSetRow(String tableSchem, String tableCatalog) 
            throws SQLException {
        // Any exception from addItem, checked or not, is rethrown as an SQLException carrying only
        // its localized message, so callers deal with a single exception type.
        try {
            addItem(SchemasResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
            addItem(SchemasResultSetMetaData.COLUMN_TABLE_CATALOG, tableCatalog);
        } catch (Exception ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString() {
        // String concatenation prints a null getter result as the text null.
        return "tableSchem: [" + getTableSchem() + "], "
                + "tableCatalog: [" + getTableCatalog() + "]";
    }

    public String getTableSchem() {
        return (String)getItem(SchemasResultSetMetaData.COLUMN_TABLE_SCHEM);
    }

    public String getTableCatalog() {
        return (String)getItem(SchemasResultSetMetaData.COLUMN_TABLE_CATALOG);
    }

}
