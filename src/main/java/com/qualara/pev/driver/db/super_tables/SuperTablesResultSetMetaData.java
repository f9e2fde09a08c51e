/*
 * Describes the four columns of the super-table listing, keyed by column number, under the name
 * SuperTables passed to the base constructor. SuperTablesResultSetRow stores and reads its values
 * with the same constants, so a row item and its description are matched only by these numbers.
 */
package com.qualara.pev.driver.db.super_tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTablesResultSetMetaData extends AbstractResultSetMetaDataImpl {
    
    private static final Logger LOGGER = Logger.getLogger(SuperTablesResultSetMetaData.class);
    /**
     * Numbers run 1 to 4 in the order catalog, schema, table name, super-table name; renumbering
     * one changes both where the row keeps that value and which description applies to it.
     */
    public static final int COLUMN_TABLE_CAT = 1;
    public static final int COLUMN_TABLE_SCHEM = 2;
    public static final int COLUMN_TABLE_NAME = 3;
    public static final int COLUMN_SUPERTABLE_NAME = 4;

    protected SuperTablesResultSetMetaData() {
        super("SuperTables");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
        LOGGER.debug("GetMetaDataRows");
        // Each call returns a new HashMap; every column is a String of JDBC type VARCHAR with the
        // same size arguments, and only the nullability differs: the catalog and schema are
        // columnNullable while both names are columnNoNulls.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
        resultSetMetaDataRows.put(COLUMN_TABLE_CAT, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_CAT",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_SCHEM",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_NAME",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_SUPERTABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "SUPERTABLE_NAME",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        return resultSetMetaDataRows;
    }

}
