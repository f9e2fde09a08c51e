/*
 * Describes the four columns of the client info properties result set: NAME, MAX_LEN,
 * DEFAULT_VALUE and DESCRIPTION. getMetaDataRows builds a fresh map on each call, keyed by the
 * 1-based index constants, with one ResultSetMetaDataRow per column. Three columns are VARCHAR
 * text, while MAX_LEN is typed INTEGER. ClientInfoPropertiesResultSetRow stores its values under
 * the same index constants.
 */
package com.qualara.pev.driver.db.client_info_properties;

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
public final class ClientInfoPropertiesResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    /** Logging: logger for this class */
    private static final Logger LOGGER = Logger
            .getLogger(ClientInfoPropertiesResultSetMetaData.class);

    /**
     * Column indexes 1 to 4 in display order. The row class keys its stored values by these same
     * constants, so renumbering one here moves both the metadata and the data.
     */
    public static final int COLUMN_NAME = 1;
    public static final int COLUMN_MAX_LEN = 2;
    public static final int COLUMN_DEFAULT_VALUE = 3;
    public static final int COLUMN_DESCRIPTION = 4;

    protected ClientInfoPropertiesResultSetMetaData()
    {
        super("ClientInfoProperties");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");

        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // NAME, DEFAULT_VALUE and DESCRIPTION share one shape: VARCHAR reported as String, 64 for
        // both size arguments, true for the boolean flag, and columnNoNulls.
        resultSetMetaDataRows.put(COLUMN_NAME,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "NAME",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        // MAX_LEN is the one column that differs. Its SQL type is java.sql.Types.INTEGER, both
        // size arguments are 0 and the boolean flag is false, while the class name passed is still
        // String.
        resultSetMetaDataRows.put(COLUMN_MAX_LEN,
                new ResultSetMetaDataRow(String.class
                        .getName(), 0, "MAX_LEN",
                        java.sql.Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DEFAULT_VALUE,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "DEFAULT_VALUE",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DESCRIPTION,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "DESCRIPTION",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));

        return resultSetMetaDataRows;
    }

}
