/*
 * Describes the eight columns of a column-privileges result. Public 1-based index constants fix
 * each position, and getMetaDataRows maps each index to a ResultSetMetaDataRow giving its Java
 * class, SQL type, label and nullability. ColumnPrivilegesResultSetRow stores its values under
 * these same constants, so row contents and this description line up by key. Adding a column needs
 * a new constant, a map entry here and an addItem call in the row.
 */
package com.qualara.pev.driver.odbc.db.column_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MetaData for Column privileges result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnPrivilegesResultSetMetaData extends AbstractResultSetMetaDataImpl {
    //
    // Constants ==========================================================================================
    //
    private static final Logger LOGGER = Logger.getLogger(ColumnPrivilegesResultSetMetaData.class);

    // column indexes
    public static final int COLUMN_PRIVILEGES_TABLE_CAT = 1;
    /**
     * Indexes run from 1 to 8 without gaps, following JDBC's 1-based column numbering. Each must
     * stay unique because it serves as a HashMap key below.
     */
    public static final int COLUMN_PRIVILEGES_TABLE_SCHEM = 2;
    public static final int COLUMN_PRIVILEGES_TABLE_NAME = 3;
    public static final int COLUMN_PRIVILEGES_COLUMN_NAME = 4;
    public static final int COLUMN_PRIVILEGES_GRANTOR = 5;
    public static final int COLUMN_PRIVILEGES_GRANTEE = 6;
    public static final int COLUMN_PRIVILEGES_PRIVILEGE = 7;
    public static final int COLUMN_PRIVILEGES_IS_GRANTABLE = 8;

    //
    // Methods ==========================================================================================
    //

    /** Constructor. */
    protected ColumnPrivilegesResultSetMetaData() {
        super("ColumnPrivileges");
    }

    //
    // AbstractResultSetMetaDataImpl ==========================================================================================
    //

    /** @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows() */
    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
        LOGGER.debug("GetMetaDataRows");
        // A new map is built on each call, so no caller shares or alters a cached copy. A repeated
        // key passed to put would silently replace the earlier entry.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // All eight columns are Strings typed Types.NVARCHAR, and nullability splits them.
        // Catalog, schema, grantor and IS_GRANTABLE may be null, while table name, column name,
        // grantee and privilege are declared columnNoNulls.
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_TABLE_CAT, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_CAT", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_TABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_SCHEM", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_TABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "TABLE_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_COLUMN_NAME, new ResultSetMetaDataRow(String.class.getName(), 128, "COLUMN_NAME", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_GRANTOR, new ResultSetMetaDataRow(String.class.getName(), 128, "GRANTOR", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_GRANTEE, new ResultSetMetaDataRow(String.class.getName(), 128, "GRANTEE", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_PRIVILEGE, new ResultSetMetaDataRow(String.class.getName(), 128, "PRIVILEGE", Types.NVARCHAR, 128, 0, false, ResultSetMetaData.columnNoNulls));
        // IS_GRANTABLE uses 3 in both width positions where every other column here uses 128.
        resultSetMetaDataRows.put(COLUMN_PRIVILEGES_IS_GRANTABLE, new ResultSetMetaDataRow(String.class.getName(), 3, "IS_GRANTABLE", Types.NVARCHAR, 3, 0, false, ResultSetMetaData.columnNullable));

        return resultSetMetaDataRows;
    }
}
