/*
 * Describes the one-column layout of the catalogs result set. getMetaDataRows returns a map from
 * the JDBC 1-based column index to a ResultSetMetaDataRow. That row combines the String class
 * name, the label TABLE_CAT, java.sql.Types.VARCHAR and columnNoNulls. The base class is given the
 * name "Catalogs" at construction.
 */
package com.qualara.pev.driver.db.catalogs;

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
public final class CatalogsResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    /** Logging: logger for this class */
    private static final Logger LOGGER = Logger
            .getLogger(CatalogsResultSetMetaData.class);

    /**
     * Index of the TABLE_CAT column. CatalogsResultSetRow stores its value under this same key, so
     * the metadata map and the row stay aligned only while both use this constant.
     */
    public static final int COLUMN_TABLE_CAT = 1;

    protected CatalogsResultSetMetaData()
    {
        super("Catalogs");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");

        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later calls.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // TABLE_CAT is a VARCHAR reported as a String, with 64 passed for both size arguments. It
        // is marked columnNoNulls, so it is declared as never holding null.
        resultSetMetaDataRows.put(COLUMN_TABLE_CAT,
                new ResultSetMetaDataRow(String.class
                        .getName(), 64, "TABLE_CAT",
                        java.sql.Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));

        return resultSetMetaDataRows;
    }

}
