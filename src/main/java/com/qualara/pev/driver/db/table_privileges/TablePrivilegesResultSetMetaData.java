/*
 * Describes the seven string columns of a table-privileges result. Each 1-based column constant
 * keys one ResultSetMetaDataRow that gives the column's name, SQL type and nullability.
 * TablePrivilegesResultSetRow stores its values under the same constants, so a constant here
 * decides both where the metadata is found and where the data is placed. getMetaDataRows builds
 * the descriptions again on each call rather than keeping them.
 */
package com.qualara.pev.driver.db.table_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * JDBC ResultSet MetaData.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TablePrivilegesResultSetMetaData
    extends AbstractResultSetMetaDataImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Class variables and constants
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Logger.
     */
    private static final Logger LOGGER =
        Logger.getLogger(TablePrivilegesResultSetMetaData.class);

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TABLE_CAT = 1;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TABLE_SCHEM = 2;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TABLE_NAME = 3;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_GRANTOR = 4;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_GRANTEE = 5;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_PRIVILEGE = 6;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_IS_GRANTABLE = 7;

    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     */
    protected TablePrivilegesResultSetMetaData()
    {
        // Passes the fixed name for this metadata set to the base class. The constructor is
        // protected, so instances are made inside this package, as the field in
        // TablePrivilegesResultSet does.
        super("TablePrivileges");
    }

    // /////////////////////////////////////////////////////////////////////////
    // Protected methods
    // /////////////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
     */
    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        // Logged at debug level on every call, because a fresh map is built each time and nothing
        // is cached here.
        LOGGER.debug("GetMetaDataRows");
        // Keys are the column numbers 1 to 7 from the constants above. HashMap keeps no insertion
        // order, so lookups go by key, not by the order of the puts below.
        final Map<Integer, ResultSetMetaDataRow> result =
            new HashMap<Integer, ResultSetMetaDataRow>();

        // Catalog and schema are declared columnNullable, while table name, grantee and privilege
        // below are columnNoNulls. Every column is a VARCHAR described by String's class name, and
        // every column but IS_GRANTABLE passes 64 in both numeric positions.
        result
            .put(COLUMN_TABLE_CAT, new ResultSetMetaDataRow(
                String.class.getName(), 64, "TABLE_CAT", Types.VARCHAR, 64, 0,
                true, ResultSetMetaData.columnNullable));
        result
            .put(COLUMN_TABLE_SCHEM, new ResultSetMetaDataRow(
                String.class.getName(), 64, "TABLE_SCHEM", Types.VARCHAR, 64,
                0, true, ResultSetMetaData.columnNullable));
        result.put(COLUMN_TABLE_NAME, new ResultSetMetaDataRow(String.class
            .getName(), 64, "TABLE_NAME", Types.VARCHAR, 64, 0, true,
            ResultSetMetaData.columnNoNulls));
        result
            .put(COLUMN_GRANTOR, new ResultSetMetaDataRow(String.class
                .getName(), 64, "GRANTOR", Types.VARCHAR, 64, 0, true,
                ResultSetMetaData.columnNullable));
        result.put(COLUMN_GRANTEE, new ResultSetMetaDataRow(String.class
            .getName(), 64, "GRANTEE", Types.VARCHAR, 64, 0, true,
            ResultSetMetaData.columnNoNulls));
        result.put(COLUMN_PRIVILEGE, new ResultSetMetaDataRow(String.class
            .getName(), 64, "PRIVILEGE", Types.VARCHAR, 64, 0, true,
            ResultSetMetaData.columnNoNulls));
        // IS_GRANTABLE is the only column here that passes 3 instead of 64 in both numeric
        // positions, and it is declared nullable.
        result.put(COLUMN_IS_GRANTABLE, new ResultSetMetaDataRow(String.class
            .getName(), 3, "IS_GRANTABLE", Types.VARCHAR, 3, 0, true,
            ResultSetMetaData.columnNullable));

        // A new map is returned on each call, so a caller that changes it does not affect later
        // calls.
        return result;
    }

}
