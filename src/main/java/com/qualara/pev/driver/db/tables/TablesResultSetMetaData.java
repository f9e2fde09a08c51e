/*
 * Describes the ten string columns of a table listing, keyed by the column constants 1 through 10.
 * Each key maps to a ResultSetMetaDataRow giving the column's name, SQL type and nullability.
 * TablesResultSetRow stores its values under the same constants, so renumbering a constant moves
 * both its metadata and its data. getMetaDataRows builds the map again on each call.
 */
package com.qualara.pev.driver.db.tables;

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
public final class TablesResultSetMetaData
    extends AbstractResultSetMetaDataImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Class variables and constants
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Logger.
     */
    private static final Logger LOGGER =
        Logger.getLogger(TablesResultSetMetaData.class);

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
    public static final int COLUMN_TABLE_TYPE = 4;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_REMARKS = 5;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TYPE_CAT = 6;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TYPE_SCHEM = 7;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TYPE_NAME = 8;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_SELF_REFERENCING_COL_NAME = 9;

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_REF_GENERATION = 10;

    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     */
    protected TablesResultSetMetaData()
    {
        // Passes the fixed name for this metadata set to the base class. The constructor is
        // protected, so instances are made inside this package.
        super("Tables");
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
        // Logged at debug level on every call, because the map is rebuilt each time.
        LOGGER.debug("GetMetaDataRows");
        // HashMap keeps no order, so column order comes only from the integer keys, not from the
        // order of the puts.
        final Map<Integer, ResultSetMetaDataRow> result =
            new HashMap<Integer, ResultSetMetaDataRow>();

        // Catalog and schema are columnNullable. The first four columns pass 64 in both numeric
        // positions.
        result
            .put(COLUMN_TABLE_CAT, new ResultSetMetaDataRow(
                String.class.getName(), 64, "TABLE_CAT", Types.VARCHAR, 64, 0,
                true, ResultSetMetaData.columnNullable));
        result
            .put(COLUMN_TABLE_SCHEM, new ResultSetMetaDataRow(
                String.class.getName(), 64, "TABLE_SCHEM", Types.VARCHAR, 64,
                0, true, ResultSetMetaData.columnNullable));
        // TABLE_NAME, TABLE_TYPE and REMARKS are the three columnNoNulls columns here.
        // TablesResultSetRow passes exactly these three values through notNull.
        result.put(COLUMN_TABLE_NAME, new ResultSetMetaDataRow(String.class
            .getName(), 64, "TABLE_NAME", Types.VARCHAR, 64, 0, true,
            ResultSetMetaData.columnNoNulls));
        result.put(COLUMN_TABLE_TYPE, new ResultSetMetaDataRow(String.class
            .getName(), 64, "TABLE_TYPE", Types.VARCHAR, 64, 0, true,
            ResultSetMetaData.columnNoNulls));
        // From REMARKS onward, every column passes 127 instead of 64 in both numeric positions.
        result.put(COLUMN_REMARKS, new ResultSetMetaDataRow(String.class
            .getName(), 127, "REMARKS", Types.VARCHAR, 127, 0, true,
            ResultSetMetaData.columnNoNulls));
        // The five type and reference columns from here on are all columnNullable, and the row
        // class stores their values as given.
        result
            .put(COLUMN_TYPE_CAT, new ResultSetMetaDataRow(
                String.class.getName(), 127, "TYPE_CAT", Types.VARCHAR, 127, 0,
                true, ResultSetMetaData.columnNullable));
        result
            .put(COLUMN_TYPE_SCHEM, new ResultSetMetaDataRow(
                String.class.getName(), 127, "TYPE_SCHEM", Types.VARCHAR, 127,
                0, true, ResultSetMetaData.columnNullable));
        result
            .put(COLUMN_TYPE_NAME, new ResultSetMetaDataRow(
                String.class.getName(), 127, "TYPE_NAME", Types.VARCHAR, 127,
                0, true, ResultSetMetaData.columnNullable));
        result.put(COLUMN_SELF_REFERENCING_COL_NAME,
            new ResultSetMetaDataRow(String.class.getName(), 127,
                "SELF_REFERENCING_COL_NAME", Types.VARCHAR, 127, 0, true,
                ResultSetMetaData.columnNullable));
        result
            .put(COLUMN_REF_GENERATION, new ResultSetMetaDataRow(
                String.class.getName(), 127, "REF_GENERATION", Types.VARCHAR,
                127, 0, true, ResultSetMetaData.columnNullable));

        // The map holds ten entries, keys 1 to 10. A new map is returned on each call, so callers
        // cannot affect later results by changing it.
        return result;
    }

}
