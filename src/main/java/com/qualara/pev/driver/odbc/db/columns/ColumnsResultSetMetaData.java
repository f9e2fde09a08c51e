/*
 * Describes the eighteen columns of a table-columns result. Public 1-based index constants fix
 * each position, and getMetaDataRows maps every index to a ResultSetMetaDataRow with its Java
 * class, SQL type code, label and nullability. ColumnsResultSetRow stores its values under the
 * same constants, so the Java class declared here must match what the row puts there: Short for
 * the SMALLINT columns and Integer for the INTEGER ones. Labels do not always match constant
 * names; COLUMN_TABLE_CATALOG is labelled TABLE_CAT and COLUMN_DEFAULT_VALUE is labelled
 * COLUMN_DEF.
 */
package com.qualara.pev.driver.odbc.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MetaData for Table column result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnsResultSetMetaData extends AbstractResultSetMetaDataImpl {
    //
    // Constants ==========================================================================================
    //
    private static final Logger LOGGER = Logger.getLogger(ColumnsResultSetMetaData.class);

    // column indexes
    public static final int COLUMN_TABLE_CATALOG = 1;
    /**
     * Positions 1 to 18 are contiguous and each serves as a map key below. Two constants with the
     * same value would make one entry overwrite the other.
     */
    public static final int COLUMN_TABLE_SCHEMA = 2;
    public static final int COLUMN_TABLE_NAME = 3;
    public static final int COLUMN_COLUMN_NAME = 4;
    public static final int COLUMN_DATA_TYPE = 5;
    public static final int COLUMN_TYPE_NAME = 6;
    public static final int COLUMN_COLUMN_SIZE = 7;
    public static final int COLUMN_BUFFER_LENGTH = 8;
    public static final int COLUMN_DECIMAL_DIGITS = 9;
    public static final int COLUMN_NUM_PREC_RADIX = 10;
    public static final int COLUMN_NULLABLE = 11;
    public static final int COLUMN_REMARKS = 12;
    public static final int COLUMN_DEFAULT_VALUE = 13;
    /**
     * SQL_DATA_TYPE and SQL_DATETIME_SUB at 14 and 15 are not passed into the row constructor. The
     * row derives both from its DATA_TYPE argument.
     */
    public static final int COLUMN_SQL_DATA_TYPE = 14;
    public static final int COLUMN_SQL_DATETIME_SUB = 15;
    public static final int COLUMN_CHAR_OCTET_LENGTH = 16;
    public static final int COLUMN_ORDINAL_POSITION = 17;
    public static final int COLUMN_IS_NULLABLE = 18;

    //
    // Methods ==========================================================================================
    //

    /** Constructor. */
    protected ColumnsResultSetMetaData() {
        super("Columns");
    }

    //
    // AbstractResultSetMetaDataImpl ==========================================================================================
    //

    /** @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows() */
    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
        LOGGER.debug("GetMetaDataRows");
        // Each call returns a fresh HashMap, so a caller that changes it cannot affect later
        // calls.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // Name columns use width 64 in both size positions, half the 128 used for names in the
        // column-privileges metadata. Catalog and schema may be null; table name and column name
        // may not.
        resultSetMetaDataRows.put(COLUMN_TABLE_CATALOG, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_CAT", Types.NVARCHAR, 64, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_SCHEMA, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_SCHEM", Types.NVARCHAR, 64, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TABLE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_NAME", Types.NVARCHAR, 64, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_COLUMN_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "COLUMN_NAME", Types.NVARCHAR, 64, 0, false, ResultSetMetaData.columnNoNulls));
        // Numeric columns pass 0 in both width positions. DATA_TYPE is Short with Types.SMALLINT,
        // matching the short value the row boxes into it.
        resultSetMetaDataRows.put(COLUMN_DATA_TYPE, new ResultSetMetaDataRow(Short.class.getName(), 0, "DATA_TYPE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_TYPE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_NAME", Types.NVARCHAR, 64, 0, false, ResultSetMetaData.columnNoNulls));
        // COLUMN_SIZE is declared Integer because the row narrows its long columnSize argument
        // with an int cast before storing it.
        resultSetMetaDataRows.put(COLUMN_COLUMN_SIZE, new ResultSetMetaDataRow(Integer.class.getName(), 0, "COLUMN_SIZE", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_BUFFER_LENGTH, new ResultSetMetaDataRow(Integer.class.getName(), 0, "BUFFER_LENGTH", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_DECIMAL_DIGITS, new ResultSetMetaDataRow(Short.class.getName(), 0, "DECIMAL_DIGITS", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_NUM_PREC_RADIX, new ResultSetMetaDataRow(Short.class.getName(), 0, "NUM_PREC_RADIX", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_NULLABLE, new ResultSetMetaDataRow(Short.class.getName(), 0, "NULLABLE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls));
        // REMARKS, COLUMN_DEF and IS_NULLABLE use width 127 instead of 64, and all three are
        // nullable.
        resultSetMetaDataRows.put(COLUMN_REMARKS, new ResultSetMetaDataRow(String.class.getName(), 127, "REMARKS", Types.NVARCHAR, 127, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_DEFAULT_VALUE, new ResultSetMetaDataRow(String.class.getName(), 127, "COLUMN_DEF", Types.NVARCHAR, 127, 0, false, ResultSetMetaData.columnNullable));
        // SQL_DATA_TYPE is columnNoNulls, and the row adds a value computed from DATA_TYPE for it
        // on every construction.
        resultSetMetaDataRows.put(COLUMN_SQL_DATA_TYPE, new ResultSetMetaDataRow(Short.class.getName(), 0, "SQL_DATA_TYPE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls));
        // SQL_DATETIME_SUB must stay nullable, because the row stores null for it unless DATA_TYPE
        // is 9 or 10.
        resultSetMetaDataRows.put(COLUMN_SQL_DATETIME_SUB, new ResultSetMetaDataRow(Short.class.getName(), 0, "SQL_DATETIME_SUB", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows
                .put(COLUMN_CHAR_OCTET_LENGTH, new ResultSetMetaDataRow(Integer.class.getName(), 0, "CHAR_OCTET_LENGTH", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows
                .put(COLUMN_ORDINAL_POSITION, new ResultSetMetaDataRow(Integer.class.getName(), 0, "ORDINAL_POSITION", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_IS_NULLABLE, new ResultSetMetaDataRow(String.class.getName(), 127, "IS_NULLABLE", Types.NVARCHAR, 127, 0, false, ResultSetMetaData.columnNullable));

        return resultSetMetaDataRows;
    }
}
