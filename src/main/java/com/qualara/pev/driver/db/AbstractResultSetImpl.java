package com.qualara.pev.driver.db;

import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.jdbc.types.ArrayImpl;
import com.qualara.pev.driver.jdbc.types.BlobImpl;
import com.qualara.pev.driver.jdbc.types.ClobImpl;
import com.qualara.pev.driver.jdbc.types.RefImpl;
import com.qualara.pev.driver.jdbc.types.SQLXMLImpl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings({"unchecked", "unchecked"})
public abstract class AbstractResultSetImpl implements ResultSet {

    private final static Logger LOGGER = Logger.getLogger(AbstractResultSetImpl.class);

    // Rows are visited in the order they were added. Every cursor method checks its bounds against
    // this list's current size. Adding or deleting rows therefore moves the after-last position at
    // once.
    private final List<J_ResultSetRow> m_resultSetRows = new ArrayList<J_ResultSetRow>();
    // Starts at -1, so the first call to next lands on index 0. getCurrentRow turns any index
    // outside 0..size-1 into an SQLException.
    private int m_currentRowIndex = -1;
    @SuppressWarnings({ "FieldCanBeLocal", "UnusedDeclaration" })
    private final Statement m_statement;
    // Fetch direction and size are only stored and handed back. Nothing in this class reads them
    // to change how rows are walked.
    private int m_fetchDirection = FETCH_UNKNOWN;
    private int m_fetchSize = 1;
    // Set on every read that goes through getCurrentRowItem, including getObject. wasNull
    // therefore reports on the most recent column read, whichever getter made it. A getter that
    // throws before reaching the row leaves the earlier value in place.
    private boolean m_lastValueNull = false;
    // This is only a flag for isClosed. No getter or cursor method in this class checks it, so
    // reads keep working after close.
    private boolean m_isClosed = false;

    /**
     * Construct a new dynamic meta data only result set.
     */
    public AbstractResultSetImpl() {
        // This constructor leaves the statement null, so getStatement returns null for result sets
        // built this way.
        LOGGER.debug("Constructing meta data result set");
        m_statement = null;
    }

    /**
     * Return the result set metadata.
     * @return The result set metadata.
     */
    protected abstract AbstractResultSetMetaDataImpl getResultSetMetaData();

    /**
     * @param row
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#absolute(int)
     */
    public final boolean absolute(int row) throws SQLException {
        LOGGER.debug("absolute");
        LOGGER.debug("  row: " + row);
        boolean returnValue = true;
        // Cursor moves are refused while the insert row is active, that is, after moveToInsertRow
        // and before moveToCurrentRow. The message key gets the method name as its parameter.
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"absolute"})); //$NON-NLS-1$
        }
        // A negative row counts back from the end. With 5 rows, -1 gives index 4, the last row. -5
        // gives index 0. -6 would give -1, so the cursor is parked before the first row and false
        // is returned.
        if (row < 0) {
            m_currentRowIndex = m_resultSetRows.size() + row;
            if (m_currentRowIndex < 0) {
                m_currentRowIndex = -1;
                returnValue = false;
            }
        } else {
            // A positive row is one-based, so the index is row - 1. With 5 rows, absolute(3) gives
            // index 2.
            m_currentRowIndex = row - 1;
            // A request far past the end is clamped to the after-last position, which equals the
            // row count, and false is returned. With 5 rows, absolute(10) leaves the index at 5.
            if (m_currentRowIndex > m_resultSetRows.size()) {
                m_currentRowIndex = m_resultSetRows.size();
                returnValue = false;
            }
        }
        LOGGER.debug("m_currentIndex: " + m_currentRowIndex);
        return returnValue;
    }

    /**
     * Adds a row to this result set.
     * @param newRow The row to add.
     * @throws SQLException If the row is not compatible with the metadata.
     */
    public void addRow(J_ResultSetRow newRow) throws SQLException {
        LOGGER.debug("New row: " + newRow);
        // Each column is checked against the metadata before the row is stored. A rejected row is
        // never added, so the list stays unchanged on failure.
        ResultSetMetaData resultSetMetaData = getResultSetMetaData();
        // Columns are one-based, as in JDBC. Only the columns the row itself holds are checked, so
        // a short row is accepted as long as its present values obey the nullability rules.
        for (int column = 1; column <= newRow.getColumnCount(); column++) {
            // Only columnNoNulls rejects a null. Both columnNullable and columnNullableUnknown let
            // it through.
            if (newRow.getItem(column) == null && resultSetMetaData.isNullable(column) == ResultSetMetaData.columnNoNulls) {
                throw new SQLException("Attempt to add null field to non-null column: " + column);
            }
        }
        // New rows are appended at the end, and the cursor index is left as it was. If the cursor
        // sat at after-last, it now points at the new row.
        m_resultSetRows.add(newRow);
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#afterLast()
     */
    public final void afterLast() throws SQLException {
        LOGGER.debug("afterLast");
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"afterLast"})); //$NON-NLS-1$
        }
        // After-last is the row count, the one index past the last valid position. isAfterLast
        // tests for index >= size.
        m_currentRowIndex = m_resultSetRows.size();
        LOGGER.debug("m_currentIndex: " + m_currentRowIndex);
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#beforeFirst()
     */
    public final void beforeFirst() throws SQLException {
        LOGGER.debug("beforeFirst");
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"beforeFirst"})); //$NON-NLS-1$
        }
        // -1 is the before-first marker, which isBeforeFirst and next both rely on.
        m_currentRowIndex = -1;
        LOGGER.debug("m_currentIndex: " + m_currentRowIndex);
    }

    /**
     * @see java.sql.ResultSet#cancelRowUpdates()
     */
    public final void cancelRowUpdates() {
        // Nothing to cancel, because every update method throws before it changes anything.
        LOGGER.debug("cancelRowUpdates");
    }

    /**
     * @see java.sql.ResultSet#clearWarnings()
     */
    public final void clearWarnings() {
        // No warnings are ever collected, so there is nothing to clear. getWarnings always returns
        // null.
        LOGGER.debug("clearWarnings");
    }

    /**
     * @see java.sql.ResultSet#close()
     */
    public final void close() {
        LOGGER.debug("close");
        // Only sets the flag. The rows are kept, so the data stays readable after closing.
        m_isClosed = true;
    }

    /**
     * Closes the cursor by moving back to the first row.
     */
    public void closeCursor() {
        LOGGER.debug("Closing cursor");
        // first sets the index to 0 even when there are no rows. On an empty set, any read after
        // closeCursor raises SQLException through getCurrentRow.
        first();
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#deleteRow()
     */
    public final void deleteRow() throws SQLException {
        LOGGER.debug("deleteRow");
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"deleteRow"})); //$NON-NLS-1$
        }
        // Removes the row under the cursor. Later rows shift down by one, so the same index now
        // names the row that followed. The index itself is not changed. Outside 0..size-1,
        // List.remove throws IndexOutOfBoundsException directly; it is not wrapped in
        // SQLException.
        m_resultSetRows.remove(m_currentRowIndex);
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#findColumn(java.lang.String)
     */
    public final int findColumn(String columnName) throws SQLException {
        // Name resolution belongs to the metadata. Every name-based getter and updater goes
        // through here, so an unknown name fails the same way for all of them.
        return getResultSetMetaData().findColumn(columnName);
    }

    /**
     * @return
     * @see java.sql.ResultSet#first()
     */
    public final boolean first() {
        LOGGER.debug("first");
        // Index 0 is set without checking for rows. On an empty set the method returns false, but
        // the cursor is at 0, not before first.
        m_currentRowIndex = 0;
        return !m_resultSetRows.isEmpty();
    }

    /**
     * @param i
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getArray(int)
     */
    public final Array getArray(int i) throws SQLException {
        LOGGER.debug("getArray");
        LOGGER.debug("  i: " + i);
        // The stored item is wrapped as it is, including null. This is the only path that returns
        // a non-null Array for a null column, though wasNull still reports true.
        return new ArrayImpl(getCurrentRowItem(i));
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getArray(java.lang.String)
     */
    public final Array getArray(String columnName) throws SQLException {
        LOGGER.debug("getArray");
        LOGGER.debug("  columnName: " + columnName);
        return getArray(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getAsciiStream(int)
     */
    public final InputStream getAsciiStream(int columnIndex) throws SQLException {
        LOGGER.debug("getAsciiStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        InputStream returnValue = null;
        if (item != null) {
            try {
                // Characters outside US-ASCII are replaced by '?' during encoding, so each
                // character becomes exactly one byte. US-ASCII is a charset every Java platform
                // must support, so the catch is not expected to run.
                returnValue = new ByteArrayInputStream(item.toString().getBytes("US-ASCII"));
            } catch (UnsupportedEncodingException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getAsciiStream(java.lang.String)
     */
    public final InputStream getAsciiStream(String columnName) throws SQLException {
        LOGGER.debug("getAsciiStream");
        LOGGER.debug("  columnName: " + columnName);
        return getAsciiStream(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBigDecimal(int)
     */
    public final BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        LOGGER.debug("getBigDecimal");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        BigDecimal returnValue = null;
        if (item != null) {
            try {
                // The text must parse as a whole long. "42" gives 42. "1.5", "1e3" and values
                // beyond the long range raise NumberFormatException, which is rethrown as
                // SQLException. A null column gives null, not zero.
                returnValue = BigDecimal.valueOf(Long.parseLong(item.toString()));
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnIndex
     * @param scale
     * @return
     * @throws SQLException
     * @deprecated 
     * @see java.sql.ResultSet#getBigDecimal(int, int)
     */
    public final BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        LOGGER.debug("getBigDecimal");
        LOGGER.debug("  columnIndex: " + columnIndex);
        LOGGER.debug("  scale: " + scale);
        Object item = getCurrentRowItem(columnIndex);
        BigDecimal returnValue = null;
        if (item != null) {
            try {
                // The second argument to Long.parseLong is a radix.
                returnValue = BigDecimal.valueOf(Long.parseLong(item.toString(), scale));
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBigDecimal(java.lang.String)
     */
    public final BigDecimal getBigDecimal(String columnName) throws SQLException {
        LOGGER.debug("getBigDecimal");
        LOGGER.debug("  columnName: " + columnName);
        return getBigDecimal(findColumn(columnName));
    }

    /**
     * @param columnName
     * @param scale
     * @return
     * @throws SQLException
     * @deprecated 
     * @see java.sql.ResultSet#getBigDecimal(java.lang.String, int)
     */
    public final BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
        LOGGER.debug("getBigDecimal");
        LOGGER.debug("  columnName: " + columnName);
        LOGGER.debug("  scale: " + scale);
        return getBigDecimal(findColumn(columnName), scale);
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBinaryStream(int)
     */
    public final InputStream getBinaryStream(int columnIndex) throws SQLException {
        LOGGER.debug("getBinaryStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        InputStream returnValue = null;
        if (item != null) {
            // Encoded with the platform default charset, so the bytes for non-ASCII text depend on
            // the JVM's settings.
            returnValue = new ByteArrayInputStream(item.toString().getBytes());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBinaryStream(java.lang.String)
     */
    public final InputStream getBinaryStream(String columnName) throws SQLException {
        return getBinaryStream(findColumn(columnName));
    }

    /**
     * @param i
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBlob(int)
     */
    public final Blob getBlob(int i) throws SQLException {
        LOGGER.debug("getBlob");
        LOGGER.debug("  i: " + i);
        Object item = getCurrentRowItem(i);
        Blob returnValue = null;
        if (item != null) {
            // The Blob is built from the item's string form, whatever the stored type.
            returnValue = new BlobImpl(item.toString());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBlob(java.lang.String)
     */
    public final Blob getBlob(String columnName) throws SQLException {
        return getBlob(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBoolean(int)
     */
    public final boolean getBoolean(int columnIndex) throws SQLException {
        LOGGER.debug("getBoolean");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        boolean returnValue = false;
        if (item != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case. "1", "yes" and
            // "t" all read as false, and a null column reads as false with wasNull true.
            returnValue = Boolean.parseBoolean(item.toString());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBoolean(java.lang.String)
     */
    public final boolean getBoolean(String columnName) throws SQLException {
        LOGGER.debug("getBoolean");
        LOGGER.debug("  columnName: " + columnName);
        return getBoolean(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getByte(int)
     */
    public final byte getByte(int columnIndex) throws SQLException {
        LOGGER.debug("getByte");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        byte returnValue = 0;
        if (item != null) {
            // Byte.parseByte is not inside a try here. Text such as "300" or "x" escapes as an
            // unchecked NumberFormatException rather than SQLException. A null column gives 0.
            returnValue = Byte.parseByte(item.toString());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getByte(java.lang.String)
     */
    public final byte getByte(String columnName) throws SQLException {
        return getByte(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBytes(int)
     */
    public final byte[] getBytes(int columnIndex) throws SQLException {
        LOGGER.debug("getBytes");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        byte[] returnValue = null;
        if (item != null) {
            // Platform default charset, the same as getBinaryStream and getUnicodeStream, so the
            // three agree byte for byte.
            returnValue = item.toString().getBytes();
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getBytes(java.lang.String)
     */
    public final byte[] getBytes(String columnName) throws SQLException {
        return getBytes(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getCharacterStream(int)
     */
    public final Reader getCharacterStream(int columnIndex) throws SQLException {
        LOGGER.debug("getCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        Reader returnValue = null;
        if (item != null) {
            // The reader is built over the string form and needs no closing to release resources.
            returnValue = new StringReader(item.toString());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getCharacterStream(java.lang.String)
     */
    public final Reader getCharacterStream(String columnName) throws SQLException {
        return getCharacterStream(findColumn(columnName));
    }

    /**
     * @param i
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getClob(int)
     */
    public final Clob getClob(int i) throws SQLException {
        LOGGER.debug("getClob");
        LOGGER.debug("  i: " + i);
        Object item = getCurrentRowItem(i);
        Clob returnValue = null;
        if (item != null) {
            // The Clob is built from the item's string form.
            returnValue = new ClobImpl(item.toString());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getClob(java.lang.String)
     */
    public final Clob getClob(String columnName) throws SQLException {
        return getClob(findColumn(columnName));
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getConcurrency()
     */
    public final int getConcurrency() {
        LOGGER.debug("getConcurrency");
        // Matches the update methods, which all throw exception.read.only.
        return ResultSet.CONCUR_READ_ONLY;
    }

    // This is the single point that maps the cursor index to a row. Before-first, after-last, and
    // an empty set all surface here as SQLException carrying the index error's message.
    private J_ResultSetRow getCurrentRow() throws SQLException {
        try {
            J_ResultSetRow returnRow = m_resultSetRows.get(m_currentRowIndex);
            return returnRow;
        } catch (IndexOutOfBoundsException ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }
    // Every typed getter reads through here. That is why m_lastValueNull reflects the latest read
    // whatever the getter.
    private Object getCurrentRowItem(int column) throws SQLException {
        J_ResultSetRow currentRow = getCurrentRow();
        Object returnValue = currentRow.getItem(column);
        // Set before any conversion. When a getter then fails to parse the value, wasNull still
        // describes the raw item.
        m_lastValueNull = returnValue == null;
        return returnValue;
    }

    /**
     * @return
     * @see java.sql.ResultSet#getCursorName()
     */
    public final String getCursorName() {
        LOGGER.debug("getCursorName");
        // Positioned updates by cursor name are not supported, so there is no name to return.
        return null;
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDate(int)
     */
    public final Date getDate(int columnIndex) throws SQLException {
        LOGGER.debug("getDate");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        Date returnValue = null;
        if (item != null) {
            try {
                // DateFormat.getDateInstance uses the default locale's medium style. Accepted
                // text, for example the order of day and month, therefore depends on the JVM's
                // locale. The time part of the result is midnight in the default time zone.
                java.util.Date date = DateFormat.getDateInstance().parse(item.toString());
                returnValue = new Date(date.getTime());
            } catch (ParseException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnIndex
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDate(int, java.util.Calendar)
     */
    public final Date getDate(int columnIndex, Calendar cal) throws SQLException {
        LOGGER.debug("getDate");
        LOGGER.debug("  columnIndex: " + columnIndex);
        LOGGER.debug("  cal: " + cal);
        Object item = getCurrentRowItem(columnIndex);
        Date returnValue = null;
        if (item != null) {
            try {
                // The calendar variants expect the item to be epoch milliseconds, not formatted
                // text. "86400000" gives the instant one day after 1970-01-01T00:00Z. Text like
                // "2020-01-01" raises SQLException.
                long longTime = Long.parseLong(item.toString());
                // The caller's calendar is changed as a side effect and keeps this instant
                // afterwards. The zone of the calendar does not change the milliseconds returned.
                cal.setTime(new java.util.Date(longTime));
                returnValue = new Date(cal.getTime().getTime());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDate(java.lang.String)
     */
    public final Date getDate(String columnName) throws SQLException {
        LOGGER.debug("getDate");
        LOGGER.debug("  columnName: " + columnName);
        return getDate(findColumn(columnName));
    }

    /**
     * @param columnName
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDate(java.lang.String, java.util.Calendar)
     */
    public final Date getDate(String columnName, Calendar cal) throws SQLException {
        LOGGER.debug("getDate");
        LOGGER.debug("  columnName: " + columnName);
        LOGGER.debug("  cal: " + cal);
        return getDate(findColumn(columnName), cal);
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDouble(int)
     */
    public final double getDouble(int columnIndex) throws SQLException {
        LOGGER.debug("getDouble");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        double returnValue = 0;
        if (item != null) {
            try {
                // Double.parseDouble accepts forms such as "1e3", "NaN" and "Infinity".
                // Surrounding whitespace is also accepted. Only unparsable text becomes
                // SQLException.
                returnValue = Double.parseDouble(item.toString());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getDouble(java.lang.String)
     */
    public final double getDouble(String columnName) throws SQLException {
        LOGGER.debug("getDouble");
        LOGGER.debug("  columnName: " + columnName);
        return getDouble(findColumn(columnName));
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getFetchDirection()
     */
    public final int getFetchDirection() {
        LOGGER.debug("getFetchDirection");
        return m_fetchDirection;
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getFetchSize()
     */
    public final int getFetchSize() {
        LOGGER.debug("getFetchSize");
        return m_fetchSize;
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getFloat(int)
     */
    public final float getFloat(int columnIndex) throws SQLException {
        LOGGER.debug("getFloat");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        float returnValue = 0;
        if (item != null) {
            try {
                // Values outside the float range become Infinity instead of failing.
                returnValue = Float.parseFloat(item.toString());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getFloat(java.lang.String)
     */
    public final float getFloat(String columnName) throws SQLException {
        LOGGER.debug("getFloat");
        LOGGER.debug("  columnName: " + columnName);
        return getFloat(findColumn(columnName));
    }

    /**
     * Retrieves the holdability of this <code>ResultSet</code> object
     * @return either <code>ResultSet.HOLD_CURSORS_OVER_COMMIT</code> or
     * <code>ResultSet.CLOSE_CURSORS_AT_COMMIT</code>
     * @throws SQLException if a database access error occurs
     */
    public int getHoldability() throws SQLException {
        LOGGER.debug("getHoldability");
        // A fixed value. Nothing here reacts to a commit.
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getInt(int)
     */
    public final int getInt(int columnIndex) throws SQLException {
        LOGGER.debug("getInt");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        int returnValue = 0;
        if (item != null) {
            try {
                // Text past the int range, such as "3000000000", raises NumberFormatException and
                // is rethrown as SQLException rather than being truncated.
                returnValue = Integer.parseInt(item.toString());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getInt(java.lang.String)
     */
    public final int getInt(String columnName) throws SQLException {
        LOGGER.debug("getInt");
        LOGGER.debug("  columnName: " + columnName);
        return getInt(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getLong(int)
     */
    public final long getLong(int columnIndex) throws SQLException {
        LOGGER.debug("getLong");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        long returnValue = 0;
        if (item != null) {
            try {
                // Whole numbers only; "12.0" fails with SQLException.
                returnValue = Long.parseLong(item.toString());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getLong(java.lang.String)
     */
    public final long getLong(String columnName) throws SQLException {
        LOGGER.debug("getLong");
        LOGGER.debug("  columnName: " + columnName);
        return getLong(findColumn(columnName));
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getMetaData()
     */
    public final ResultSetMetaData getMetaData() {
        LOGGER.debug("getMetaData");
        // The same metadata object that addRow validates against, so what callers see and what
        // addRow enforces are the same.
        return getResultSetMetaData();
    }


    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        LOGGER.debug("getNCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // N-variants share the plain character-stream path. Java strings are already UTF-16, so no
        // separate national handling is needed.
        return getCharacterStream(columnIndex);
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        LOGGER.debug("getNCharacterStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        return getNCharacterStream(findColumn(columnLabel));
    }

    public NClob getNClob(int columnIndex) throws SQLException {
        LOGGER.debug("getNClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        NClob returnValue = null;
        if (item != null) {
            // The same ClobImpl type serves both Clob and NClob here.
            returnValue = new ClobImpl(item.toString());
        }
        return returnValue;
    }

    public NClob getNClob(String columnLabel) throws SQLException {
        LOGGER.debug("getNClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        return getNClob(findColumn(columnLabel));
    }

    public String getNString(int columnIndex) throws SQLException {
        LOGGER.debug("getNString");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        String returnValue = null;
        if (item != null) {
            // Returns the item's string form. This is identical to getString.
            returnValue = item.toString();
        }
        return returnValue;
    }

    public String getNString(String columnLabel) throws SQLException {
        LOGGER.debug("getNString");
        LOGGER.debug("  columnLabel: " + columnLabel);
        return getNString(findColumn(columnLabel));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getObject(int)
     */
    public final Object getObject(int columnIndex) throws SQLException {
        LOGGER.debug("getObject");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // The stored object is returned unconverted. Its runtime type is whatever addRow received.
        return getCurrentRowItem(columnIndex);
    }

    /**
     * @param i
     * @param map
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getObject(int, java.util.Map)
     */
    public final Object getObject(int i, Map<String, Class<?>> map) throws SQLException {
        LOGGER.debug("getObject");
        LOGGER.debug("  i: " + i);
        // The type map is ignored. The result matches getObject(int) for the same column.
        return getCurrentRowItem(i);
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getObject(java.lang.String)
     */
    public final Object getObject(String columnName) throws SQLException {
        LOGGER.debug("getObject");
        LOGGER.debug("  columnName: " + columnName);
        return getObject(findColumn(columnName));
    }

    /**
     * @param columnName
     * @param map
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getObject(java.lang.String, java.util.Map)
     */
    public final Object getObject(String columnName, Map<String, Class<?>> map) throws SQLException {
        LOGGER.debug("getObject");
        LOGGER.debug("  columnName: " + columnName);
        return getObject(findColumn(columnName), map);
    }

    /**
     * @param i
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getRef(int)
     */
    public final Ref getRef(int i) throws SQLException {
        LOGGER.debug("getRef");
        LOGGER.debug("  i: " + i);
        // Like getArray, this wraps the item even when it is null.
        return new RefImpl(getCurrentRowItem(i));
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getRef(java.lang.String)
     */
    public final Ref getRef(String columnName) throws SQLException {
        LOGGER.debug("getObject");
        LOGGER.debug("  columnName: " + columnName);
        return getRef(findColumn(columnName));
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getRow()
     */
    public final int getRow() {
        LOGGER.debug("getRow");
        // Returns the cursor index unchanged, so the before-first state gives -1.
        return m_currentRowIndex;
    }

    public int getRowCount() {
        int returnValue = 0;
        // The list is final and initialised at construction, so this check never fails. The result
        // is simply the row count.
        if (m_resultSetRows != null) returnValue = m_resultSetRows.size();
        return returnValue;
    }

    public RowId getRowId(int columnIndex) throws SQLException {
        LOGGER.debug("getRowId");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // Row identifiers are not kept. The feature-not-supported subtype lets callers tell this
        // apart from a data error.
        throw new SQLFeatureNotSupportedException();
    }

    public RowId getRowId(String columnLabel) throws SQLException {
        LOGGER.debug("getRowId");
        LOGGER.debug("  columnLabel: " + columnLabel);
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getShort(int)
     */
    public final short getShort(int columnIndex) throws SQLException {
        LOGGER.debug("getShort");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        short returnValue = 0;
        if (item != null) {
            try {
                returnValue = Short.parseShort(item.toString());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getShort(java.lang.String)
     */
    public final short getShort(String columnName) throws SQLException {
        LOGGER.debug("getShort");
        LOGGER.debug("  columnName: " + columnName);
        return getShort(findColumn(columnName));
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        LOGGER.debug("getSQLXML");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // Goes through getString, so a null column reaches SQLXMLImpl as null, and wasNull is
        // updated as for any read.
        return new SQLXMLImpl(getString(columnIndex));
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        LOGGER.debug("getSQLXML");
        LOGGER.debug("  columnLabel: " + columnLabel);
        return getSQLXML(findColumn(columnLabel));
    }

    /**
     * @return
     * @see java.sql.ResultSet#getStatement()
     */
    public final Statement getStatement() {
        LOGGER.debug("getStatement");
        // Null for result sets built by the no-argument constructor.
        return m_statement;
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getString(int)
     */
    public final String getString(int columnIndex) throws SQLException {
        LOGGER.debug("getString");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        String returnValue = null;
        if (item != null) {
            // Any stored type is returned through toString. Numbers and dates come back in their
            // own toString form, not a SQL format.
            returnValue = item.toString();
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getString(java.lang.String)
     */
    public final String getString(String columnName) throws SQLException {
        LOGGER.debug("getString");
        LOGGER.debug("  columnName: " + columnName);
        return getString(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTime(int)
     */
    public final Time getTime(int columnIndex) throws SQLException {
        LOGGER.debug("getTime");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        Time returnValue = null;
        if (item != null) {
            try {
                // DateFormat.getTimeInstance uses the default locale's medium time style. The
                // parsed result falls on 1970-01-01 in the default time zone.
                java.util.Date date = DateFormat.getTimeInstance().parse(item.toString());
                returnValue = new Time(date.getTime());
            } catch (ParseException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnIndex
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTime(int, java.util.Calendar)
     */
    public final Time getTime(int columnIndex, Calendar cal) throws SQLException {
        LOGGER.debug("getTime");
        LOGGER.debug("  columnIndex: " + columnIndex);
        LOGGER.debug("  cal: " + cal);
        Object item = getCurrentRowItem(columnIndex);
        Time returnValue = null;
        if (item != null) {
            try {
                // Epoch milliseconds, as in the other calendar variants. The caller's calendar is
                // left set to this instant.
                long longTime = Long.parseLong(item.toString());
                cal.setTime(new java.util.Date(longTime));
                returnValue = new Time(cal.getTime().getTime());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTime(java.lang.String)
     */
    public final Time getTime(String columnName) throws SQLException {
        LOGGER.debug("getTime");
        LOGGER.debug("  columnName: " + columnName);
        return getTime(findColumn(columnName));
    }

    /**
     * @param columnName
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTime(java.lang.String, java.util.Calendar)
     */
    public final Time getTime(String columnName, Calendar cal) throws SQLException {
        LOGGER.debug("getTime");
        LOGGER.debug("  columnName: " + columnName);
        return getTime(findColumn(columnName), cal);
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTimestamp(int)
     */
    public final Timestamp getTimestamp(int columnIndex) throws SQLException {
        LOGGER.debug("getTimestamp");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        Timestamp returnValue = null;
        if (item != null) {
            try {
                // Parses with the time-only format of the default locale.
                java.util.Date date = DateFormat.getTimeInstance().parse(item.toString());
                returnValue = new Timestamp(date.getTime());
            } catch (ParseException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnIndex
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTimestamp(int, java.util.Calendar)
     */
    public final Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        LOGGER.debug("getTimestamp");
        LOGGER.debug("  columnIndex: " + columnIndex);
        LOGGER.debug("  cal: " + cal);
        Object item = getCurrentRowItem(columnIndex);
        Timestamp returnValue = null;
        if (item != null) {
            try {
                // Epoch milliseconds. Sub-millisecond nanos are always zero in the result.
                long longTime = Long.parseLong(item.toString());
                cal.setTime(new java.util.Date(longTime));
                returnValue = new Timestamp(cal.getTime().getTime());
            } catch (NumberFormatException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTimestamp(java.lang.String)
     */
    public final Timestamp getTimestamp(String columnName) throws SQLException {
        LOGGER.debug("getTimestamp");
        LOGGER.debug("  columnName: " + columnName);
        return getTimestamp(findColumn(columnName));
    }

    /**
     * @param columnName
     * @param cal
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getTimestamp(java.lang.String,
     *      java.util.Calendar)
     */
    public final Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
        LOGGER.debug("getTimestamp");
        LOGGER.debug("  columnName: " + columnName);
        return getTimestamp(findColumn(columnName), cal);
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getType()
     */
    public final int getType() {
        LOGGER.debug("getType");
        // Reported as scroll-insensitive because rows are a fixed in-memory list. Only addRow,
        // insertRow and deleteRow change it.
        return ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @deprecated
     * @see java.sql.ResultSet#getUnicodeStream(int)
     */
    public final InputStream getUnicodeStream(int columnIndex) throws SQLException {
        LOGGER.debug("getUnicodeStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        InputStream returnValue = null;
        if (item != null) {
            // Encoded with the platform default charset.
            returnValue = new ByteArrayInputStream(item.toString().getBytes());
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @deprecated
     * @see java.sql.ResultSet#getUnicodeStream(java.lang.String)
     */
    public final InputStream getUnicodeStream(String columnName) throws SQLException {
        LOGGER.debug("getUnicodeStream");
        LOGGER.debug("  columnName: " + columnName);
        return getUnicodeStream(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getURL(int)
     */
    public final URL getURL(int columnIndex) throws SQLException {
        LOGGER.debug("getURL");
        LOGGER.debug("  columnIndex: " + columnIndex);
        Object item = getCurrentRowItem(columnIndex);
        URL returnValue = null;
        if (item != null) {
            try {
                // URL parsing fails only for an unknown or missing protocol. That failure is
                // rethrown as SQLException. The host is not contacted.
                returnValue = new URL(item.toString());
            } catch (MalformedURLException ex) {
                throw new SQLException(ex.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * @param columnName
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#getURL(java.lang.String)
     */
    public final URL getURL(String columnName) throws SQLException {
        LOGGER.debug("getURL");
        LOGGER.debug("  columnName: " + columnName);
        return getURL(findColumn(columnName));
    }

    /**
     * @return
     * @see java.sql.ResultSet#getWarnings()
     */
    public final SQLWarning getWarnings() {
        LOGGER.debug("getWarnings");
        // No warnings are ever recorded.
        return null;
    }

    // Set by moveToInsertRow and cleared by moveToCurrentRow. Every guarded cursor method checks
    // it before it moves.
    private boolean m_insertingFlag = false;
    private final J_ResultSetRow m_insertRow = null;

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#insertRow()
     */
    public final void insertRow() throws SQLException {
        LOGGER.debug("insertRow");
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.getString("no.cursor.in.row")); //$NON-NLS-1$
        }
        m_resultSetRows.add(m_insertRow);
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#isAfterLast()
     */
    public final boolean isAfterLast() {
        LOGGER.debug("isAfterLast");
        // On an empty set the index starts at -1, so this is false until next or afterLast moves
        // it to 0.
        return m_currentRowIndex >= m_resultSetRows.size();
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#isBeforeFirst()
     */
    public final boolean isBeforeFirst() {
        LOGGER.debug("isBeforeFirst");
        // Any negative index counts as before first. The cursor methods only ever store -1 as a
        // negative index.
        return m_currentRowIndex < 0;
    }

    public boolean isClosed() throws SQLException {
        LOGGER.debug("isClosed");
        return m_isClosed;
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#isFirst()
     */
    public final boolean isFirst() {
        LOGGER.debug("isFirst");
        // Index 0 also counts when the set is empty after first, because first does not check for
        // rows.
        return m_currentRowIndex == 0;
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#isLast()
     */
    public final boolean isLast() {
        LOGGER.debug("isLast");
        return m_currentRowIndex == m_resultSetRows.size() - 1;
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        LOGGER.debug("isWrapperFor");
        LOGGER.debug("  iface: " + iface.toString());
        // iface.toString above throws NullPointerException for a null class before this check is
        // reached. Any interface or superclass this object implements returns true.
        return iface.isInstance(this);
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#last()
     */
    public final boolean last() {
        LOGGER.debug("last");
        // On an empty set this gives -1, the before-first position, and false is returned.
        m_currentRowIndex = m_resultSetRows.size() - 1;
        return !m_resultSetRows.isEmpty();
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#moveToCurrentRow()
     */
    public final void moveToCurrentRow() {
        LOGGER.debug("moveToCurrentRow");
        // Only clears the insert flag. The cursor index was never changed by moveToInsertRow, so
        // it is already back where it was.
        m_insertingFlag = false;
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#moveToInsertRow()
     */
    public final void moveToInsertRow() {
        LOGGER.debug("moveToInsertRow");
        // Only sets the flag. Cursor moves now throw until moveToCurrentRow.
        m_insertingFlag = true;
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#next()
     */
    public final boolean next() throws SQLException {
        LOGGER.debug("next");
        boolean returnValue = false;
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"next"})); //$NON-NLS-1$
        }
        // The index stops at the row count, so repeated calls past the end stay at after-last.
        // With 2 rows: -1→0 returns true, →1 returns true, →2 returns false, and →2 again returns
        // false.
        if (m_currentRowIndex < m_resultSetRows.size()) m_currentRowIndex++;
        // True only when the new index names a real row.
        if (m_currentRowIndex < m_resultSetRows.size()) returnValue = true;
        return returnValue;
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#previous()
     */
    public final boolean previous() throws SQLException {
        LOGGER.debug("previous");
        boolean returnValue = false;
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"previous"})); //$NON-NLS-1$
        }
        // This mirrors next. The index stops at -1, so repeated calls before the start stay before
        // first.
        if (m_currentRowIndex >= 0) m_currentRowIndex--;
        if (m_currentRowIndex >= 0) returnValue = true;
        return returnValue;
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#refreshRow()
     */
    public final void refreshRow() {
        // The rows are already held in memory, and nothing is re-read.
        LOGGER.debug("refreshRow");
    }

    /**
     * @param rows
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#relative(int)
     */
    public final boolean relative(int rows) throws SQLException {
        LOGGER.debug("relative");
        LOGGER.debug("  rows" + rows);
        boolean returnValue = true;
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"relative"})); //$NON-NLS-1$
        }
        // Moves from the current index, including from -1 or after-last. With 5 rows at index 1,
        // relative(2) gives index 3.
        m_currentRowIndex += rows;
        // Clamped to before first. With 5 rows at index 1, relative(-4) parks at -1 and returns
        // false.
        if (m_currentRowIndex < 0) {
            m_currentRowIndex = -1;
            returnValue = false;
        } else if (m_currentRowIndex > m_resultSetRows.size()) {
            m_currentRowIndex = m_resultSetRows.size();
            returnValue = false;
        }
        LOGGER.debug("m_currentIndex: " + m_currentRowIndex);
        return returnValue;
    }

    /**
     * @return
     * @see java.sql.ResultSet#rowDeleted()
     */
    public final boolean rowDeleted() {
        LOGGER.debug("rowDeleted");
        return false; // never in this implementation
    }

    /**
     * @return
     * @see java.sql.ResultSet#rowInserted()
     */
    public final boolean rowInserted() {
        LOGGER.debug("rowInserted");
        return false; // never in this implementation
    }

    /**
     * @return
     * @see java.sql.ResultSet#rowUpdated()
     */
    public final boolean rowUpdated() {
        LOGGER.debug("rowUpdated");
        return false; // never in this implementation
    }

    /**
     * @param direction
     * @throws SQLException
     * @see java.sql.ResultSet#setFetchDirection(int)
     */
    public final void setFetchDirection(int direction) {
        LOGGER.debug("setFetchDirection");
        LOGGER.debug("  direction: " + direction);
        // Stored without validation. Any int is accepted and returned later by getFetchDirection.
        m_fetchDirection = direction;
    }

    /**
     * @param rows
     * @throws SQLException
     * @see java.sql.ResultSet#setFetchSize(int)
     */
    public final void setFetchSize(int rows) {
        LOGGER.debug("setFetchSize");
        LOGGER.debug("  rows: " + rows);
        // Stored without validation, including zero or negative values.
        m_fetchSize = rows;
    }

    @SuppressWarnings("unchecked")
    public <T> T unwrap(Class<T> iface) throws SQLException {
        LOGGER.debug("unwrap");
        LOGGER.debug("  iface: " + iface.toString());
        // The check mirrors isWrapperFor. Only types this object already is can be unwrapped.
        if (!isWrapperFor(iface)) {
            throw new SQLException();
        }
        // Returns this object itself, not a wrapped delegate. The unchecked cast is sound because
        // isWrapperFor has just confirmed iface.isInstance(this).
        return (T)this;
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateArray(int, java.sql.Array)
     */
    public final void updateArray(int columnIndex, Array value) throws SQLException {
        LOGGER.debug("updateArray");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // Every update method throws exception.read.only, matching CONCUR_READ_ONLY from
        // getConcurrency. The name-based overloads resolve the column first, so an unknown name
        // fails from findColumn before the read-only error is raised.
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateArray(java.lang.String, java.sql.Array)
     */
    public final void updateArray(String columnName, Array value) throws SQLException {
        LOGGER.debug("updateArray");
        LOGGER.debug("  columnName: " + columnName);
        // Column lookup runs before the read-only error, so a bad name reports the lookup failure
        // instead.
        updateArray(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream)
     */
    public void updateAsciiStream(int columnIndex, InputStream value) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, int)
     */
    public final void updateAsciiStream(int columnIndex, InputStream value, int length) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, long)
     */
    public void updateAsciiStream(int columnIndex, InputStream value, long length) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream)
     */
    public void updateAsciiStream(String columnLabel, InputStream value) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateAsciiStream(findColumn(columnLabel), value);
    }

    /**
     * @param columnName
     * @param value
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream, int)
     */
    public final void updateAsciiStream(String columnName, InputStream value, int length) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnName: " + columnName);
        updateAsciiStream(findColumn(columnName), value, length);
    }

    /**
     * @param columnLabel
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream, long)
     */
    public void updateAsciiStream(String columnLabel, InputStream value, long length) throws SQLException {
        LOGGER.debug("updateAsciiStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateAsciiStream(findColumn(columnLabel), value, length);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBigDecimal(int, java.math.BigDecimal)
     */
    public final void updateBigDecimal(int columnIndex, BigDecimal value) throws SQLException {
        LOGGER.debug("updateBigDecimal");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBigDecimal(java.lang.String,
     *      java.math.BigDecimal)
     */
    public final void updateBigDecimal(String columnName, BigDecimal value) throws SQLException {
        LOGGER.debug("updateBigDecimal");
        LOGGER.debug("  columnName: " + columnName);
        updateBigDecimal(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream)
     */
    public void updateBinaryStream(int columnIndex, InputStream value) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, int)
     */
    public final void updateBinaryStream(int columnIndex, InputStream value, int length) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, long)
     */
    public void updateBinaryStream(int columnIndex, InputStream value, long length) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream)
     */
    public void updateBinaryStream(String columnLabel, InputStream value) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateBinaryStream(findColumn(columnLabel), value);
    }

    /**
     * @param columnName
     * @param value
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream, int)
     */
    public final void updateBinaryStream(String columnName, InputStream value, int length) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnName: " + columnName);
        updateBinaryStream(findColumn(columnName), value, length);
    }

    /**
     * @param columnLabel
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream, long)
     */
    public void updateBinaryStream(String columnLabel, InputStream value, long length) throws SQLException {
        LOGGER.debug("updateBinaryStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateBinaryStream(findColumn(columnLabel), value, length);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(int, java.sql.Blob)
     */
    public final void updateBlob(int columnIndex, Blob value) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param inputStream
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream)
     */
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param inputStream
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream, long)
     */
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(java.lang.String, java.sql.Blob)
     */
    public final void updateBlob(String columnName, Blob value) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnName: " + columnName);
        updateBlob(findColumn(columnName), value);
    }

    /**
     * @param columnLabel
     * @param inputStream
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream)
     */
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateBlob(findColumn(columnLabel), inputStream);
    }

    /**
     * @param columnLabel
     * @param inputStream
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream, long)
     */
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        LOGGER.debug("updateBlob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateBlob(findColumn(columnLabel), inputStream, length);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBoolean(int, boolean)
     */
    public final void updateBoolean(int columnIndex, boolean value) throws SQLException {
        LOGGER.debug("updateBoolean");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBoolean(java.lang.String, boolean)
     */
    public final void updateBoolean(String columnName, boolean value) throws SQLException {
        LOGGER.debug("updateBoolean");
        LOGGER.debug("  columnName: " + columnName);
        updateBoolean(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateByte(int, byte)
     */
    public final void updateByte(int columnIndex, byte value) throws SQLException {
        LOGGER.debug("updateByte");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateByte(java.lang.String, byte)
     */
    public final void updateByte(String columnName, byte value) throws SQLException {
        LOGGER.debug("updateByte");
        LOGGER.debug("  columnName: " + columnName);
        updateByte(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBytes(int, byte[])
     */
    public final void updateBytes(int columnIndex, byte[] value) throws SQLException {
        LOGGER.debug("updateBytes");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateBytes(java.lang.String, byte[])
     */
    public final void updateBytes(String columnName, byte[] value) throws SQLException {
        LOGGER.debug("updateBytes");
        LOGGER.debug("  columnName: " + columnName);
        updateBytes(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader)
     */
    public void updateCharacterStream(int columnIndex, Reader value) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, int)
     */
    public final void updateCharacterStream(int columnIndex, Reader value, int length) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, long)
     */
    public void updateCharacterStream(int columnIndex, Reader value, long length) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader)
     */
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateCharacterStream(findColumn(columnLabel), reader);
    }

    /**
     * @param columnName
     * @param reader
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader, int)
     */
    public final void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnName: " + columnName);
        updateCharacterStream(findColumn(columnName), reader, length);
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader, long)
     */
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateCharacterStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateCharacterStream(findColumn(columnLabel), reader, length);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(int, java.sql.Clob)
     */
    public final void updateClob(int columnIndex, Clob value) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(int, java.io.Reader)
     */
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param reader
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(int, java.io.Reader, long)
     */
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(java.lang.String, java.sql.Clob)
     */
    public final void updateClob(String columnName, Clob value) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnName: " + columnName);
        updateClob(findColumn(columnName), value);
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader)
     */
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateClob(findColumn(columnLabel), reader);
    }

    /**
     * @param columnLabel
     * @param reader
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader, long)
     */
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateClob(findColumn(columnLabel), reader, length);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateDate(int, java.sql.Date)
     */
    public final void updateDate(int columnIndex, Date value) throws SQLException {
        LOGGER.debug("updateDate");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateDate(java.lang.String, java.sql.Date)
     */
    public final void updateDate(String columnName, Date value) throws SQLException {
        LOGGER.debug("updateDate");
        LOGGER.debug("  columnName: " + columnName);
        updateDate(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateDouble(int, double)
     */
    public final void updateDouble(int columnIndex, double value) throws SQLException {
        LOGGER.debug("updateDouble");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateDouble(java.lang.String, double)
     */
    public final void updateDouble(String columnName, double value) throws SQLException {
        LOGGER.debug("updateDouble");
        LOGGER.debug("  columnName: " + columnName);
        updateDouble(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateFloat(int, float)
     */
    public final void updateFloat(int columnIndex, float value) throws SQLException {
        LOGGER.debug("updateFloat");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateFloat(java.lang.String, float)
     */
    public final void updateFloat(String columnName, float value) throws SQLException {
        LOGGER.debug("updateFloat");
        LOGGER.debug("  columnName: " + columnName);
        updateFloat(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateInt(int, int)
     */
    public final void updateInt(int columnIndex, int value) throws SQLException {
        LOGGER.debug("updateInt");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateInt(java.lang.String, int)
     */
    public final void updateInt(String columnName, int value) throws SQLException {
        LOGGER.debug("updateInt");
        LOGGER.debug("  columnName: " + columnName);
        updateInt(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateLong(int, long)
     */
    public final void updateLong(int columnIndex, long value) throws SQLException {
        LOGGER.debug("updateLong");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateLong(java.lang.String, long)
     */
    public final void updateLong(String columnName, long value) throws SQLException {
        LOGGER.debug("updateLong");
        LOGGER.debug("  columnName: " + columnName);
        updateLong(findColumn(columnName), value);
    }


    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader)
     */
    public void updateNCharacterStream(int columnIndex, Reader value) throws SQLException {
        LOGGER.debug("updateNCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader, long)
     */
    public void updateNCharacterStream(int columnIndex, Reader value, long length) throws SQLException {
        LOGGER.debug("updateNCharacterStream");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader)
     */
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        LOGGER.debug("updateNCharacterStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNCharacterStream(findColumn(columnLabel), reader);
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader, long)
     */
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateNCharacterStream");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNCharacterStream(findColumn(columnLabel), reader, length);
    }

    /**
     * @param columnIndex
     * @param nClob
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(int, java.sql.NClob)
     */
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(int, java.io.Reader)
     */
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param reader
     * @param length
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(int, java.io.Reader, long)
     */
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param nClob
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.sql.NClob)
     */
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNClob(findColumn(columnLabel), nClob);
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader)
     */
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNClob(findColumn(columnLabel), reader);
    }

    /**
     * @param columnLabel
     * @param reader
     * @throws SQLException
     * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader, long)
     */
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        LOGGER.debug("updateNClob");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNClob(findColumn(columnLabel), reader, length);
    }

    /**
     * @param columnIndex
     * @param nString
     * @throws SQLException
     * @see java.sql.ResultSet#updateNString(int, java.lang.String)
     */
    public void updateNString(int columnIndex, String nString) throws SQLException {
        LOGGER.debug("updateNString");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnLabel
     * @param nString
     * @throws SQLException
     * @see java.sql.ResultSet#updateNString(java.lang.String, java.lang.String)
     */
    public void updateNString(String columnLabel, String nString) throws SQLException {
        LOGGER.debug("updateNString");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateNString(findColumn(columnLabel), nString);
    }

    /**
     * @param columnIndex
     * @throws SQLException
     * @see java.sql.ResultSet#updateNull(int)
     */
    public final void updateNull(int columnIndex) throws SQLException {
        LOGGER.debug("updateNull");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @throws SQLException
     * @see java.sql.ResultSet#updateNull(java.lang.String)
     */
    public final void updateNull(String columnName) throws SQLException {
        LOGGER.debug("updateNull");
        LOGGER.debug("  columnName: " + columnName);
        updateNull(findColumn(columnName));
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateObject(int, java.lang.Object)
     */
    public final void updateObject(int columnIndex, Object value) throws SQLException {
        LOGGER.debug("updateObject");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnIndex
     * @param value
     * @param scale
     * @throws SQLException
     * @see java.sql.ResultSet#updateObject(int, java.lang.Object, int)
     */
    public final void updateObject(int columnIndex, Object value, int scale) throws SQLException {
        LOGGER.debug("updateObject");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object)
     */
    public final void updateObject(String columnName, Object value) throws SQLException {
        LOGGER.debug("updateObject");
        LOGGER.debug("  columnName: " + columnName);
        updateObject(findColumn(columnName), value);
    }

    /**
     * @param columnName
     * @param value
     * @param scale
     * @throws SQLException
     * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object, int)
     */
    public final void updateObject(String columnName, Object value, int scale) throws SQLException {
        LOGGER.debug("updateObject");
        LOGGER.debug("  columnName: " + columnName);
        updateObject(findColumn(columnName), value, scale);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateRef(int, java.sql.Ref)
     */
    public final void updateRef(int columnIndex, Ref value) throws SQLException {
        LOGGER.debug("updateRef");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateRef(java.lang.String, java.sql.Ref)
     */
    public final void updateRef(String columnName, Ref value) throws SQLException {
        LOGGER.debug("updateRef");
        LOGGER.debug("  columnName: " + columnName);
        updateRef(findColumn(columnName), value);
    }

    /**
     * @throws SQLException
     * @see java.sql.ResultSet#updateRow()
     */
    public final void updateRow() throws SQLException {
        LOGGER.debug("updateRow");
        // The insert-mode check comes first. During insert, the caller gets the insert-mode
        // message rather than the read-only one.
        if (m_insertingFlag) {
            throw new SQLException(J_Messages.format(J_Messages.getString("param.method.called.during.insert"), new Object[]{"updateRow"})); //$NON-NLS-1$
        }
        // Rows are never changed in place, so rowUpdated always stays false.
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    public void updateRowId(int columnIndex, RowId value) throws SQLException {
        LOGGER.debug("updateRowId");
        LOGGER.debug("  columnIndex: " + columnIndex);
        // RowId updates are reported as unsupported rather than read-only, matching getRowId.
        throw new SQLFeatureNotSupportedException();
    }

    public void updateRowId(String columnLabel, RowId value) throws SQLException {
        LOGGER.debug("updateRowId");
        LOGGER.debug("  columnLabel: " + columnLabel);
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateShort(int, short)
     */
    public final void updateShort(int columnIndex, short value) throws SQLException {
        LOGGER.debug("updateShort");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateShort(java.lang.String, short)
     */
    public final void updateShort(String columnName, short value) throws SQLException {
        LOGGER.debug("updateShort");
        LOGGER.debug("  columnName: " + columnName);
        updateShort(findColumn(columnName), value);
    }

    public void updateSQLXML(int columnIndex, SQLXML value) throws SQLException {
        LOGGER.debug("updateSQLXML");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    public void updateSQLXML(String columnLabel, SQLXML value) throws SQLException {
        LOGGER.debug("updateSQLXML");
        LOGGER.debug("  columnLabel: " + columnLabel);
        updateSQLXML(findColumn(columnLabel), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateString(int, java.lang.String)
     */
    public final void updateString(int columnIndex, String value) throws SQLException {
        LOGGER.debug("updateString");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateString(java.lang.String, java.lang.String)
     */
    public final void updateString(String columnName, String value) throws SQLException {
        LOGGER.debug("updateString");
        LOGGER.debug("  columnName: " + columnName);
        updateString(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateTime(int, java.sql.Time)
     */
    public final void updateTime(int columnIndex, Time value) throws SQLException {
        LOGGER.debug("updateTime");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateTime(java.lang.String, java.sql.Time)
     */
    public final void updateTime(String columnName, Time value) throws SQLException {
        LOGGER.debug("updateTime");
        LOGGER.debug("  columnName: " + columnName);
        updateTime(findColumn(columnName), value);
    }

    /**
     * @param columnIndex
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateTimestamp(int, java.sql.Timestamp)
     */
    public final void updateTimestamp(int columnIndex, Timestamp value) throws SQLException {
        LOGGER.debug("updateTimestamp");
        LOGGER.debug("  columnIndex: " + columnIndex);
        throw new SQLException(J_Messages.getString("exception.read.only")); //$NON-NLS-1$
    }

    /**
     * @param columnName
     * @param value
     * @throws SQLException
     * @see java.sql.ResultSet#updateTimestamp(java.lang.String, java.sql.Timestamp)
     */
    public final void updateTimestamp(String columnName, Timestamp value) throws SQLException {
        LOGGER.debug("updateTimestamp");
        LOGGER.debug("  columnName: " + columnName);
        updateTimestamp(findColumn(columnName), value);
    }

    /**
     * @return
     * @throws SQLException
     * @see java.sql.ResultSet#wasNull()
     */
    public final boolean wasNull() {
        // Reports only the most recent read through getCurrentRowItem. Before any read it is
        // false.
        LOGGER.debug("wasNull: " + m_lastValueNull);
        return m_lastValueNull;
    }

    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        Object item = getObject(columnIndex);
        if (item == null || type.isInstance(item)) {
            return type.cast(item);
        }
        throw new SQLException("Column " + columnIndex + " holds a " + item.getClass().getName() + ", not a " + type.getName());
    }

    public <T> T getObject(String columnName, Class<T> type) throws SQLException {
        return getObject(findColumn(columnName), type);
    }
}
