/*
 * Describes the 21 columns of the attribute result set. They are numbered 1 to 21 in the column
 * order of JDBC's DatabaseMetaData.getAttributes, from TYPE_CAT to SOURCE_DATA_TYPE. The public
 * COLUMN_ constants are the only record of those positions: getMetaDataRows keys each column
 * description by them, and AttributesResultSetRow stores and reads its values under the same keys,
 * so the two classes stay aligned only while this numbering holds. AttributesResultSet keeps one
 * instance of this class and returns it from getResultSetMetaData. Adding a column takes a new
 * constant, a matching put in getMetaDataRows and a matching addItem in the row class.
 */
package com.qualara.pev.driver.db.attributes;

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
 *  Attributes ResultSetMetaData provides information about the types and
 *  properties of the columns in a attributes ResultSet object.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class AttributesResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    //logger
    private final static Logger LOGGER = Logger.getLogger(AttributesResultSetMetaData.class);
    
    //columns
    public static final int COLUMN_TYPE_CAT            = 1 ;
    /**
     * Each constant, like COLUMN_TYPE_CAT above, is both a 1-based column position and a map key.
     * The run from 1 to 21 has no gaps, and reusing a number would make a later put in
     * getMetaDataRows silently replace an earlier column's description.
     */
    public static final int COLUMN_TYPE_SCHEM          = 2 ;
    public static final int COLUMN_TYPE_NAME           = 3 ;
    public static final int COLUMN_ATTR_NAME           = 4 ;
    public static final int COLUMN_DATA_TYPE           = 5 ;
    public static final int COLUMN_ATTR_TYPE_NAME      = 6 ;
    public static final int COLUMN_ATTR_SIZE           = 7 ;
    public static final int COLUMN_DECIMAL_DIGITS      = 8 ;
    public static final int COLUMN_NUM_PREC_RADIX      = 9 ;
    public static final int COLUMN_NULLABLE            = 10;
    public static final int COLUMN_REMARKS             = 11;
    public static final int COLUMN_ATTR_DEF            = 12;
    public static final int COLUMN_SQL_DATA_TYPE       = 13;
    public static final int COLUMN_SQL_DATETIME_SUB    = 14;
    public static final int COLUMN_CHAR_OCTET_LENGTH   = 15;
    public static final int COLUMN_ORDINAL_POSITION    = 16;
    public static final int COLUMN_IS_NULLABLE         = 17;
    public static final int COLUMN_SCOPE_CATALOG       = 18;
    public static final int COLUMN_SCOPE_SCHEMA        = 19;
    public static final int COLUMN_SCOPE_TABLE         = 20;
    /**
     * This is the last position, so 21 is also the column count, and a new column would take 22.
     */
    public static final int COLUMN_SOURCE_DATA_TYPE    = 21;
    
    /**
     ********************************************************************************
     *  Creates a new Attributes Meta Data object.
     ********************************************************************************
     */
    protected AttributesResultSetMetaData()
    {
        // The constructor is protected and the class is final, so only code in this package, such
        // as AttributesResultSet's field initializer, can create one.
        super("Attributes");
    }
    
    /* 
     *(non-Javadoc)
     * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
     */
    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        // Logged at debug level on every call, because each call builds the whole description map
        // again.
        LOGGER.debug("GetMetaDataRows");
        // A new map is made per call, so a caller that changes the returned map does not change
        // what the next call returns.
        final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
        
        // String columns such as this one pass VARCHAR and 64 in both size slots, where the
        // numeric columns pass INTEGER or SMALLINT and 0. TYPE_CAT is declared columnNullable, so
        // a row may leave the catalog null.
        resultSetMetaDataRows.put(COLUMN_TYPE_CAT,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_CAT",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TYPE_SCHEM,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_SCHEM",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        // TYPE_NAME and ATTR_NAME are declared columnNoNulls, unlike the catalog and schema
        // columns before them, which accept null.
        resultSetMetaDataRows.put(COLUMN_TYPE_NAME,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_NAME",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_ATTR_NAME,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "ATTR_NAME",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DATA_TYPE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "DATA_TYPE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_ATTR_TYPE_NAME,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "ATTR_TYPE_NAME",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_ATTR_SIZE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "ATTR_SIZE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_DECIMAL_DIGITS,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "DECIMAL_DIGITS",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_NUM_PREC_RADIX,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "NUM_PREC_RADIX",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // NULLABLE is an integer code column declared columnNoNulls; the text form of nullability
        // is the separate IS_NULLABLE column further down.
        resultSetMetaDataRows.put(COLUMN_NULLABLE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "NULLABLE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // REMARKS and ATTR_DEF are the only columns declared columnNullable between NULLABLE and
        // SCOPE_CATALOG.
        resultSetMetaDataRows.put(COLUMN_REMARKS,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "REMARKS",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_ATTR_DEF,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "ATTR_DEF",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        // The AttributesResultSetRow constructor stores the literal 0 in this column and in
        // SQL_DATETIME_SUB whatever arguments it gets, so rows it builds hold 0 in both,
        // consistent with their columnNoNulls declaration.
        resultSetMetaDataRows.put(COLUMN_SQL_DATA_TYPE,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "SQL_DATA_TYPE",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_SQL_DATETIME_SUB,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "SQL_DATETIME_SUB",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_CHAR_OCTET_LENGTH,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "CHAR_OCTET_LENGTH",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_ORDINAL_POSITION,
                                  new ResultSetMetaDataRow(Integer.class.getName(), 0, "ORDINAL_POSITION",
                                                           Types.INTEGER, 0, 0, 
                                                           false, ResultSetMetaData.columnNoNulls));
        // IS_NULLABLE is a VARCHAR column declared columnNoNulls, the text counterpart of the
        // integer NULLABLE column.
        resultSetMetaDataRows.put(COLUMN_IS_NULLABLE,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "IS_NULLABLE", 
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNoNulls));
        // All three SCOPE_ columns, this one and the next two, are declared columnNullable.
        resultSetMetaDataRows.put(COLUMN_SCOPE_CATALOG,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "SCOPE_CATALOG",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_SCOPE_SCHEMA,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "SCOPE_SCHEMA",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_SCOPE_TABLE,
                                  new ResultSetMetaDataRow(String.class.getName(), 64, "SCOPE_TABLE",
                                                           Types.VARCHAR, 64, 0, 
                                                           true, ResultSetMetaData.columnNullable));
        // SOURCE_DATA_TYPE is the only column here described with Short and SMALLINT, and the only
        // numeric column declared columnNullable. The row class takes a short for it and casts it
        // back to Short, so changing the class name here without changing the row class would
        // leave the two sides disagreeing.
        resultSetMetaDataRows.put(COLUMN_SOURCE_DATA_TYPE,
                                  new ResultSetMetaDataRow(Short.class.getName(), 0, "SOURCE_DATA_TYPE",
                                                           Types.SMALLINT, 0, 0, 
                                                           false, ResultSetMetaData.columnNullable));

        // With no two constants sharing a number, the map holds exactly 21 entries, one for each
        // position from 1 to 21.
        return resultSetMetaDataRows;
    }
}
