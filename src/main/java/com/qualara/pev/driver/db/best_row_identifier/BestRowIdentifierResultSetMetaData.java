/*
 * Describes the eight columns of the best row identifier result set, numbered 1 to 8 in the column
 * order of JDBC's DatabaseMetaData.getBestRowIdentifier. The COLUMN_ constants act as both
 * positions and map keys: getMetaDataRows keys each column description by them, and
 * BestRowIdentifierResultSetRow stores and reads its values under the same keys.
 * BestRowIdentifierResultSet holds one instance and returns it from getResultSetMetaData, so a
 * change to the numbering here must be matched in the row class.
 */
package com.qualara.pev.driver.db.best_row_identifier;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 ********************************************************************************
 *  BestRowIdentifierResultSetMetaData provides information about the 
 *  types and properties of the columns in a best row identifier ResultSet object.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class BestRowIdentifierResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    //logger
    private final static Logger LOGGER = Logger.getLogger(BestRowIdentifierResultSetMetaData.class);
    
    //columns
    public static final int COLUMN_SCOPE            = 1;
    /**
     * The numbers run from 1 to 8 without gaps. A repeated number would let a later put in
     * getMetaDataRows replace an earlier column's description.
     */
    public static final int COLUMN_COLUMN_NAME      = 2;
    public static final int COLUMN_DATA_TYPE        = 3;
    public static final int COLUMN_TYPE_NAME        = 4;
    public static final int COLUMN_COLUMN_SIZE      = 5;
    public static final int COLUMN_BUFFER_LENGTH    = 6;
    public static final int COLUMN_DECIMAL_DIGITS   = 7;
    /**
     * PSEUDO_COLUMN ends the layout, so its value 8 is also the column count.
     */
    public static final int COLUMN_PSEUDO_COLUMN    = 8;

    
    /**
     ********************************************************************************
     *  Creates a new BestRowIdentifierResultSetMetaData.
     ********************************************************************************
     */
    protected BestRowIdentifierResultSetMetaData()
    {
        // The constructor is protected on a final class, so only code in this package, such as
        // BestRowIdentifierResultSet's field initializer, can create one.
        super("BestRowIdentifier");
    }
    
    /* 
     *(non-Javadoc)
     * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
     */
    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");
        // A fresh map with fresh row descriptions is built on each call, so nothing in the result
        // is shared between calls.
        final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
        
        // SCOPE, DECIMAL_DIGITS and PSEUDO_COLUMN are the three columns described with Short and
        // SMALLINT. This matches the short constructor parameters and the Short getters of the row
        // class.
        resultSetMetaDataRows.put(COLUMN_SCOPE,
                                  new ResultSetMetaDataRow(Short.class.getName(), 0, "SCOPE",
                                                           Types.SMALLINT, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // The two VARCHAR columns, COLUMN_NAME and TYPE_NAME, pass 64 in both size slots, where
        // the numeric columns pass 0.
        resultSetMetaDataRows.put(COLUMN_COLUMN_NAME,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "COLUMN_NAME",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DATA_TYPE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "DATA_TYPE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_TYPE_NAME,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_NAME",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_COLUMN_SIZE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "COLUMN_SIZE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // BUFFER_LENGTH is an Integer column, and the row constructor fills it with the int
        // literal 0 rather than taking it from an argument.
        resultSetMetaDataRows.put(COLUMN_BUFFER_LENGTH,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "BUFFER_LENGTH",
                                                           Types.INTEGER, 0, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DECIMAL_DIGITS,
                                  new ResultSetMetaDataRow(Short.class.getName(), 0, "DECIMAL_DIGITS",
                                                           Types.SMALLINT, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_PSEUDO_COLUMN,
                                  new ResultSetMetaDataRow(Short.class.getName(), 0, "PSEUDO_COLUMN",
                                                           Types.SMALLINT, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // All eight columns are declared columnNoNulls.
        return resultSetMetaDataRows;
    }

}
