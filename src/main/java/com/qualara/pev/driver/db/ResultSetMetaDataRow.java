package com.qualara.pev.driver.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.JdbcUtils;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Implements the metadata need to be returned by {@link java.sql.ResultSetMetaData}. Provides a single row entry for
 * the column with the set of meta data values to be returned.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor Ltd. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Ltd.\r\n\r\n")
public final class ResultSetMetaDataRow {

    private static final Logger LOGGER = Logger
            .getLogger(ResultSetMetaDataRow.class);
    // Variables

    // The values we store

    private final String m_columnClassName;
    private final int m_columnDisplaySize;
    private final String m_columnLabel;
    private final String m_columnName;
    private final int m_columnType;
    private final String m_columnTypeName;
    private final int m_precision;
    private final int m_scale;
    // Static values that we don't need to store

    private static final boolean IS_AUTO_INCREMENT = true;
    private final boolean m_isCaseSensitive;
    private static final boolean IS_CURRENCY = false;
    private static final boolean IS_DEFINITELY_WRITABLE = false;
    /**
     * This is expected to be one of the ResultSetMetaData nullability constants, but any int is
     * stored without checking.
     */
    private final int m_isNullable;
    private static final boolean IS_READ_ONLY = true;
    private static final boolean IS_SEARCHABLE = true;
    private static final boolean IS_SIGNED = false;
    private static final boolean IS_WRITABLE = false;

    // Constructor

    /**
     * Create a new result set meta data row.
     * 
     * @param columnClassName
     *            String containing the column class name for this column.
     * @param columnDisplaySize
     *            int containing the display size for this column.
     * @param columnName
     *            String containing the name of this column.
     * @param columnType
     *            int containing the JDBC type value for this column.
     * @param precision
     *            int containing the precision setting for this column.
     * @param scale
     *            int containing the scale setting for this column.
     * @param isCaseSensitive
     *            boolean containing true if this column is case sensitive, false otherwise.
     * @param isNullable
     *            int containing the nullable setting for this column. This should be one of:
     *            java.sql.ResultSetMetaData.columnNoNulls
     *            java.sql.ResultSetMetaData.columnNullable
     *            java.sql.ResultSetMetaData.columnNullableUnknown
     */
    public ResultSetMetaDataRow(final String columnClassName,
            final int columnDisplaySize, final String columnName,
            final int columnType, final int precision, final int scale,
            final boolean isCaseSensitive, final int isNullable) {
        LOGGER.debug("Constructing result set metadata row");
        LOGGER.debug("  columnClassName: " + columnClassName);
        LOGGER.debug("  columnDisplaySize: " + columnDisplaySize);
        LOGGER.debug("  columnName: " + columnName);
        LOGGER.debug("  columnType: " + columnType);
        LOGGER.debug("  precision: " + precision);
        LOGGER.debug("  scale: " + scale);
        LOGGER.debug("  isCaseSensitive: " + isCaseSensitive);
        LOGGER.debug("  isNullable: " + isNullable);

        // Store the raw values
        m_columnClassName = columnClassName;
        m_columnDisplaySize = columnDisplaySize;
        // The label is always the column name, because the constructor takes no separate label.
        m_columnLabel = columnName;
        m_columnName = columnName;
        m_columnType = columnType;

        // Get the type name that matches the type value
        String columnTypeName = null;
        try {
            // On an unknown type code the error is logged and the type name stays null, so
            // construction still succeeds and getColumnTypeName returns null.
            columnTypeName = JdbcUtils.jdbcTypesToString(columnType);
            LOGGER.debug("  columnTypeName: " + columnTypeName);
        } catch (SQLException ex) {
            // This shouldn't happen
            LOGGER.error("Unknown column type " + columnType + ": " + ex);
        }
        m_columnTypeName = columnTypeName;
        m_precision = precision;
        m_scale = scale;
        m_isCaseSensitive = isCaseSensitive;
        m_isNullable = isNullable;
    } // ResultSetMetaDataRow

    // Public methods

    /**
     * Get the column class name for this row.
     * 
     * @return String containing the column class name for this row.
     */
    public String getColumnClassName() {
        return m_columnClassName;
    } // getColumnClassName

    /**
     * Get the column display size for this row.
     * 
     * @return int containing the column display size for this row.
     */
    public int getColumnDisplaySize() {
        return m_columnDisplaySize;
    } // getColumnDisplaySize

    /**
     * Get the column label for this row.
     * 
     * @return String containing the column label for this row.
     */
    public String getColumnLabel() {
        return m_columnLabel;
    } // getColumnLabel

    /**
     * Get the column name for this row.
     * 
     * @return String containing the column name for this row.
     */
    public String getColumnName() {
        return m_columnName;
    } // getColumnName

    /**
     * Get the column type for this row.
     * 
     * @return int containing the column type for this row.
     */
    public int getColumnType() {
        return m_columnType;
    } // getColumnType

    /**
     * Get the column type name for this row.
     * 
     * @return String containing the column type name for this row.
     */
    public String getColumnTypeName() {
        return m_columnTypeName;
    } // getColumnTypeName

    /**
     * Get the precision for this row.
     * 
     * @return int containing the precision for this row.
     */
    public int getPrecision() {
        return m_precision;
    } // getPrecision

    /**
     * Get the scale for this row.
     * 
     * @return int containing the scale for this row.
     */
    public int getScale() {
        return m_scale;
    } // getScale

    /**
     * Determine if this column is auto-incrementing.
     * 
     * @return boolean containing true if this column is auto-incrementing, false otherwise.
     */
    public static boolean getIsAutoIncrement() {
        return IS_AUTO_INCREMENT;
    } // getIsAutoIncrement

    /**
     * Determine if this column is case sensitive.
     * 
     * @return boolean containing true if this column is case sensitive, false otherwise.
     */
    public boolean getIsCaseSensitive() {
        return m_isCaseSensitive;
    } // getIsCaseSensitive

    /**
     * Determine if this column contains a monetary value.
     * 
     * @return boolean containing true if this column contains a monetary value, false otherwise.
     */
    public static boolean getIsCurrency() {
        return IS_CURRENCY;
    } // getIsCurrency

    /**
     * Determine if this column is definitely writable.
     * 
     * @return boolean containing true if this column is definitely writable, false otherwise.
     */
    public static boolean getIsDefinitelyWritable() {
        return IS_DEFINITELY_WRITABLE;
    } // getIsDefinitelyWritable

    /**
     * Determine if this column is nullable.
     * 
     * @return int containing the nullable setting for this column.
     */
    public int getIsNullable() {
        return m_isNullable;
    } // getIsNullable

    /**
     * Determine if this column is read only.
     * 
     * @return boolean containing true if this column is read only, false otherwise.
     */
    public static boolean getIsReadOnly() {
        return IS_READ_ONLY;
    } // getIsReadOnly

    /**
     * Determine if this column can be used in a WHERE clause.
     * 
     * @return boolean containing true if this column can be used in a WHERE clause, false otherwise.
     */
    public static boolean getIsSearchable() {
        return IS_SEARCHABLE;
    } // getIsSearchable

    /**
     * Determine if this column is signed.
     * 
     * @return boolean containing true if this column is signed, false otherwise.
     */
    public static boolean getIsSigned() {
        return IS_SIGNED;
    } // getIsSigned

    /**
     * Determine if this column is writable.
     * 
     * @return boolean containing true if this column is writable, false otherwise.
     */
    public static boolean getIsWritable() {
        return IS_WRITABLE;
    } // getIsWritable

} // ResultSetMetaDataRow
