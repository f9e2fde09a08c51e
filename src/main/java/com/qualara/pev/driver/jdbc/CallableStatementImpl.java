/*
 * Wraps a native JDBC CallableStatement so that most calls are logged at debug level through log4j
 * and any SQL text is passed through the owning ConnectionImpl's transformStatement before the
 * native driver sees it. A constructor stores the wrapper connection, transforms the SQL (the
 * two-argument form lets text that starts with a fixed marker through unchanged) and prepares the
 * native call on the connection's native connection; after that both fields stay fixed. Nearly
 * every other method logs its name and arguments and then delegates to that one native statement,
 * so parameter values, batches, out parameters and results all live there. Objects the native
 * driver returns, such as result sets, large objects and result metadata, are handed back
 * unwrapped, while getConnection returns the wrapper connection and getParameterMetaData builds a
 * ParameterMetaDataImpl around this object.
 */
package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The annotation carries a notice string as its value; nothing in this class reads it, so it has
 * no effect on how the wrapper behaves.
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\251 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CallableStatementImpl implements CallableStatement {

	/**
	 * One logger is shared by every instance of this class. All logging below goes through it at
	 * debug level, so the lines appear only when this logger or one of its ancestors is enabled
	 * for debug; the message strings are still built before each call.
	 */
	private static final Logger LOGGER = Logger.getLogger(CallableStatementImpl.class);
	
	/**
	 * The native statement is set once in each constructor and never replaced, so every delegated
	 * call reaches the statement prepared there.
	 */
	private final CallableStatement m_nativeCallableStatement;
	/**
	 * The owning wrapper connection. It is used to transform SQL and is what getConnection hands
	 * back.
	 */
	private final ConnectionImpl m_connectionImpl;

	/**
	 * Builds a wrapper around a call prepared from the given SQL on the connection's native
	 * connection.
	 */
	public CallableStatementImpl(ConnectionImpl connection, String sql) throws SQLException {
		// Logging comes first, before the connection is stored or the SQL is checked, so even a
		// construction that later fails leaves these two debug lines behind, and a null sql is
		// logged as "  sql: null" before it fails on startsWith.
		LOGGER.debug("CallableStatementImpl instance created");
		LOGGER.debug("  sql: " + sql);
		
		// The connection is stored before anything is prepared because both the transform and the
		// native connection are reached through it. A null connection fails with
		// NullPointerException at its first use below, and no native statement is prepared.
		m_connectionImpl = connection;
		
		String transformedSql;
		// SQL that starts with this marker skips transformation and goes to prepareCall unchanged.
		// The check is case-sensitive and only looks at the very start, so leading whitespace
		// before the marker means the text is transformed. A null sql throws NullPointerException
		// here, before anything is prepared.
		if (sql.startsWith("--!ddtc!")) {
			LOGGER.debug("DataDirect hack - passing SQL unmodified");
			// The marker itself is not stripped: the whole text, marker included, is what
			// prepareCall receives, so the native driver sees the marker as the start of the SQL.
			transformedSql = sql;
		} else {
			// Whatever transformStatement returns is what the native driver prepares; the caller's
			// original text survives only in the debug line above.
			transformedSql = m_connectionImpl.transformStatement(sql);
		}
		
		// The statement is prepared during construction. If prepareCall or transformStatement
		// throws, the SQLException reaches the caller and no wrapper is created.
		m_nativeCallableStatement = m_connectionImpl.getNativeConnection().prepareCall(transformedSql);		
	}
	
	/**
	 * The type and concurrency arguments are logged. The statement itself is prepared with the
	 * same type and concurrency.
	 */
	public CallableStatementImpl(ConnectionImpl connection, String sql,
			int resultSetType, int resultSetConcurrency) throws SQLException {
		// Logging and storing the connection happen in the same order as in the two-argument
		// constructor, and the same null rules apply: a null connection fails at
		// transformStatement, before anything is prepared.
		LOGGER.debug("CallableStatementImpl instance created");
		LOGGER.debug("  sql: " + sql);
		LOGGER.debug("  resultSetType: " + resultSetType);
		LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
					
		m_connectionImpl = connection;

		// Unlike the two-argument constructor, this one has no marker check, so every SQL text
		// passed here is transformed.
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		// Type and concurrency go to prepareCall unchanged; whether the native driver accepts,
		// rejects or downgrades them is up to it, and getResultSetType or getResultSetConcurrency
		// later report what it actually applied.
		m_nativeCallableStatement = m_connectionImpl.getNativeConnection().prepareCall(transformedSql,
				resultSetType, resultSetConcurrency);
	}

	/**
	 * The type, concurrency and holdability arguments are logged. The statement itself is prepared
	 * with the same type, concurrency and holdability.
	 */
	public CallableStatementImpl(ConnectionImpl connection, String sql,
			int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {
		// This constructor differs from the previous one only by the holdability argument, which
		// is logged here and then passed on with the others.
		LOGGER.debug("CallableStatementImpl instance created");
		LOGGER.debug("  sql: " + sql);
		LOGGER.debug("  resultSetType: " + resultSetType);
		LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
		LOGGER.debug("  resultSetHoldability: " + resultSetHoldability);
		
		m_connectionImpl = connection;

		// Every SQL text is transformed here as well, including text that starts with the marker.
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		// Holdability is forwarded unchanged along with type and concurrency; nothing here checks
		// that the three values fit together, that is left to the native driver.
		m_nativeCallableStatement = m_connectionImpl.getNativeConnection().prepareCall(transformedSql,
				resultSetType, resultSetConcurrency, resultSetHoldability);
	}
	
	/**
	 * Queues the parameter values currently set on the native statement as one batch entry.
	 * executeBatch later runs the queued entries in the order they were added.
	 */
	@Override
	public void addBatch() throws SQLException {
		LOGGER.debug("addBatch");
		m_nativeCallableStatement.addBatch();
	}

	@Override
	public void addBatch(String sql) throws SQLException {
		// Only the caller's text is logged; the transformed text that is actually queued does not
		// appear in the debug output. The same holds for every method here that takes SQL text.
		LOGGER.debug("addBatch");
		LOGGER.debug("  sql: " + sql);
		
		// Batch entries given as text are transformed the same way as single statements. The
		// parameterless addBatch needs no transform because it reuses the SQL prepared at
		// construction.
		String transformedSql = m_connectionImpl.transformStatement(sql);
		m_nativeCallableStatement.addBatch(transformedSql);
	}

	/**
	 * Forwarded as is. JDBC lets cancel be called from another thread while an execute is running,
	 * and this wrapper adds no locking around that call.
	 */
	@Override
	public void cancel() throws SQLException {
		LOGGER.debug("cancel");
		m_nativeCallableStatement.cancel();
	}

	/**
	 * Drops entries queued by both addBatch forms, since both forms queue onto the same native
	 * statement.
	 */
	@Override
	public void clearBatch() throws SQLException {
		LOGGER.debug("clearBatch");
		m_nativeCallableStatement.clearBatch();
	}

	/**
	 * Clears values set through any setter here, because every setter writes to the one native
	 * statement held by this wrapper.
	 */
	@Override
	public void clearParameters() throws SQLException {
		LOGGER.debug("clearParameters");
		m_nativeCallableStatement.clearParameters();
	}

	/**
	 * After this, getWarnings reports only warnings the native statement raises from now on; this
	 * wrapper keeps no warnings of its own.
	 */
	@Override
	public void clearWarnings() throws SQLException {
		LOGGER.debug("clearWarnings");
		m_nativeCallableStatement.clearWarnings();
	}

	@Override
	public void close() throws SQLException {
		// Nothing here records that the statement is closed, so a second close is forwarded too,
		// and calls made after close reach the native statement, which decides how they fail.
		LOGGER.debug("close");
		// Closes only the native statement. The owning connection stays open.
		m_nativeCallableStatement.close();
	}

	/**
	 * Returns true when the first result is a ResultSet and false for an update count or no
	 * result, as JDBC defines; getResultSet or getUpdateCount then reads that result.
	 */
	@Override
	public boolean execute() throws SQLException {
		LOGGER.debug("execute");
		// Runs the SQL prepared at construction. Its text was already transformed then, so nothing
		// is transformed here.
		return m_nativeCallableStatement.execute();
	}

	@Override
	public boolean execute(String sql) throws SQLException {
		// Only the caller's text is logged here, so comparing the log with the database side shows
		// the text before transformation.
		LOGGER.debug("execute");
		LOGGER.debug("  sql: " + sql);
		
		// Transformation happens on every call, so the same text passed twice is transformed
		// twice.
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.execute(transformedSql);
	}

	@Override
	public boolean execute(String sql, int autoGeneratedKeys)
			throws SQLException {
		LOGGER.debug("execute");
		LOGGER.debug("  sql: " + sql);
		LOGGER.debug("  autoGeneratedKeys: " + autoGeneratedKeys);
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.execute(transformedSql,
				autoGeneratedKeys);
	}

	/**
	 * Each index gets its own debug line, so an array {1, 3} logs "  columnIndexes: 1" and "
	 * columnIndexes: 3" before the transform runs. If transformStatement throws, those lines are
	 * already written.
	 */
	@Override
	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		LOGGER.debug("execute");
		LOGGER.debug("  sql: " + sql);
		// A null columnIndexes array throws NullPointerException in this loop, before the native
		// driver sees the call. An empty array logs nothing and is still passed on.
		for (int columnIndex : columnIndexes) {
			LOGGER.debug("  columnIndexes: " + columnIndex);
		}
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.execute(transformedSql, columnIndexes);
	}

	/**
	 * Each name gets its own debug line, so {"ID", "NAME"} logs two lines after the SQL; an empty
	 * array logs none and is still passed on to the native driver.
	 */
	@Override
	public boolean execute(String sql, String[] columnNames)
			throws SQLException {
		LOGGER.debug("execute");
		LOGGER.debug("  sql: " + sql);
		// A null columnNames array throws NullPointerException in this loop, before delegation.
		for (String columnName : columnNames) {
			LOGGER.debug("  columnNames: " + columnName);
		}
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.execute(transformedSql, columnNames);
	}

	/**
	 * The returned array has one entry per queued batch entry, in queue order, as JDBC defines.
	 * The array comes from the native driver unchanged.
	 */
	@Override
	public int[] executeBatch() throws SQLException {
		LOGGER.debug("executeBatch");
		return m_nativeCallableStatement.executeBatch();
	}

	@Override
	public ResultSet executeQuery() throws SQLException {
		LOGGER.debug("executeQuery");
		// The ResultSet comes straight from the native driver and is not wrapped, so later calls
		// on it are neither logged nor transformed.
		return m_nativeCallableStatement.executeQuery();
	}

	/**
	 * Text passed here goes through the same transformStatement call as execute(String),
	 * executeUpdate(String) and addBatch(String), so all four treat a given text the same way.
	 */
	@Override
	public ResultSet executeQuery(String sql) throws SQLException {
		LOGGER.debug("executeQuery");
		LOGGER.debug("  sql: " + sql);
		
		String transformedSql = m_connectionImpl.transformStatement(sql);

		return m_nativeCallableStatement.executeQuery(transformedSql);
	}

	/**
	 * Returns the native driver's count unchanged; under JDBC, 0 can mean either that no rows were
	 * touched or that the statement returns nothing.
	 */
	@Override
	public int executeUpdate() throws SQLException {
		LOGGER.debug("executeUpdate");
		return m_nativeCallableStatement.executeUpdate();
	}

	/**
	 * The SQL is transformed on every call before delegation, exactly as in execute(String).
	 */
	@Override
	public int executeUpdate(String sql) throws SQLException {
		LOGGER.debug("executeUpdate");
		LOGGER.debug("  sql: " + sql);
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.executeUpdate(transformedSql);
	}

	@Override
	public int executeUpdate(String sql, int autoGeneratedKeys)
			throws SQLException {
		LOGGER.debug("executeUpdate");
		LOGGER.debug("  sql: " + sql);
		LOGGER.debug("  autoGeneratedKeys: " + autoGeneratedKeys);
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.executeUpdate(transformedSql,
				autoGeneratedKeys);
	}

	/**
	 * Logging order matches execute with column indexes: the SQL first, then one line per index,
	 * then the transform, then the native call.
	 */
	@Override
	public int executeUpdate(String sql, int[] columnIndexes)
			throws SQLException {
		LOGGER.debug("executeUpdate");
		LOGGER.debug("  sql: " + sql);
		// A null array fails here, before the native call, as in execute.
		for (int columnIndex : columnIndexes) {
			LOGGER.debug("  columnIndexes: " + columnIndex);
		}
		
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.executeUpdate(transformedSql,
				columnIndexes);
	}

	/**
	 * Logging order matches execute with column names: the SQL first, then one line per name, then
	 * the transform and the native call.
	 */
	@Override
	public int executeUpdate(String sql, String[] columnNames)
			throws SQLException {
		LOGGER.debug("executeUpdate");
		LOGGER.debug("  sql: " + sql);
		// A null array fails here, before the native call.
		for (String columnName : columnNames) {
			LOGGER.debug("  columnNames: " + columnName);
		}
				
		String transformedSql = m_connectionImpl.transformStatement(sql);
		
		return m_nativeCallableStatement.executeUpdate(transformedSql,
				columnNames);
	}

	/**
	 * Every getter from here on follows one pattern: log the method name and the parameter
	 * position or name, then return the native value unchanged. Index forms are 1-based under
	 * JDBC; name forms refer to the procedure's parameter names.
	 */
	@Override
	public Array getArray(int i) throws SQLException {
		LOGGER.debug("getArray");
		LOGGER.debug("  i: " + i);
		return m_nativeCallableStatement.getArray(i);
	}

	@Override
	public Array getArray(String parameterName) throws SQLException {
		LOGGER.debug("getArray");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getArray(parameterName);
	}

	/**
	 * Values are read from out parameters that were registered before execute; reading one that
	 * was not registered is left to the native driver to reject.
	 */
	@Override
	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
		LOGGER.debug("getBigDecimal");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getBigDecimal(parameterIndex);
	}

	/**
	 * scale is the number of digits kept after the decimal point, so 2 asks for a value such as
	 * 12.35; it is logged and forwarded unchanged.
	 */
	@Override
	public BigDecimal getBigDecimal(int parameterIndex, int scale)
			throws SQLException {
		LOGGER.debug("getBigDecimal");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  scale: " + scale);
		return m_nativeCallableStatement.getBigDecimal(parameterIndex,
				scale);
	}

	@Override
	public BigDecimal getBigDecimal(String parameterName) throws SQLException {
		LOGGER.debug("getBigDecimal");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getBigDecimal(parameterName);
	}

	/**
	 * The Blob is the native driver's object, not a wrapper, so reads made through it bypass this
	 * class's logging.
	 */
	@Override
	public Blob getBlob(int i) throws SQLException {
		LOGGER.debug("getBlob");
		LOGGER.debug("  i: " + i);
		return m_nativeCallableStatement.getBlob(i);
	}

	@Override
	public Blob getBlob(String parameterName) throws SQLException {
		LOGGER.debug("getBlob");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getBlob(parameterName);
	}

	/**
	 * Primitive getters return a default such as false or 0 when the parameter holds SQL NULL, as
	 * JDBC defines; call wasNull right after to tell the two apart.
	 */
	@Override
	public boolean getBoolean(int parameterIndex) throws SQLException {
		LOGGER.debug("getBoolean");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getBoolean(parameterIndex);
	}

	@Override
	public boolean getBoolean(String parameterName) throws SQLException {
		LOGGER.debug("getBoolean");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getBoolean(parameterName);
	}

	@Override
	public byte getByte(int parameterIndex) throws SQLException {
		LOGGER.debug("getByte");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getByte(parameterIndex);
	}

	@Override
	public byte getByte(String parameterName) throws SQLException {
		LOGGER.debug("getByte");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getByte(parameterName);
	}

	/**
	 * The array comes straight from the native driver; this code neither copies it nor logs its
	 * contents, unlike setBytes, which logs the whole array.
	 */
	@Override
	public byte[] getBytes(int parameterIndex) throws SQLException {
		LOGGER.debug("getBytes");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getBytes(parameterIndex);
	}

	@Override
	public byte[] getBytes(String parameterName) throws SQLException {
		LOGGER.debug("getBytes");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getBytes(parameterName);
	}

	/**
	 * The Reader is handed out unread; reading and closing it are left to the caller.
	 */
	@Override
	public Reader getCharacterStream(int parameterIndex) throws SQLException {
		LOGGER.debug("getCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getCharacterStream(parameterIndex);
	}

	@Override
	public Reader getCharacterStream(String parameterName) throws SQLException {
		LOGGER.debug("getCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getCharacterStream(parameterName);
	}

	@Override
	public Clob getClob(int i) throws SQLException {
		LOGGER.debug("getClob");
		LOGGER.debug("  i: " + i);
		return m_nativeCallableStatement.getClob(i);
	}

	@Override
	public Clob getClob(String parameterName) throws SQLException {
		LOGGER.debug("getClob");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getClob(parameterName);
	}

	/**
	 * Returns the wrapper connection, not the native one, so callers that ask the statement for
	 * its connection stay on the logging and transforming layer.
	 */
	@Override
	public Connection getConnection() {
		LOGGER.debug("getConnection");
		// This never touches the native statement, so it works even after close.
		return m_connectionImpl;
	}

	@Override
	public Date getDate(int parameterIndex) throws SQLException {
		LOGGER.debug("getDate");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getDate(parameterIndex);
	}

	/**
	 * The Calendar is not logged here, unlike in the Calendar forms of getTime and getTimestamp;
	 * it is passed on so the native driver can apply its time zone.
	 */
	@Override
	public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
		LOGGER.debug("getDate");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getDate(parameterIndex, cal);
	}

	@Override
	public Date getDate(String parameterName) throws SQLException {
		LOGGER.debug("getDate");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getDate(parameterName);
	}

	@Override
	public Date getDate(String parameterName, Calendar cal) throws SQLException {
		LOGGER.debug("getDate");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getDate(parameterName, cal);
	}

	@Override
	public double getDouble(int parameterIndex) throws SQLException {
		LOGGER.debug("getDouble");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getDouble(parameterIndex);
	}

	@Override
	public double getDouble(String parameterName) throws SQLException {
		LOGGER.debug("getDouble");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getDouble(parameterName);
	}

	/**
	 * Reads the native statement's setting; setFetchDirection on this wrapper writes to the same
	 * statement, so the two always agree.
	 */
	@Override
	public int getFetchDirection() throws SQLException {
		LOGGER.debug("getFetchDirection");
		return m_nativeCallableStatement.getFetchDirection();
	}

	/**
	 * Zero means the native driver chooses its own fetch size, as JDBC defines.
	 */
	@Override
	public int getFetchSize() throws SQLException {
		LOGGER.debug("getFetchSize");
		return m_nativeCallableStatement.getFetchSize();
	}

	@Override
	public float getFloat(int parameterIndex) throws SQLException {
		LOGGER.debug("getFloat");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getFloat(parameterIndex);
	}

	@Override
	public float getFloat(String parameterName) throws SQLException {
		LOGGER.debug("getFloat");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getFloat(parameterName);
	}

	@Override
	public ResultSet getGeneratedKeys() throws SQLException {
		LOGGER.debug("getGeneratedKeys");
		// The generated keys come back as the native driver's ResultSet and are not wrapped.
		return m_nativeCallableStatement.getGeneratedKeys();
	}

	/**
	 * Example: an INTEGER out parameter registered before execute and holding NULL returns 0 here,
	 * and wasNull then returns true.
	 */
	@Override
	public int getInt(int parameterIndex) throws SQLException {
		LOGGER.debug("getInt");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getInt(parameterIndex);
	}

	@Override
	public int getInt(String parameterName) throws SQLException {
		LOGGER.debug("getInt");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getInt(parameterName);
	}

	@Override
	public long getLong(int parameterIndex) throws SQLException {
		LOGGER.debug("getLong");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getLong(parameterIndex);
	}

	@Override
	public long getLong(String parameterName) throws SQLException {
		LOGGER.debug("getLong");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getLong(parameterName);
	}

	/**
	 * Zero means no limit under JDBC. The value reflects setMaxFieldSize calls made through this
	 * wrapper or directly on the native statement.
	 */
	@Override
	public int getMaxFieldSize() throws SQLException {
		LOGGER.debug("getMaxFieldSize");
		return m_nativeCallableStatement.getMaxFieldSize();
	}

	@Override
	public int getMaxRows() throws SQLException {
		LOGGER.debug("getMaxRows");
		return m_nativeCallableStatement.getMaxRows();
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		LOGGER.debug("getMetaData");
		// The result metadata comes straight from the native driver.
		return m_nativeCallableStatement.getMetaData();
	}

	/**
	 * Moves the native statement to its next result. Under JDBC this closes any ResultSet obtained
	 * earlier from getResultSet.
	 */
	@Override
	public boolean getMoreResults() throws SQLException {
		LOGGER.debug("getMoreResults");
		return m_nativeCallableStatement.getMoreResults();
	}

	/**
	 * current is a Statement constant such as CLOSE_CURRENT_RESULT or KEEP_CURRENT_RESULT, telling
	 * the native driver what to do with the ResultSet that is open.
	 */
	@Override
	public boolean getMoreResults(int current) throws SQLException {
		LOGGER.debug("getMoreResults");
		LOGGER.debug("  current: " + current);
		return m_nativeCallableStatement.getMoreResults(current);
	}

	/**
	 * Gives subclasses and the metadata wrapper direct access to the native statement. Calls made
	 * through it are not logged and are not transformed.
	 */
	protected final CallableStatement getNativeCallableStatement() {
		// The method is final, so subclasses can use this accessor but not override it; the field
		// it returns is final as well, so every caller gets the same statement.
		return m_nativeCallableStatement;
	}
	
	/**
	 * National-character forms behave like their plain counterparts: the position or name is
	 * logged and the native value is returned unwrapped.
	 */
	@Override
	public Reader getNCharacterStream(int parameterIndex) throws SQLException {
		LOGGER.debug("getNCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getNCharacterStream(parameterIndex);
	}

	@Override
	public Reader getNCharacterStream(String parameterName) throws SQLException {
		LOGGER.debug("getNCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getNCharacterStream(parameterName);
	}

	@Override
	public NClob getNClob(int parameterIndex) throws SQLException {
		LOGGER.debug("getNClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getNClob(parameterIndex);
	}

	@Override
	public NClob getNClob(String parameterName) throws SQLException {
		LOGGER.debug("getNClob");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getNClob(parameterName);
	}

	@Override
	public String getNString(int parameterIndex) throws SQLException {
		LOGGER.debug("getNString");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getNString(parameterIndex);
	}

	@Override
	public String getNString(String parameterName) throws SQLException {
		LOGGER.debug("getNString");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getNString(parameterName);
	}

	/**
	 * The Java type of the result depends on the registered SQL type and the native driver's
	 * mapping; nothing here converts it.
	 */
	@Override
	public Object getObject(int parameterIndex) throws SQLException {
		LOGGER.debug("getObject");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getObject(parameterIndex);
	}

	/**
	 * Each map entry gets its own debug line, so a map with two entries logs two lines after the
	 * index; an empty map logs none and is still forwarded.
	 */
	@Override
	public Object getObject(int i, Map<String, Class<?>> map)
			throws SQLException {
		LOGGER.debug("getObject");
		LOGGER.debug("  i: " + i);
		// A null map throws NullPointerException while logging, before the native getObject runs.
		for (Map.Entry<String, Class<?>> entry : map.entrySet()) {
			LOGGER.debug("  map [" + entry.getKey() + "]: " + entry.getValue());
		}
		
		return m_nativeCallableStatement.getObject(i, map);
	}

	@Override
	public Object getObject(String parameterName) throws SQLException {
		LOGGER.debug("getObject");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getObject(parameterName);
	}

	/**
	 * Same logging as the index form: one debug line per map entry, logged before the native call.
	 */
	@Override
	public Object getObject(String parameterName, Map<String, Class<?>> map)
			throws SQLException {
		
		LOGGER.debug("getObject");
		LOGGER.debug("  parameterName: " + parameterName);
		// A null map fails here, before the native getObject runs.
		for (Map.Entry<String, Class<?>> entry : map.entrySet()) {
			LOGGER.debug("  map [" + entry.getKey() + "]: " + entry.getValue());
		}
		
		return m_nativeCallableStatement.getObject(parameterName, map);
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		LOGGER.debug("getParameterMetaData");
		// A new ParameterMetaDataImpl is built on each call around this wrapper, rather than
		// fetched from the native statement.
		return new ParameterMetaDataImpl(this);
	}

	/**
	 * Zero means no time limit under JDBC.
	 */
	@Override
	public int getQueryTimeout() throws SQLException {
		LOGGER.debug("getQueryTimeout");
		return m_nativeCallableStatement.getQueryTimeout();
	}

	@Override
	public Ref getRef(int i) throws SQLException {
		LOGGER.debug("getRef");
		LOGGER.debug("  i: " + i);
		return m_nativeCallableStatement.getRef(i);
	}

	@Override
	public Ref getRef(String parameterName) throws SQLException {
		LOGGER.debug("getRef");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getRef(parameterName);
	}

	@Override
	public ResultSet getResultSet() throws SQLException {
		LOGGER.debug("getResultSet");
		// The result set comes from the native driver and is not wrapped.
		return m_nativeCallableStatement.getResultSet();
	}

	/**
	 * Reports what the native driver applied, which under JDBC may differ from the value passed to
	 * the constructor if the driver downgraded it.
	 */
	@Override
	public int getResultSetConcurrency() throws SQLException {
		LOGGER.debug("getResultSetConcurrency");
		return m_nativeCallableStatement.getResultSetConcurrency();
	}

	/**
	 * Reports the native statement's holdability; for the two shorter constructors that is the
	 * native driver's default.
	 */
	@Override
	public int getResultSetHoldability() throws SQLException {
		LOGGER.debug("getResultSetHoldability");
		return m_nativeCallableStatement.getResultSetHoldability();
	}

	/**
	 * Like the other result set settings, this comes straight from the native statement.
	 */
	@Override
	public int getResultSetType() throws SQLException {
		LOGGER.debug("getResultSetType");
		return m_nativeCallableStatement.getResultSetType();
	}

	@Override
	public RowId getRowId(int parameterIndex) throws SQLException {
		LOGGER.debug("getRowId");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getRowId(parameterIndex);
	}

	@Override
	public RowId getRowId(String parameterName) throws SQLException {
		LOGGER.debug("getRowId");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getRowId(parameterName);
	}

	/**
	 * As with the other primitive getters, SQL NULL comes back as 0 and only wasNull tells it
	 * apart.
	 */
	@Override
	public short getShort(int parameterIndex) throws SQLException {
		LOGGER.debug("getShort");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getShort(parameterIndex);
	}

	@Override
	public short getShort(String parameterName) throws SQLException {
		LOGGER.debug("getShort");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getShort(parameterName);
	}

	@Override
	public SQLXML getSQLXML(int parameterIndex) throws SQLException {
		LOGGER.debug("getSQLXML");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getSQLXML(parameterIndex);
	}

	@Override
	public SQLXML getSQLXML(String parameterName) throws SQLException {
		LOGGER.debug("getSQLXML");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getSQLXML(parameterName);
	}

	/**
	 * A null String return means SQL NULL here, so wasNull is not needed for this getter.
	 */
	@Override
	public String getString(int parameterIndex) throws SQLException {
		LOGGER.debug("getString");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getString(parameterIndex);
	}

	@Override
	public String getString(String parameterName) throws SQLException {
		LOGGER.debug("getString");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getString(parameterName);
	}

	@Override
	public Time getTime(int parameterIndex) throws SQLException {
		LOGGER.debug("getTime");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getTime(parameterIndex);
	}

	/**
	 * Calendar forms log the Calendar through its toString, which lists all its fields, so these
	 * debug lines can be long.
	 */
	@Override
	public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
		LOGGER.debug("getTime");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  cal: " + cal);		
		return m_nativeCallableStatement.getTime(parameterIndex, cal);
	}

	@Override
	public Time getTime(String parameterName) throws SQLException {
		LOGGER.debug("getTime");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getTime(parameterName);
	}

	@Override
	public Time getTime(String parameterName, Calendar cal) throws SQLException {
		LOGGER.debug("getTime");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  cal: " + cal);		
		return m_nativeCallableStatement.getTime(parameterName, cal);
	}

	@Override
	public Timestamp getTimestamp(int parameterIndex) throws SQLException {
		LOGGER.debug("getTimestamp");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getTimestamp(parameterIndex);
	}

	@Override
	public Timestamp getTimestamp(int parameterIndex, Calendar cal)
			throws SQLException {
		LOGGER.debug("getTimestamp");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  cal: " + cal);
		return m_nativeCallableStatement.getTimestamp(parameterIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(String parameterName) throws SQLException {
		LOGGER.debug("getTimestamp");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getTimestamp(parameterName);
	}

	@Override
	public Timestamp getTimestamp(String parameterName, Calendar cal)
			throws SQLException {
		LOGGER.debug("getTimestamp");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  cal: " + cal);
		return m_nativeCallableStatement.getTimestamp(parameterName, cal);
	}

	/**
	 * Returns -1 when the current result is a ResultSet or there are no more results, as JDBC
	 * defines.
	 */
	@Override
	public int getUpdateCount() throws SQLException {
		LOGGER.debug("getUpdateCount");
		return m_nativeCallableStatement.getUpdateCount();
	}

	@Override
	public URL getURL(int parameterIndex) throws SQLException {
		LOGGER.debug("getURL");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		return m_nativeCallableStatement.getURL(parameterIndex);
	}

	@Override
	public URL getURL(String parameterName) throws SQLException {
		LOGGER.debug("getURL");
		LOGGER.debug("  parameterName: " + parameterName);
		return m_nativeCallableStatement.getURL(parameterName);
	}

	/**
	 * The warning chain is returned as the native statement holds it; clearWarnings on this
	 * wrapper empties the same chain.
	 */
	@Override
	public SQLWarning getWarnings() throws SQLException {
		LOGGER.debug("getWarnings");
		return m_nativeCallableStatement.getWarnings();
	}

	@Override
	public boolean isClosed() throws SQLException {
		LOGGER.debug("isClosed");
		// Reports the native statement's state, since this wrapper keeps no closed flag of its
		// own.
		return m_nativeCallableStatement.isClosed();
	}

	/**
	 * Reads back the flag that setPoolable writes, since both reach the same native statement.
	 */
	@Override
	public boolean isPoolable() throws SQLException {
		LOGGER.debug("isPoolable");
		return m_nativeCallableStatement.isPoolable();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		LOGGER.debug("isWrapperFor");
		LOGGER.debug("  iface: " + iface);
		// Answers for the native statement, so the result depends on what the native driver wraps.
		return m_nativeCallableStatement.isWrapperFor(iface);
	}

	/**
	 * Index and name forms are both offered; mixing the two styles on one statement is left to the
	 * native driver to accept or reject.
	 */
	@Override
	public void registerOutParameter(int parameterIndex, int sqlType)
			throws SQLException {
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  sqlType: " + sqlType);
		// The parameter index is 1-based under JDBC and passed on unchanged. Out parameters must
		// be registered before execute for the matching getter to read them.
		m_nativeCallableStatement.registerOutParameter(parameterIndex, sqlType);		
	}

	/**
	 * scale applies to DECIMAL and NUMERIC out parameters: 2 asks for two digits after the decimal
	 * point. It is logged and forwarded unchanged.
	 */
	@Override
	public void registerOutParameter(int parameterIndex, int sqlType, int scale)
			throws SQLException {
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  scale: " + scale);
		m_nativeCallableStatement.registerOutParameter(parameterIndex, sqlType,
				scale);
	}

	/**
	 * typeName names a user-defined or REF type and is forwarded as given; a null typeName is
	 * logged as "null".
	 */
	@Override
	public void registerOutParameter(int paramIndex, int sqlType,
			String typeName) throws SQLException {
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  paramIndex: " + paramIndex);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  typeName: " + typeName);
		m_nativeCallableStatement.registerOutParameter(paramIndex, sqlType,
				typeName);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType)
			throws SQLException {
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  sqlType: " + sqlType);
		m_nativeCallableStatement.registerOutParameter(parameterName, sqlType);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType,
			int scale) throws SQLException {
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  scale: " + scale);
		m_nativeCallableStatement.registerOutParameter(parameterName, sqlType,
				scale);
	}

	@Override
	public void registerOutParameter(String parameterName, int sqlType,
			String typeName) throws SQLException {
		
		LOGGER.debug("registerOutParameter");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  typeName: " + typeName);
		
		m_nativeCallableStatement.registerOutParameter(parameterName, sqlType,
				typeName);
	}

	/**
	 * Every setter from here on follows one pattern: log the method name, the parameter position
	 * or name and, for many, the value's toString, then store the value on the native statement,
	 * where it stays until changed or cleared.
	 */
	@Override
	public void setArray(int i, Array x) throws SQLException {
		LOGGER.debug("setArray");
		LOGGER.debug("  i: " + i);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setArray(i, x);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// The stream is not logged or read here. The native driver reads it.
		m_nativeCallableStatement.setAsciiStream(parameterIndex, x);
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// Only the stream's toString is logged. No bytes are read, so the stream's position is
		// left for the native driver.
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setAsciiStream(parameterIndex, x, length);
	}

	/**
	 * The long-length form logs the length but not the stream, unlike the int-length form just
	 * above.
	 */
	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, long length)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setAsciiStream(parameterIndex, x, length);
	}

	/**
	 * Without a length the native driver reads the stream until its end; the stream itself is not
	 * logged.
	 */
	@Override
	public void setAsciiStream(String parameterName, InputStream x)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setAsciiStream(parameterName, x);
	}

	@Override
	public void setAsciiStream(String parameterName, InputStream x, int length)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setAsciiStream(parameterName, x, length);
	}

	@Override
	public void setAsciiStream(String parameterName, InputStream x, long length)
			throws SQLException {
		LOGGER.debug("setAsciiStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setAsciiStream(parameterName, x, length);
	}

	/**
	 * A null x is logged as "null" through string concatenation and forwarded as is.
	 */
	@Override
	public void setBigDecimal(int parameterIndex, BigDecimal x)
			throws SQLException {
		LOGGER.debug("setBigDecimal");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBigDecimal(parameterIndex, x);
	}

	@Override
	public void setBigDecimal(String parameterName, BigDecimal x)
			throws SQLException {
		LOGGER.debug("setBigDecimal");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBigDecimal(parameterName, x);
	}

	/**
	 * Unlike the matching ASCII form, this one logs the stream's toString; the bytes are still
	 * left unread.
	 */
	@Override
	public void setBinaryStream(int parameterIndex, InputStream x)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBinaryStream(parameterIndex, x);
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBinaryStream(parameterIndex, x, length);
	}

	/**
	 * The stream is not logged in this long-length form, only the position and length.
	 */
	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, long length)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBinaryStream(parameterIndex, x, length);
	}

	/**
	 * Only the name is logged; the stream goes to the native driver unread.
	 */
	@Override
	public void setBinaryStream(String parameterName, InputStream x)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setBinaryStream(parameterName, x);
	}

	@Override
	public void setBinaryStream(String parameterName, InputStream x, int length)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBinaryStream(parameterName, x, length);
	}

	@Override
	public void setBinaryStream(String parameterName, InputStream x, long length)
			throws SQLException {
		LOGGER.debug("setBinaryStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBinaryStream(parameterName, x, length);
	}

	/**
	 * The Blob is logged through its toString, which shows whatever the native Blob class chooses
	 * to print.
	 */
	@Override
	public void setBlob(int i, Blob x) throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  i: " + i);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBlob(i, x);
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream)
			throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// The stream is handed over unread. The native driver decides how much of it to consume.
		m_nativeCallableStatement.setBlob(parameterIndex, inputStream);
	}

	/**
	 * length is logged and forwarded; how the native driver treats a stream that ends early is its
	 * own matter.
	 */
	@Override
	public void setBlob(int parameterIndex, InputStream inputStream, long length)
			throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBlob(parameterIndex, inputStream, length);		
	}

	@Override
	public void setBlob(String parameterName, Blob x) throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  parameterName: " + parameterName);
		// The Blob is not logged here, unlike the index form.
		m_nativeCallableStatement.setBlob(parameterName, x);
	}

	@Override
	public void setBlob(String parameterName, InputStream inputStream)
			throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setBlob(parameterName, inputStream);
	}

	@Override
	public void setBlob(String parameterName, InputStream inputStream,
			long length) throws SQLException {
		LOGGER.debug("setBlob");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setBlob(parameterName, inputStream, length);
	}

	/**
	 * A boolean logs as true or false; there is no null form, so SQL NULL needs setNull.
	 */
	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		LOGGER.debug("setBoolean");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBoolean(parameterIndex, x);
	}

	@Override
	public void setBoolean(String parameterName, boolean x) throws SQLException {
		LOGGER.debug("setBoolean");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setBoolean(parameterName, x);
	}

	/**
	 * A byte logs as a signed decimal, so (byte) 0xFF logs as -1.
	 */
	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException {
		LOGGER.debug("setByte");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setByte(parameterIndex, x);
	}

	@Override
	public void setByte(String parameterName, byte x) throws SQLException {
		LOGGER.debug("setByte");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setByte(parameterName, x);
	}

	/**
	 * Example: new byte[] {1, 2} logs as "  x: [1, 2]", and a 1000-byte array logs as one line
	 * holding 1000 numbers.
	 */
	@Override
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		LOGGER.debug("setBytes");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// Arrays.toString gives "null" for a null array. The whole content is formatted on every
		// call, even with debug off, because the string is built before LOGGER.debug is entered.
		LOGGER.debug("  x: " + Arrays.toString(x));
		m_nativeCallableStatement.setBytes(parameterIndex, x);
	}

	@Override
	public void setBytes(String parameterName, byte[] x) throws SQLException {
		LOGGER.debug("setBytes");
		LOGGER.debug("  parameterName: " + parameterName);
		// The full byte content is formatted on every call, as in the index form.
		LOGGER.debug("  x: " + Arrays.toString(x));
		m_nativeCallableStatement.setBytes(parameterName, x);
	}

	/**
	 * The Reader is logged through its toString; its characters are not read here.
	 */
	@Override
	public void setCharacterStream(int parameterIndex, Reader reader)
			throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setCharacterStream(parameterIndex, reader);
	}

	/**
	 * For Reader forms, length counts characters, not bytes, under JDBC; it is forwarded as given.
	 */
	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, int length)
			throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setCharacterStream(parameterIndex, reader,
				length);
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, long length)
			throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setCharacterStream(parameterIndex, reader,
				length);
	}

	@Override
	public void setCharacterStream(String parameterName, Reader reader)
			throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setCharacterStream(parameterName, reader);
	}

	@Override
	public void setCharacterStream(String parameterName, Reader reader,
			int length) throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setCharacterStream(parameterName, reader,
				length);
	}

	@Override
	public void setCharacterStream(String parameterName, Reader reader,
			long length) throws SQLException {
		LOGGER.debug("setCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setCharacterStream(parameterName, reader,
				length);
	}

	/**
	 * The Clob is logged through its toString and then forwarded unchanged.
	 */
	@Override
	public void setClob(int i, Clob x) throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  i: " + i);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setClob(i, x);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setClob(parameterIndex, reader);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setClob(parameterIndex, reader, length);
	}

	/**
	 * Only the name is logged for this form.
	 */
	@Override
	public void setClob(String parameterName, Clob x) throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  parameterName: " + parameterName);
		// The Clob is not logged here, unlike the index form.
		m_nativeCallableStatement.setClob(parameterName, x);
	}

	@Override
	public void setClob(String parameterName, Reader reader) throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setClob(parameterName, reader);
	}

	@Override
	public void setClob(String parameterName, Reader reader, long length)
			throws SQLException {
		LOGGER.debug("setClob");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setClob(parameterName, reader, length);
	}

	/**
	 * The name is forwarded unchanged; the native driver uses it for positioned updates and
	 * deletes.
	 */
	@Override
	public void setCursorName(String name) throws SQLException {
		LOGGER.debug("setCursorName");
		LOGGER.debug("  name: " + name);
		m_nativeCallableStatement.setCursorName(name);
	}

	/**
	 * The Date is logged through its toString, which shows it in year-month-day form.
	 */
	@Override
	public void setDate(int parameterIndex, Date x) throws SQLException {
		LOGGER.debug("setDate");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setDate(parameterIndex, x);
	}

	/**
	 * The Calendar is logged and forwarded; the native driver uses its time zone when converting
	 * the date.
	 */
	@Override
	public void setDate(int parameterIndex, Date x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setDate");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		
		m_nativeCallableStatement.setDate(parameterIndex, x, cal);
	}

	@Override
	public void setDate(String parameterName, Date x) throws SQLException {
		LOGGER.debug("setDate");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setDate(parameterName, x);		
	}

	@Override
	public void setDate(String parameterName, Date x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setDate");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		m_nativeCallableStatement.setDate(parameterName, x, cal);
	}

	/**
	 * A double logs in Java's decimal form, so 1e20 logs as 1.0E20 and 0.1 as 0.1.
	 */
	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException {
		LOGGER.debug("setDouble");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setDouble(parameterIndex, x);
	}

	@Override
	public void setDouble(String parameterName, double x) throws SQLException {
		LOGGER.debug("setDouble");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setDouble(parameterName, x);
	}

	/**
	 * Applies to SQL run later; under JDBC the text prepared in the constructor was already
	 * processed, so this setting does not change it.
	 */
	@Override
	public void setEscapeProcessing(boolean enable) throws SQLException {
		LOGGER.debug("setEscapeProcessing");
		LOGGER.debug("  enable: " + enable);
		m_nativeCallableStatement.setEscapeProcessing(enable);
	}

	/**
	 * direction is a ResultSet constant such as FETCH_FORWARD, forwarded unchanged.
	 */
	@Override
	public void setFetchDirection(int direction) throws SQLException {
		LOGGER.debug("setFetchDirection");
		LOGGER.debug("  direction: " + direction);
		m_nativeCallableStatement.setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(int rows) throws SQLException {
		LOGGER.debug("setFetchSize");
		LOGGER.debug("  rows: " + rows);
		// The row count is passed on unchecked. Negative values are left to the native driver to
		// reject.
		m_nativeCallableStatement.setFetchSize(rows);
	}

	/**
	 * A float is converted to its string form for logging, so 0.1f logs as 0.1.
	 */
	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException {
		LOGGER.debug("setFloat");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);		
		m_nativeCallableStatement.setFloat(parameterIndex, x);
	}

	@Override
	public void setFloat(String parameterName, float x) throws SQLException {
		LOGGER.debug("setFloat");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setFloat(parameterName, x);
	}

	/**
	 * An int logs in decimal, so -5 logs as "  x: -5"; there is no null form, which is what
	 * setNull is for.
	 */
	@Override
	public void setInt(int parameterIndex, int x) throws SQLException {
		LOGGER.debug("setInt");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setInt(parameterIndex, x);
	}

	@Override
	public void setInt(String parameterName, int x) throws SQLException {
		LOGGER.debug("setInt");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setInt(parameterName, x);
	}

	/**
	 * A long logs in decimal form, with no suffix.
	 */
	@Override
	public void setLong(int parameterIndex, long x) throws SQLException {
		LOGGER.debug("setLong");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setLong(parameterIndex, x);
	}

	@Override
	public void setLong(String parameterName, long x) throws SQLException {
		LOGGER.debug("setLong");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setLong(parameterName, x);
	}

	/**
	 * max is in bytes and forwarded unchanged; zero means no limit under JDBC.
	 */
	@Override
	public void setMaxFieldSize(int max) throws SQLException {
		LOGGER.debug("setMaxFieldSize");
		LOGGER.debug("  max: " + max);
		m_nativeCallableStatement.setMaxFieldSize(max);
	}

	@Override
	public void setMaxRows(int max) throws SQLException {
		LOGGER.debug("setMaxRows");
		LOGGER.debug("  max: " + max);
		// Zero means no row limit under JDBC. The value is passed on unchanged.
		m_nativeCallableStatement.setMaxRows(max);
	}

	/**
	 * The Reader is logged through its toString and passed on unread.
	 */
	@Override
	public void setNCharacterStream(int parameterIndex, Reader value)
			throws SQLException {
		LOGGER.debug("setNCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  value: " + value);
		m_nativeCallableStatement.setNCharacterStream(parameterIndex, value);
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value,
			long length) throws SQLException {
		LOGGER.debug("setNCharacterStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  value: " + value);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setNCharacterStream(parameterIndex, value,
				length);
	}

	@Override
	public void setNCharacterStream(String parameterName, Reader value)
			throws SQLException {
		LOGGER.debug("setNCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  value: " + value);
		m_nativeCallableStatement.setNCharacterStream(parameterName, value);
	}

	@Override
	public void setNCharacterStream(String parameterName, Reader value,
			long length) throws SQLException {
		LOGGER.debug("setNCharacterStream");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  value: " + value);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setNCharacterStream(parameterName, value,
				length);
	}

	@Override
	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// The NClob value is not logged, only its position.
		m_nativeCallableStatement.setNClob(parameterIndex, value);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setNClob(parameterIndex, reader);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader, long length)
			throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setNClob(parameterIndex, reader, length);
	}

	/**
	 * Only the name is logged, matching the index form.
	 */
	@Override
	public void setNClob(String parameterName, NClob value) throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setNClob(parameterName, value);
	}

	@Override
	public void setNClob(String parameterName, Reader reader)
			throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		m_nativeCallableStatement.setNClob(parameterName, reader);
	}

	@Override
	public void setNClob(String parameterName, Reader reader, long length)
			throws SQLException {
		LOGGER.debug("setNClob");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  reader: " + reader);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setNClob(parameterName, reader, length);
	}

	/**
	 * The value is logged in full, so a long string produces a long debug line.
	 */
	@Override
	public void setNString(int parameterIndex, String value)
			throws SQLException {
		LOGGER.debug("setNString");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  value: " + value);
		m_nativeCallableStatement.setNString(parameterIndex, value);
	}

	@Override
	public void setNString(String parameterName, String value)
			throws SQLException {
		LOGGER.debug("setNString");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  value: " + value);
		m_nativeCallableStatement.setNString(parameterName, value);
	}

	/**
	 * Primitive setters cannot take null, so setNull is the way to send SQL NULL to such a
	 * parameter.
	 */
	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		LOGGER.debug("setNull");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  sqlType: " + sqlType);
		// sqlType is a java.sql.Types constant, passed on unchanged.
		m_nativeCallableStatement.setNull(parameterIndex, sqlType);
	}

	/**
	 * typeName names a user-defined or REF type; it is logged and forwarded unchanged.
	 */
	@Override
	public void setNull(int paramIndex, int sqlType, String typeName)
			throws SQLException {
		LOGGER.debug("setNull");
		LOGGER.debug("  paramIndex: " + paramIndex);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  typeName: " + typeName);
		m_nativeCallableStatement.setNull(paramIndex, sqlType, typeName);
	}

	@Override
	public void setNull(String parameterName, int sqlType) throws SQLException {
		LOGGER.debug("setNull");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  sqlType: " + sqlType);
		m_nativeCallableStatement.setNull(parameterName, sqlType);
	}

	@Override
	public void setNull(String parameterName, int sqlType, String typeName)
			throws SQLException {
		LOGGER.debug("setNull");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  sqlType: " + sqlType);
		LOGGER.debug("  typeName: " + typeName);
		m_nativeCallableStatement.setNull(parameterName, sqlType, typeName);
	}

	/**
	 * x is logged through its toString, so a large object gives a long line and a null x logs as
	 * "null". The native driver decides the SQL type.
	 */
	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setObject(parameterIndex, x);
	}

	/**
	 * targetSqlType is a java.sql.Types constant telling the native driver how to convert x.
	 */
	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType)
			throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  targetSqlType: " + targetSqlType);
		m_nativeCallableStatement.setObject(parameterIndex, x, targetSqlType);
	}

	/**
	 * scale matters for DECIMAL and NUMERIC targets, where 2 keeps two digits after the decimal
	 * point.
	 */
	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType,
			int scale) throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  targetSqlType: " + targetSqlType);
		LOGGER.debug("  scale: " + scale);
		m_nativeCallableStatement.setObject(parameterIndex, x, targetSqlType,
				scale);
	}

	@Override
	public void setObject(String parameterName, Object x) throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setObject(parameterName, x);
	}

	@Override
	public void setObject(String parameterName, Object x, int targetSqlType)
			throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  targetSqlType: " + targetSqlType);
		m_nativeCallableStatement.setObject(parameterName, x, targetSqlType);
	}

	@Override
	public void setObject(String parameterName, Object x, int targetSqlType,
			int scale) throws SQLException {
		LOGGER.debug("setObject");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  targetSqlType: " + targetSqlType);
		LOGGER.debug("  scale: " + scale);
		m_nativeCallableStatement.setObject(parameterName, x, targetSqlType,
				scale);
	}

	/**
	 * This wrapper keeps no copy of the flag; isPoolable reads it back from the native statement.
	 */
	@Override
	public void setPoolable(boolean poolable) throws SQLException {
		LOGGER.debug("setPoolable");
		LOGGER.debug("  poolable: " + poolable);
		m_nativeCallableStatement.setPoolable(poolable);
	}

	@Override
	public void setQueryTimeout(int seconds) throws SQLException {
		LOGGER.debug("setQueryTimeout");
		LOGGER.debug("  seconds: " + seconds);
		// The timeout is in seconds, as JDBC defines it, and is passed on without being checked.
		m_nativeCallableStatement.setQueryTimeout(seconds);
	}

	/**
	 * The Ref is logged through its toString and forwarded.
	 */
	@Override
	public void setRef(int i, Ref x) throws SQLException {
		LOGGER.debug("setRef");
		LOGGER.debug("  i: " + i);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setRef(i, x);
	}

	@Override
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		LOGGER.debug("setRowId");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// The RowId is not logged, only its position.
		m_nativeCallableStatement.setRowId(parameterIndex, x);
	}

	@Override
	public void setRowId(String parameterName, RowId x) throws SQLException {
		LOGGER.debug("setRowId");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setRowId(parameterName, x);
	}

	/**
	 * A short logs as a signed decimal, as with setByte.
	 */
	@Override
	public void setShort(int parameterIndex, short x) throws SQLException {
		LOGGER.debug("setShort");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setShort(parameterIndex, x);
	}

	@Override
	public void setShort(String parameterName, short x) throws SQLException {
		LOGGER.debug("setShort");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setShort(parameterName, x);
	}

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject)
			throws SQLException {
		LOGGER.debug("setSQLXML");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		// The XML object is not logged, only its position.
		m_nativeCallableStatement.setSQLXML(parameterIndex, xmlObject);
	}

	@Override
	public void setSQLXML(String parameterName, SQLXML xmlObject)
			throws SQLException {
		LOGGER.debug("setSQLXML");
		LOGGER.debug("  parameterName: " + parameterName);
		m_nativeCallableStatement.setSQLXML(parameterName, xmlObject);
	}

	/**
	 * The string is logged in full before it is stored, and a null x logs as "null".
	 */
	@Override
	public void setString(int parameterIndex, String x) throws SQLException {
		LOGGER.debug("setString");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setString(parameterIndex, x);
	}

	@Override
	public void setString(String parameterName, String x) throws SQLException {
		LOGGER.debug("setString");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);		
		m_nativeCallableStatement.setString(parameterName, x);
	}

	/**
	 * The Time is logged through its toString in hour-minute-second form.
	 */
	@Override
	public void setTime(int parameterIndex, Time x) throws SQLException {
		LOGGER.debug("setTime");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setTime(parameterIndex, x);
	}

	@Override
	public void setTime(int parameterIndex, Time x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setTime");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		m_nativeCallableStatement.setTime(parameterIndex, x, cal);
	}

	@Override
	public void setTime(String parameterName, Time x) throws SQLException {
		LOGGER.debug("setTime");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setTime(parameterName, x);
	}

	@Override
	public void setTime(String parameterName, Time x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setTime");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		m_nativeCallableStatement.setTime(parameterName, x, cal);
	}

	/**
	 * The Timestamp's toString includes fractional seconds, so the log shows them too.
	 */
	@Override
	public void setTimestamp(int parameterIndex, Timestamp x)
			throws SQLException {
		LOGGER.debug("setTimestamp");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setTimestamp(parameterIndex, x);
	}

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setTimestamp");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		m_nativeCallableStatement.setTimestamp(parameterIndex, x, cal);
	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x)
			throws SQLException {
		LOGGER.debug("setTimestamp");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setTimestamp(parameterName, x);
	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
			throws SQLException {
		LOGGER.debug("setTimestamp");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  cal: " + cal);
		m_nativeCallableStatement.setTimestamp(parameterName, x, cal);
	}

	/**
	 * The native method is deprecated in JDBC. The suppression only silences the compile warning
	 * for this call.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setUnicodeStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		LOGGER.debug("setUnicodeStream");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		LOGGER.debug("  length: " + length);
		m_nativeCallableStatement.setUnicodeStream(parameterIndex, x, length);
	}

	/**
	 * The URL is logged through its toString and forwarded.
	 */
	@Override
	public void setURL(int parameterIndex, URL x) throws SQLException {
		LOGGER.debug("setURL");
		LOGGER.debug("  parameterIndex: " + parameterIndex);
		LOGGER.debug("  x: " + x);
		m_nativeCallableStatement.setURL(parameterIndex, x);
	}

	@Override
	public void setURL(String parameterName, URL val) throws SQLException {
		LOGGER.debug("setURL");
		LOGGER.debug("  parameterName: " + parameterName);
		LOGGER.debug("  val: " + val);
		m_nativeCallableStatement.setURL(parameterName, val);

	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		LOGGER.debug("unwrap");
		LOGGER.debug("  iface: " + iface);
		// Unwrapping is done by the native statement, so the object returned comes from the native
		// driver's side, not this wrapper.
		return m_nativeCallableStatement.unwrap(iface);
	}

	@Override
	public boolean wasNull() throws SQLException {
		LOGGER.debug("wasNull");
		// The result reflects the last getter call made on the native statement. Calls made
		// through getNativeCallableStatement count as well, since they reach the same object.
		return m_nativeCallableStatement.wasNull();
	}

	/**
	 * Unlike the other delegations, this and the last three methods log nothing, so they leave no
	 * trace in the debug output.
	 */
	@Override
	public void closeOnCompletion() throws SQLException {
		m_nativeCallableStatement.closeOnCompletion();
	}

	/**
	 * Reads the flag set by closeOnCompletion from the native statement.
	 */
	@Override
	public boolean isCloseOnCompletion() throws SQLException {
		return m_nativeCallableStatement.isCloseOnCompletion();
	}

	/**
	 * Conversion to the requested type is done by the native driver; nothing here logs or checks
	 * it.
	 */
	@Override
	public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
		return m_nativeCallableStatement.getObject(parameterIndex, type);
	}

	/**
	 * Same as the index form: a direct delegation with no logging.
	 */
	@Override
	public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
		return m_nativeCallableStatement.getObject(parameterName, type);
	}
}
