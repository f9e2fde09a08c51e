package com.qualara.pev.driver.db;

import com.qualara.pev.driver.J_Messages;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implements ResultSetMetaData - provides a standard abstract meta data for all Enterprise View result sets.
 */
public abstract class AbstractResultSetMetaDataImpl implements ResultSetMetaData {

    private static final Logger LOGGER = Logger
            .getLogger(AbstractResultSetMetaDataImpl.class);

    /**
     * Prefix to be used for literals.
     */
    public static final String LITERAL_PREFIX = "\"";

    /**
     * Suffix to be used for literals.
     */
    public static final String LITERAL_SUFFIX = "\"";

    /**
     * Qualifier to be used for column qualifiers.
     */
    public static final String COLUMN_QUALIFIER = "";

    //
    // Instance variables

    /**
     * The rows of meta data describing each column. The key is the column number and the value is the meta data row.
     */
    private final Map<Integer, ResultSetMetaDataRow> m_metaDataRows;

    /**
     * The name of the table from which the result set comes. The table name is a string which uniquely identifies a
     * table within the category and schema.
     */
    private final String m_tableName;

    /**
     * The set of maps from column names to column numbers. The key is the column name and the value is the column
     * number.
     */
    private final Map<String, Integer> m_columnIndexMap;

    //
    // Constructors

    /**
     * Create the result set meta data.
     * 
     * @param tableName
     *            String containing the table name for the result set.
     */
    protected AbstractResultSetMetaDataImpl(final String tableName) {
        // The table name is assigned before getMetaDataRows is called, so a subclass
        // implementation can read it through getTableName; fields declared in the subclass itself
        // are not yet initialised at this point, because the superclass constructor runs first.
        LOGGER.debug("Constructing result set metadata: " + tableName);

        // Initialize instance variables
        m_columnIndexMap = new HashMap<String, Integer>();
        m_tableName = tableName;
        // getMetaDataRows is an overridable call made from the constructor. It must not return
        // null, because the keySet call below would then throw a NullPointerException.
        m_metaDataRows = getMetaDataRows();

        // Construct the map from column names to column numbers
        Set<Integer> columnNumbers = m_metaDataRows.keySet();
        // If two rows share a column name, the later iteration overwrites the earlier entry.
        // findColumn then returns whichever column number the HashMap happened to visit last, not
        // necessarily the lowest.
        for (Integer columnNumber : columnNumbers) {
            String columnName = m_metaDataRows.get(columnNumber)
                    .getColumnName();
            LOGGER.debug("[" + columnName + "] maps to column [" + columnNumber
                    + "]");
            // Keys are stored exactly as the rows report them, so findColumn is case sensitive and
            // matches only on exact names.
            m_columnIndexMap.put(columnName, columnNumber);
        }
    } // AbstractResultSetMetaDataImpl

    //
    // ResultSetMetaData Implementation

    /**
     * Get the column number from the column name.
     * 
     * @param columnName
     *            String containing the column name.
     * @return Integer for the column number.
     * @exception SQLException
     *                Thrown if the column name does not exist.
     */
    public final int findColumn(final String columnName) throws SQLException {
        // The lookup is exact and case sensitive. A null name is accepted by the HashMap and finds
        // a column only if some row reported a null name.
        Integer index = m_columnIndexMap.get(columnName);
        if (index == null) {
            String base = J_Messages
                    .getString("param.column.index.name.not.found");
            String ex = J_Messages.format(base, new Object[] { columnName });

            // Unknown names are reported with an SQLException rather than a sentinel such as -1,
            // as ResultSet.findColumn does.
            throw new SQLException(ex);
        }
        // Auto-unboxing is safe here, because the null case has already thrown.
        return index;
    } // findColumn

    /**
     * Get the catalog for the specified column.
     * 
     * @param column
     *            The column number.
     * @return String containing the catalog name.
     */
    @Override
    public final String getCatalogName(final int column) {
        LOGGER.debug("getCatalogName");
        LOGGER.debug("  column: " + column);

        // The catalog is the same empty qualifier for every column, and the column number is never
        // checked.
        return COLUMN_QUALIFIER;
    } // getCatalogName

    /**
     * This method returns the fully qualified name of the Java class to which the column type maps.
     * 
     * @param column
     *            the first column is 1, the second is 2, ...
     * @return the fully qualified name of the class for the column.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final String getColumnClassName(final int column)
            throws SQLException {
        LOGGER.debug("getColumnClassName");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnClassName();
    } // getColumnClassName

    /**
     * Get the number of columns.
     * 
     * @return The number of columns.
     */
    @Override
    public final int getColumnCount() {
        LOGGER.debug("getColumnCount");

        int returnValue = 0;
        // The field is final and assigned from getMetaDataRows in the constructor, so null can
        // only come from a subclass returning it; the constructor would already have thrown in
        // that case.
        if (m_metaDataRows != null) {
            returnValue = m_metaDataRows.size();
        }
        return returnValue;
    } // getColumnCount

    /**
     * Get the standard column display size.
     * 
     * @param column
     *            The column number.
     * @return The column display size.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final int getColumnDisplaySize(final int column)
            throws SQLException {
        LOGGER.debug("getColumnDisplaySize");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnDisplaySize();
    } // getColumnDisplaySize

    /**
     * Get the column label.
     * 
     * @param column
     *            The column number.
     * @return The column label.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final String getColumnLabel(final int column) throws SQLException {
        LOGGER.debug("getColumnLabel");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnLabel();
    } // getColumnLabel

    /**
     * Get the column name.
     * 
     * @param column
     *            The column number.
     * @return The column name.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final String getColumnName(final int column) throws SQLException {
        LOGGER.debug("getColumnName");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnName();
    } // getColumnName

    /**
     * Get the ResultSetMetaDataRow entry associated with a given column number.
     * 
     * @param column
     *            The column number for which to get ResultSetMetaDataRow entry.
     * @return The associated ResultSetMetaDataRow entry.
     * @exception SQLException
     *                Thrown if no ResultSetMetaDataRow entry exists for the column number.
     */
    private ResultSetMetaDataRow getColumnRowEntry(final int column)
            throws SQLException {
        // This is the single place where a column number is validated. It is used by every
        // per-column getter that declares SQLException.
        LOGGER.debug("getColumnRowEntry");
        LOGGER.debug("  column: " + column);

        // Find the appropriate row entry based on the column number given
        ResultSetMetaDataRow returnRow = m_metaDataRows.get(column);
        if (returnRow == null) {
            String base = J_Messages
                    .getString("param.bad.metadata.column");
            String msg = J_Messages.format(base, new Object[] { column });
            throw new SQLException(msg);
        }

        return returnRow;
    } // getColumnRowEntry

    /**
     * Get the SQL type of the column by its column number.
     * 
     * @param column
     *            The column number.
     * @return The SQL type of the specified column.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     * @see java.sql.Types
     */
    @Override
    public final int getColumnType(final int column) throws SQLException {
        LOGGER.debug("getColumnType");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnType();
    } // getColumnType

    /**
     * Get the name of the column type.
     * 
     * @param column
     *            The column number.
     * @return The column type name.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final String getColumnTypeName(final int column)
            throws SQLException {
        LOGGER.debug("getColumnTypeName");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getColumnTypeName();
    } // getColumnTypeName

    /**
     * Returns the ResultSetMetaDataRows for all the columns as a <code>Map</code>. Called from the constructor of this
     * class.
     * 
     * @return the <code>Map<Integer,ResultSetMetaDataRow></code> for all columns in the <code>ResultSet</code>
     */
    protected abstract Map<Integer, ResultSetMetaDataRow> getMetaDataRows();

    /**
     * Get the precision for the specified column.
     * 
     * @param column
     *            The column number.
     * @return The precision.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final int getPrecision(final int column) throws SQLException {
        LOGGER.debug("getPrecision");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getPrecision();
    } // getPrecision

    /**
     * Get the scale for the specified column.
     * 
     * @param column
     *            The column number.
     * @return The scale.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final int getScale(final int column) throws SQLException {
        LOGGER.debug("getScale");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getScale();
    } // getScale

    /**
     * Get the schema name for the specified column.
     * 
     * @param column
     *            The column number.
     * @return The schema name.
     */
    @Override
    public final String getSchemaName(final int column) {
        LOGGER.debug("getSchemaName");
        LOGGER.debug("  column: " + column);

        // The schema is a fixed name shared by every column, and the column number is not
        // validated.
        return "SPSS_PEV";
    } // getSchemaName

    /**
     * Get the table name for the specified column.
     * 
     * @param column
     *            The column number.
     * @return The table name.
     */
    @Override
    public final String getTableName(final int column) {
        LOGGER.debug("getTableName");
        LOGGER.debug("  column: " + column);

        // The column number is not relevent, since this metadata is only for
        // single tables.
        return m_tableName;
    } // getTableName

    /**
     * Check if the column is auto-incrementing.
     * 
     * @param column
     *            The column number.
     * @return True if the column is auto-incrementing, false otherwise.
     */
    @Override
    public final boolean isAutoIncrement(final int column) {
        LOGGER.debug("isAutoIncrement");
        LOGGER.debug("  column: " + column);

        // These flags come from static constants in ResultSetMetaDataRow and are the same for
        // every column. Invalid column numbers are therefore accepted without an exception, unlike
        // the row-backed getters.
        return ResultSetMetaDataRow.getIsAutoIncrement();
    } // isAutoIncrement

    /**
     * Check if the column is case sensitive.
     * 
     * @param column
     *            The column number.
     * @return True if the column is case sensitive, false otherwise.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final boolean isCaseSensitive(final int column)
            throws SQLException {
        LOGGER.debug("isCaseSensitive");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getIsCaseSensitive();
    } // isCaseSensitive

    /**
     * Check if the column represents a monetary amount.
     * 
     * @param column
     *            The column number.
     * @return True if the column represents a monetary amount, false otherwise.
     */
    @Override
    public final boolean isCurrency(final int column) {
        LOGGER.debug("isCurrency");
        LOGGER.debug("  column: " + column);

        return ResultSetMetaDataRow.getIsCurrency();
    } // isCurrency

    /**
     * Check if the column is definitely writable. This does not determine if the data source supports writing to the
     * column, it simply determines if it is possible.
     * 
     * @param column
     *            The column number.
     * @return True if the column is definitely writable, false otherwise.
     */
    @Override
    public final boolean isDefinitelyWritable(final int column) {
        LOGGER.debug("isDefinitelyWritable");
        LOGGER.debug("  column: " + column);

        return ResultSetMetaDataRow.getIsDefinitelyWritable();
    } // isDefinitelyWritable

    /**
     * Check if the specified column can be set to null.
     * 
     * @param column
     *            The column number.
     * @return The nullability of the column. See ResultSetMetaData.columnNoNulls, columnNullable,
     *         columnNullableUnknown.
     * @exception SQLException
     *                Thrown if the column number is not valid.
     */
    @Override
    public final int isNullable(final int column) throws SQLException {
        LOGGER.debug("isNullable");
        LOGGER.debug("  column: " + column);

        ResultSetMetaDataRow row = getColumnRowEntry(column);
        return row.getIsNullable();
    } // isNullable

    /**
     * Check if the column is read only.
     * 
     * @param column
     *            The column number.
     * @return True if the column is read only, false otherwise.
     */
    @Override
    public final boolean isReadOnly(final int column) {
        LOGGER.debug("isReadOnly");
        LOGGER.debug("  column: " + column);

        // Enterprise View columns should always be read-only
        return ResultSetMetaDataRow.getIsReadOnly();
    } // isReadOnly

    /**
     * Check if the column can be used in a WHERE clause.
     * 
     * @param column
     *            The column number.
     * @return True if the column can be used in a WHERE clause, false otherwise.
     */
    @Override
    public final boolean isSearchable(final int column) {
        LOGGER.debug("isSearchable");
        LOGGER.debug("  column: " + column);

        return ResultSetMetaDataRow.getIsSearchable();
    }

    /**
     * Check if the column is signed.
     * 
     * @param column
     *            The column number.
     * @return True if the column is signed, false otherwise.
     */
    @Override
    public final boolean isSigned(final int column) {
        LOGGER.debug("isSigned");
        LOGGER.debug("  column: " + column);

        return ResultSetMetaDataRow.getIsSigned();
    } // isSigned

    /**
     * {@inheritDoc}
     * 
     * Returns <code>true</code> if this either implements the interface argument or is directly or indirectly a wrapper
     * for an object that does.
     */
    @Override
    public boolean isWrapperFor(final Class<?> iface) throws SQLException {
        LOGGER.debug("isWrapperFor");
        LOGGER.debug("  iface: " + iface);

        // A null interface yields false instead of an exception, so unwrap(null) throws an
        // SQLException.
        boolean isWrapperFor = iface != null && iface.isInstance(this);
        return isWrapperFor;
    } // isWrapperFor

    /**
     * Check if the column is writable.
     * 
     * @param column
     *            The column number.
     * @return True if the column is writable, false otherwise.
     */
    @Override
    public final boolean isWritable(final int column) {
        LOGGER.debug("isWritable");
        LOGGER.debug("  column: " + column);

        return ResultSetMetaDataRow.getIsWritable();
    } // isWritable

    /**
     * {@inheritDoc}
     * 
     * Returns an object that implements the given interface to allow access to non-standard methods, or standard
     * methods not exposed by the proxy.
     * 
     * If the receiver implements the interface then the result is the receiver or a proxy for the receiver. If the
     * receiver is a wrapper and the wrapped object implements the interface then the result is the wrapped object or a
     * proxy for the wrapped object. Otherwise return the the result of calling <code>unwrap</code> recursively on the
     * wrapped object or a proxy for that result. If the receiver is not a wrapper and does not implement the interface,
     * then an <code>SQLException</code> is thrown.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T unwrap(final Class<T> iface) throws SQLException {
        LOGGER.debug("unwrap");
        LOGGER.debug("  iface: " + iface);

        // This object wraps nothing, so only interfaces it implements itself can be unwrapped, and
        // the result is always this same instance.
        if (!isWrapperFor(iface)) {
            // No message is supplied, so the thrown SQLException carries no text.
            throw new SQLException();
        }
        return (T) this;

    } // unwrap

} // AbstractResultSetMetaDataImpl
