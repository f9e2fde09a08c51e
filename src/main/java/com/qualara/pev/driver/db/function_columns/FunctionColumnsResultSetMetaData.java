package com.qualara.pev.driver.db.function_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class represents the result set meta data for function columns. These
 * data appear in a specific order through the result set. It is required that
 * the result set returns results using this ordering.
 * 
 */
@Copyright
public final class FunctionColumnsResultSetMetaData extends
        AbstractResultSetMetaDataImpl
{
    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = Logger
            .getLogger(FunctionColumnsResultSetMetaData.class);

    /**
     * The position for function catalog within the result set.
     */
    public static final int COLUMN_FUNCTION_CAT = 1;

    /**
     * The position for function schema within the result set.
     */
    public static final int COLUMN_FUNCTION_SCHEM = 2;

    /**
     * The position for function within the result set.
     */
    public static final int COLUMN_FUNCTION_NAME = 3;

    /**
     * The position for function column within the result set.
     */
    public static final int COLUMN_COLUMN_NAME = 4;

    /**
     * The position for function column type within the result set.
     */
    public static final int COLUMN_COLUMN_TYPE = 5;

    /**
     * The position for data type within the result set.
     */
    public static final int COLUMN_DATA_TYPE = 6;

    /**
     * The position for type name within the result set.
     */
    public static final int COLUMN_TYPE_NAME = 7;

    /**
     * The position for precision within the result set.
     */
    public static final int COLUMN_PRECISION = 8;

    /**
     * The position for length within the result set.
     */
    public static final int COLUMN_LENGTH = 9;

    /**
     * The position for scale within the result set.
     */
    public static final int COLUMN_SCALE = 10;

    /**
     * The position for radix within the result set.
     */
    public static final int COLUMN_RADIX = 11;

    /**
     * The position for nullable within the result set.
     */
    public static final int COLUMN_NULLABLE = 12;

    /**
     * The position for remarks within the result set.
     */
    public static final int COLUMN_REMARKS = 13;

    /**
     * The position for character octet length within the result set.
     */
    public static final int COLUMN_CHAR_OCTET_LENGTH = 14;

    /**
     * The position for ordinal position within the result set.
     */
    public static final int COLUMN_ORDINAL_POSITION = 15;

    /**
     * The position for is nullable within the result set.
     */
    public static final int COLUMN_IS_NULLABLE = 16;

    /**
     * The position for specific name within the result set.
     */
    public static final int COLUMN_SPECIFIC_NAME = 17;

    /**
     * Constructor for this class.
     */
    protected FunctionColumnsResultSetMetaData()
    {
        // The name passed to the base class identifies this metadata as the function columns
        // result set.
        super("FunctionColumns");
    }

    /**
     * Returns the meta data rows for this result set.
     * 
     * @return the meta data rows for this result set.
     */
    @SuppressWarnings("boxing")
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");

        // Keys are the 1-based column positions from the constants above; the HashMap keeps no
        // order, so each column's place comes only from its key.
        final Map<Integer, ResultSetMetaDataRow>
                resultSetMetaDataRows = new HashMap<Integer,
                        ResultSetMetaDataRow>();

        // Column type 12 matches java.sql.Types.VARCHAR with String as the class name; only the
        // catalog and schema are marked nullable with 1.
        resultSetMetaDataRows.put(COLUMN_FUNCTION_CAT, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"FUNCTION_CAT",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_FUNCTION_SCHEM,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FUNCTION_SCHEM",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_FUNCTION_NAME,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FUNCTION_NAME",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_COLUMN_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"COLUMN_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */0));

        // COLUMN_TYPE is a SMALLINT (type 5) held as Short, but unlike the other numeric columns
        // it passes true for the flag the string columns also set.
        resultSetMetaDataRows.put(COLUMN_COLUMN_TYPE, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"COLUMN_TYPE",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                true,
                /* nullability */0));

        // Column type 4 matches java.sql.Types.INTEGER and pairs with Integer, the type the row
        // stores for the int arguments.
        resultSetMetaDataRows.put(COLUMN_DATA_TYPE, new ResultSetMetaDataRow(
                /* columnClassName */Integer.class.getName(),
                /* displaySize */0,
                /* columnName */"DATA_TYPE",
                /* columnType */4,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_TYPE_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"TYPE_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_PRECISION, new ResultSetMetaDataRow(
                /* columnClassName */Integer.class.getName(),
                /* displaySize */0,
                /* columnName */"PRECISION",
                /* columnType */4,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_LENGTH, new ResultSetMetaDataRow(
                /* columnClassName */Integer.class.getName(),
                /* displaySize */0,
                /* columnName */"LENGTH",
                /* columnType */4,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        // Scale is one of only two numeric columns marked nullable with 1; the other is
        // CHAR_OCTET_LENGTH.
        resultSetMetaDataRows.put(COLUMN_SCALE, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"SCALE",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */1));

        // The constant is named COLUMN_RADIX, but the column is exposed under the name
        // NUM_PREC_RADIX.
        resultSetMetaDataRows.put(COLUMN_RADIX, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"NUM_PREC_RADIX",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_NULLABLE, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"NULLABLE",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        // Remarks are the only column sized at 127 rather than 64, both for display size and for
        // type length.
        resultSetMetaDataRows.put(COLUMN_REMARKS, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */127,
                /* columnName */"REMARKS",
                /* columnType */12,
                /* columnTypeLength */127,
                0,
                true,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_CHAR_OCTET_LENGTH,
                new ResultSetMetaDataRow(
                        /* columnClassName */Integer.class.getName(),
                        /* displaySize */0,
                        /* columnName */"CHAR_OCTET_LENGTH",
                        /* columnType */4,
                        /* columnTypeLength */0,
                        0,
                        false,
                        /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_ORDINAL_POSITION,
                new ResultSetMetaDataRow(
                        /* columnClassName */Integer.class.getName(),
                        /* displaySize */0,
                        /* columnName */"ORDINAL_POSITION",
                        /* columnType */4,
                        /* columnTypeLength */0,
                        0,
                        false,
                        /* nullability */0));

        // IS_NULLABLE is a string column, filled by the row from the numeric NULLABLE value rather
        // than passed in directly.
        resultSetMetaDataRows.put(COLUMN_IS_NULLABLE, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"IS_NULLABLE",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */0));

        // The last column is 17; a new column needs the next position in both the constants and
        // this map so the row and metadata stay aligned.
        resultSetMetaDataRows.put(COLUMN_SPECIFIC_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"SPECIFIC_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */0));

        // A fresh map is returned on each call, so a caller changing it does not affect later
        // calls.
        return resultSetMetaDataRows;
    }
}
