/*
 * Describes the single column of a table-types result: column number 1, TABLE_TYPE, a VARCHAR
 * holding String values and declared columnNoNulls. getMetaDataRows builds that description in a
 * new map on each call. TableTypesResultSetRow stores its value under the same constant.
 */
package com.qualara.pev.driver.db.table_types;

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
public final class TableTypesResultSetMetaData
    extends AbstractResultSetMetaDataImpl
{
    // /////////////////////////////////////////////////////////////////////////
    // Class variables and constants
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Logger.
     */
    private static final Logger LOGGER =
        Logger.getLogger(TableTypesResultSetMetaData.class);

    /**
     * Constant for retrieving data.
     */
    public static final int COLUMN_TABLE_TYPE = 1;

    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     */
    protected TableTypesResultSetMetaData()
    {
        // Passes the fixed name for this metadata set to the base class. The protected constructor
        // limits creation to this package.
        super("TableTypes");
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
        LOGGER.debug("GetMetaDataRows");
        final Map<Integer, ResultSetMetaDataRow> result =
            new HashMap<Integer, ResultSetMetaDataRow>();

        // The only key in the map is COLUMN_TABLE_TYPE, which is 1, so column numbering starts at
        // 1 as in JDBC.
        result
            .put(COLUMN_TABLE_TYPE, new ResultSetMetaDataRow(
                String.class.getName(), 64, "TABLE_TYPE", Types.VARCHAR, 64, 0,
                true, ResultSetMetaData.columnNoNulls));

        // A new one-entry map is returned each time, so a caller may change it without affecting
        // later calls.
        return result;
    }

}
