package com.qualara.pev.driver.db.exported_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class represents the result set meta data for exported keys. These data
 * appear in a specific order through the result set. It is required that the
 * result set returns results using this ordering.
 * 
 */
@Copyright
public final class ExportedKeysResultSetMetaData extends
        AbstractResultSetMetaDataImpl
{
    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = Logger
            .getLogger(ExportedKeysResultSetMetaData.class);

    /**
     * The position for primary key table catalog within the result set.
     */
    public static final int COLUMN_PKTABLE_CAT = 1;

    /**
     * The position for primary key table schema within the result set.
     */
    public static final int COLUMN_PKTABLE_SCHEM = 2;

    /**
     * The position for primary key table name within the result set.
     */
    public static final int COLUMN_PKTABLE_NAME = 3;

    /**
     * The position for primary key column name within the result set.
     */
    public static final int COLUMN_PKCOLUMN_NAME = 4;

    /**
     * The position for foreign key table catalog within the result set.
     */
    public static final int COLUMN_FKTABLE_CAT = 5;

    /**
     * The position for foreign key table schema within the result set.
     */
    public static final int COLUMN_FKTABLE_SCHEM = 6;

    /**
     * The position for foreign key table name within the result set.
     */
    public static final int COLUMN_FKTABLE_NAME = 7;

    /**
     * The position for foreign key table column name within the result set.
     */
    public static final int COLUMN_FKCOLUMN_NAME = 8;

    /**
     * The position for exported key column within key sequence within the result
     * set.
     */
    public static final int COLUMN_KEY_SEQ = 9;

    /**
     * The position for update rule within the result set.
     */
    public static final int COLUMN_UPDATE_RULE = 10;

    /**
     * The position for delete rule within the result set.
     */
    public static final int COLUMN_DELETE_RULE = 11;

    /**
     * The position for foreign key within the result set. 
     */
    public static final int COLUMN_FK_NAME = 12;

    /**
     * The position for primary key within the result set.
     */
    public static final int COLUMN_PK_NAME = 13;

    /**
     * The position for deferrability within the result set.
     */
    public static final int COLUMN_DEFERRABILITY = 14;

    /**
     * Constructor for this class.
     */
    protected ExportedKeysResultSetMetaData()
    {
        // The name passed to the base class identifies this metadata as the exported keys result
        // set.
        super("ExportedKeys");
    }

    /**
     * Returns the meta data rows for this result set.
     * 
     * @return the meta data rows for this result set.
     */
    @SuppressWarnings("boxing")
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        // Logs at debug level on every call, because a new map is built each time rather than
        // cached here.
        LOGGER.debug("GetMetaDataRows");

        // Keys are the 1-based column positions from the constants above; the HashMap itself keeps
        // no order, so the position key is what fixes each column's place.
        final Map<Integer, ResultSetMetaDataRow>
                resultSetMetaDataRows = new HashMap<Integer,
                        ResultSetMetaDataRow>();

        // Column type 12 matches java.sql.Types.VARCHAR and pairs with String as the class name;
        // display size and type length are both 64 for the name columns.
        resultSetMetaDataRows.put(COLUMN_PKTABLE_CAT, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"PKTABLE_CAT",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_PKTABLE_SCHEM,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"PKTABLE_SCHEM",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */1));

        // The primary key table name has nullability 0, unlike the catalog and schema before it,
        // so a row should always carry a value here.
        resultSetMetaDataRows.put(COLUMN_PKTABLE_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"PKTABLE_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_PKCOLUMN_NAME,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"PKCOLUMN_NAME",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */0));

        // The foreign key catalog and schema follow the same nullable pattern as the primary key
        // catalog and schema.
        resultSetMetaDataRows.put(COLUMN_FKTABLE_CAT,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FKTABLE_CAT",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_FKTABLE_SCHEM,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FKTABLE_SCHEM",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_FKTABLE_NAME,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FKTABLE_NAME",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_FKCOLUMN_NAME,
                new ResultSetMetaDataRow(
                        /* columnClassName */String.class.getName(),
                        /* displaySize */64,
                        /* columnName */"FKCOLUMN_NAME",
                        /* columnType */12,
                        /* columnTypeLength */64,
                        0,
                        true,
                        /* nullability */0));

        // Column type 5 matches java.sql.Types.SMALLINT, paired with Short, which is the type the
        // row class stores and casts back for this column.
        resultSetMetaDataRows.put(COLUMN_KEY_SEQ, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"KEY_SEQ",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_UPDATE_RULE, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"UPDATE_RULE",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        resultSetMetaDataRows.put(COLUMN_DELETE_RULE, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"DELETE_RULE",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        // The foreign key and primary key names are nullable, unlike the table and column names.
        resultSetMetaDataRows.put(COLUMN_FK_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"FK_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */1));

        resultSetMetaDataRows.put(COLUMN_PK_NAME, new ResultSetMetaDataRow(
                /* columnClassName */String.class.getName(),
                /* displaySize */64,
                /* columnName */"PK_NAME",
                /* columnType */12,
                /* columnTypeLength */64,
                0,
                true,
                /* nullability */1));

        // The last column is 14; any new column must take the next position in both the constants
        // and this map, or the row and metadata will no longer line up.
        resultSetMetaDataRows.put(COLUMN_DEFERRABILITY, new ResultSetMetaDataRow(
                /* columnClassName */Short.class.getName(),
                /* displaySize */0,
                /* columnName */"DEFERRABILITY",
                /* columnType */5,
                /* columnTypeLength */0,
                0,
                false,
                /* nullability */0));

        // A fresh map is returned on each call, so a caller changing it does not affect later
        // calls.
        return resultSetMetaDataRows;
    }
}
