/*
 * Describes the eight-column layout of the column privileges result set. getMetaDataRows returns a
 * new map on each call, from the 1-based index constants to a ResultSetMetaDataRow per column.
 * Every column is a VARCHAR reported as String, and the columns differ only in width and
 * nullability. ColumnPrivilegesResultSetRow stores its values under these same constants, so the
 * layout and the data line up by index.
 */
package com.qualara.pev.driver.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ResultSetMetaData class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    /** Logging: logger for this class */
    private static final Logger LOGGER = Logger
            .getLogger(ColumnPrivilegesResultSetMetaData.class);

    /**
     * Indexes 1 to 8 in display order. ColumnPrivilegesResultSetRow stores its values under these
     * same keys, so changing a number here also moves where the row's data appears.
     */
    public static final int COLUMN_TABLE_CAT = 1;
    public static final int COLUMN_TABLE_SCHEM = 2;
    public static final int COLUMN_TABLE_NAME = 3;
    public static final int COLUMN_COLUMN_NAME = 4;
    public static final int COLUMN_GRANTOR = 5;
    public static final int COLUMN_GRANTEE = 6;
    public static final int COLUMN_PRIVILEGE = 7;
    public static final int COLUMN_IS_GRANTABLE = 8;

    protected ColumnPrivilegesResultSetMetaData()
    {
        super("ColumnPrivileges");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");

        // A fresh map per call, so changes a caller makes to the result do not leak into later
        // calls.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // TABLE_CAT and TABLE_SCHEM are marked columnNullable, so rows may leave them null.
        // TABLE_NAME and COLUMN_NAME below are columnNoNulls.
        resultSetMetaDataRows.put(COLUMN_TABLE_CAT,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "TABLE_CAT",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_SCHEM,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "TABLE_SCHEM",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_NAME,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "TABLE_NAME",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_COLUMN_NAME,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "COLUMN_NAME",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        // GRANTOR is columnNullable, unlike GRANTEE and PRIVILEGE that follow, which are both
        // columnNoNulls.
        resultSetMetaDataRows.put(COLUMN_GRANTOR,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "GRANTOR",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_GRANTEE,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "GRANTEE",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGE,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "PRIVILEGE",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        // IS_GRANTABLE is the only column narrower than 64: it passes 3 for both size arguments
        // and is columnNullable. The four columns marked columnNullable are TABLE_CAT,
        // TABLE_SCHEM, GRANTOR and IS_GRANTABLE.
        resultSetMetaDataRows.put(COLUMN_IS_GRANTABLE,
                new ResultSetMetaDataRow(String.class
                        .getName(), 3, "IS_GRANTABLE",
                        java.sql.Types.VARCHAR, 3, 0, true, ResultSetMetaData.columnNullable));

        return resultSetMetaDataRows;
    }

}
