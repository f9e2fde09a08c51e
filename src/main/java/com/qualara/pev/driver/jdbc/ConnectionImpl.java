/*
 * Wraps a native JDBC Connection. Most methods log their arguments and delegate to the native
 * connection unchanged. Statements are returned inside StatementImpl, PreparedStatementImpl or
 * CallableStatementImpl wrappers that receive this connection, which gives them transformStatement
 * to rewrite SQL and getNativeConnection to reach the driver. The metadata wrapper is built once
 * in the constructor and is reused by getMetaData, setCatalog, isReadOnly and transformStatement.
 * The current catalog is kept only in this object and is checked against the metadata's catalog
 * list. Savepoints are made by a local wrapper rather than by the native connection.
 */
package com.qualara.pev.driver.jdbc;

import com.qualara.mgmt.pev.sql.PEVSqlTransform;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.catalogs.CatalogsResultSet;
import com.qualara.pev.driver.jdbc.db.JdbcDatabaseMetaData;
import com.qualara.pev.driver.ws.WebServiceObjects;

import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserException;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserInternalException;

/**
 * This class provides the expected <code>Connection</code> implementation and
 * wraps a native <code>Connection</code> object, adding statement
 * transformation and catalog handling.
 */
@Copyright(
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp\r\n\r\n" +
"Example Products: Collaboration and Deployment Services\r\n\r\n" +
"© Copyright Example Corp. 2000, 2011\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ConnectionImpl
    extends AbstractBaseConnection {

  private final static Logger LOGGER = Logger.getLogger(ConnectionImpl.class);

  /**
   * Supplies the application view, data provider definition and environment type that
   * transformStatement passes to the transformer.
   */
  private final WebServiceObjects m_webServiceObjects;
  private final Connection m_nativeConnection;
  /**
   * Built once from the native connection's metadata. It also decides isReadOnly and supplies the
   * quote string and catalog list.
   */
  private final JdbcDatabaseMetaData m_databaseMetaDataImpl;
  /**
   * Obtained once, when the connection is created. The mode set through enablePhysicalMode stays
   * in effect for every later transformStatement call on it.
   */
  private final PEVSqlTransform m_transformer =
    PEVSqlTransform.getTransformer();
  /**
   * Starts empty. Only a successful setCatalog changes it, and the value is never passed on to the
   * native connection.
   */
  private String m_currentCatalog = "";

  /**
   * Creates a new instance of ConnectionImpl. This object wraps the native
   * <code>Connection</code> and overrides the default processing to add PEV
   * specific functionality.
   * 
   * @param webServiceObjects
   *          data provider, application view and environment type
   * @param nativeConnection
   *          native database driver
   * @throws SQLException
   *           if cannot get database metadata
   */
  public ConnectionImpl(WebServiceObjects webServiceObjects,
                        Connection nativeConnection)
      throws SQLException {
    LOGGER.debug("ConnectionImpl instance created");
    m_webServiceObjects = webServiceObjects;
    m_nativeConnection = nativeConnection;
    // The native metadata is read here, so a driver failure at this point makes construction throw
    // SQLException. The wrapper is handed this connection even though the constructor has not yet
    // finished.
    m_databaseMetaDataImpl = new JdbcDatabaseMetaData(this, nativeConnection.getMetaData());
    // The unlock is attempted only when the property check returns true. Because unlock turns
    // every reflective failure into SQLException, construction then fails if the extension class
    // cannot be loaded. A native connection that is not an instance of that class gives false and
    // only the log line.
    if (JdbcProperties.checkUnlockDataDirect()) {
      // unlock driver
      final boolean unlockFlag = this.unlock("UNLOCK_KEY_PLACEHOLDER");
      LOGGER.info("Driver unlock status: " + unlockFlag);
    }
  }

  @Override
  public void clearWarnings()
      throws SQLException {
    LOGGER.debug("clearWarnings");
    m_nativeConnection.clearWarnings();
  }

  @Override
  public void close()
      throws SQLException {
    LOGGER.debug("close");
    m_nativeConnection.close();
  }

  @Override
  public void commit()
      throws SQLException {
    LOGGER.debug("commit");
    m_nativeConnection.commit();
  }

  @Override
  public Array createArrayOf(String typeName,
                             Object[] elements)
      throws SQLException {
    LOGGER.debug("createArrayOf");
    return m_nativeConnection.createArrayOf(typeName, elements);
  }

  @Override
  public Blob createBlob()
      throws SQLException {
    LOGGER.debug("createBlob");
    return m_nativeConnection.createBlob();
  }

  @Override
  public Clob createClob()
      throws SQLException {
    LOGGER.debug("createClob");
    return m_nativeConnection.createClob();
  }

  @Override
  public NClob createNClob()
      throws SQLException {
    LOGGER.debug("createNClob");
    return m_nativeConnection.createNClob();
  }

  @Override
  public SQLXML createSQLXML()
      throws SQLException {
    LOGGER.debug("createSQLXML");
    return m_nativeConnection.createSQLXML();
  }

  @Override
  public Statement createStatement()
      throws SQLException {
    LOGGER.debug("createStatement");
    // Unlike the prepare methods, this creates the native statement at once and wraps it.
    return new StatementImpl(this, m_nativeConnection.createStatement());
  }

  @Override
  public Statement createStatement(int resultSetType,
                                   int resultSetConcurrency)
      throws SQLException {
    LOGGER.debug("createStatement");
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    return new StatementImpl(this, m_nativeConnection.createStatement(
      resultSetType, resultSetConcurrency));
  }

  @Override
  public Statement createStatement(int resultSetType,
                                   int resultSetConcurrency,
                                   int resultSetHoldability)
      throws SQLException {
    LOGGER.debug("createStatement");
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    LOGGER.debug("  resultSetHoldability: " + resultSetHoldability);
    return new StatementImpl(this, m_nativeConnection.createStatement(
      resultSetType, resultSetConcurrency, resultSetHoldability));
  }

  @Override
  public Struct createStruct(String typeName,
                             Object[] attributes)
      throws SQLException {
    LOGGER.debug("createStruct");
    return m_nativeConnection.createStruct(typeName, attributes);
  }

  @Override
  public boolean getAutoCommit()
      throws SQLException {
    LOGGER.debug("getAutoCommit");
    return m_nativeConnection.getAutoCommit();
  }

  @Override
  public String getCatalog() {
    LOGGER.debug("getCatalog");
    // Returns the locally stored name, which may differ from the native connection's own catalog.
    return m_currentCatalog;
  }

  @Override
  public Properties getClientInfo()
      throws SQLException {
    LOGGER.debug("getClientInfo");
    return m_nativeConnection.getClientInfo();
  }

  @Override
  public String getClientInfo(String name)
      throws SQLException {
    LOGGER.debug("getClientInfo");
    return m_nativeConnection.getClientInfo(name);
  }

  @Override
  public int getHoldability()
      throws SQLException {
    LOGGER.debug("getHoldability");
    return m_nativeConnection.getHoldability();
  }

  @Override
  public DatabaseMetaData getMetaData() {
    LOGGER.debug("getMetaData");
    // Returns the same wrapper instance on every call.
    return m_databaseMetaDataImpl;
  }

  /**
   * Obtains the handle to the concrete database connection.
   * 
   * @return database connection
   */
  protected final Connection getNativeConnection() {
    // Gives the unwrapped driver connection, so calls made through it bypass this class's logging
    // and SQL transformation.
    return m_nativeConnection;
  }

  /**
   * Switches the SQL transformer between physical and logical mode.
   * 
   * @param physicalMode
   *          If <code>true</code> the transformer uses physical mode,
   *          otherwise logical mode
   */
  public final void enablePhysicalMode(boolean physicalMode) {
    // Only the transformer's mode changes. Statements already transformed keep their earlier SQL.
    if (physicalMode) {
      LOGGER.debug("Setting transformer to Physical Mode");
      m_transformer.setPhysicalMode();
    } else {
      LOGGER.debug("Setting transformer to Logical Mode");
      m_transformer.setLogicalMode();
    }
  }

  @Override
  public int getTransactionIsolation()
      throws SQLException {
    LOGGER.debug("getTransactionIsolation");
    return m_nativeConnection.getTransactionIsolation();
  }

  @Override
  public Map<String, Class<?>> getTypeMap()
      throws SQLException {
    LOGGER.debug("getTypeMap");
    Map<String, Class<?>> map = m_nativeConnection.getTypeMap();
    // Each entry is logged, and the native map itself is returned.
    for (Map.Entry<String, Class<?>> entry : map.entrySet()) {
      LOGGER.debug("  map [" + entry.getKey() + "]: " + entry.getValue().getName());
    }
    return map;
  }

  @Override
  public SQLWarning getWarnings()
      throws SQLException {
    LOGGER.debug("getWarnings");
    return m_nativeConnection.getWarnings();
  }

  /**
   * Obtains a handle to the web service objects from the connection.
   * 
   * @return WS objects handle.
   */
  public final WebServiceObjects getWebServiceObjects() {
    LOGGER.debug("getWebServiceObjects");
    return m_webServiceObjects;
  }

  @Override
  public boolean isClosed()
      throws SQLException {
    LOGGER.debug("isClosed");
    return m_nativeConnection.isClosed();
  }

  @Override
  public boolean isReadOnly() {
    LOGGER.debug("isReadOnly");
    // The answer comes from the metadata wrapper, so setReadOnly has no effect on it.
    return m_databaseMetaDataImpl.isReadOnly();
  }

  @Override
  public boolean isValid(int timeout)
      throws SQLException {
    LOGGER.debug("isValid");
    return m_nativeConnection.isValid(timeout);
  }

  @Override
  public boolean isWrapperFor(Class<?> iface)
      throws SQLException {
    LOGGER.debug("isWrapperFor");
    return m_nativeConnection.isWrapperFor(iface);
  }

  @Override
  public String nativeSQL(String sql)
      throws SQLException {
    LOGGER.debug("nativeSQL");
    return m_nativeConnection.nativeSQL(sql);
  }

  @Override
  public CallableStatement prepareCall(String sql)
      throws SQLException {
    LOGGER.debug("prepareCall");
    LOGGER.debug("  sql: " + sql);
    // The SQL is passed on unchanged, and this method makes no native call. Any rewriting or
    // native preparation is left to the wrapper, which can call back into this connection.
    return new CallableStatementImpl(this, sql);
  }

  @Override
  public CallableStatement prepareCall(String sql,
                                       int resultSetType,
                                       int resultSetConcurrency)
      throws SQLException {
    LOGGER.debug("prepareCall");
    LOGGER.debug("  sql: " + sql);
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    return new CallableStatementImpl(this, sql, resultSetType,
        resultSetConcurrency);
  }

  @Override
  public CallableStatement prepareCall(String sql,
                                       int resultSetType,
                                       int resultSetConcurrency,
                                       int resultSetHoldability)
      throws SQLException {
    LOGGER.debug("prepareCall");
    LOGGER.debug("  sql: " + sql);
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    LOGGER.debug("  resultSetHoldability: " + resultSetHoldability);
    return new CallableStatementImpl(this, sql, resultSetType,
        resultSetConcurrency, resultSetHoldability);
  }

  @Override
  public PreparedStatement prepareStatement(String sql)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    LOGGER.debug("  sql: " + sql);
    // As with prepareCall, the SQL is handed to the wrapper as given and nothing is prepared
    // natively here.
    return new PreparedStatementImpl(this, sql);
  }

  @Override
  public PreparedStatement prepareStatement(String sql,
                                            int autoGeneratedKeys)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    LOGGER.debug("  sql: " + sql);
    LOGGER.debug("  autoGeneratedKeys: " + autoGeneratedKeys);
    return new PreparedStatementImpl(this, sql, autoGeneratedKeys);
  }

  @Override
  public PreparedStatement prepareStatement(String sql,
                                            int resultSetType,
                                            int resultSetConcurrency)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    LOGGER.debug("  sql: " + sql);
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    return new PreparedStatementImpl(this, sql, resultSetType,
        resultSetConcurrency);
  }

  @Override
  public PreparedStatement prepareStatement(String sql,
                                            int resultSetType,
                                            int resultSetConcurrency,
                                            int resultSetHoldability)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    LOGGER.debug("  sql: " + sql);
    LOGGER.debug("  resultSetType: " + resultSetType);
    LOGGER.debug("  resultSetConcurrency: " + resultSetConcurrency);
    LOGGER.debug("  resultSetHoldability: " + resultSetHoldability);
    return new PreparedStatementImpl(this, sql, resultSetType,
        resultSetConcurrency, resultSetHoldability);
  }

  @Override
  public PreparedStatement prepareStatement(String sql,
                                            int[] columnIndexes)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    LOGGER.debug("  sql: " + sql);
    for (int index : columnIndexes) {
      LOGGER.debug("  columnIndexes: " + index);
    }
    return new PreparedStatementImpl(this, sql, columnIndexes);
  }

  @Override
  public PreparedStatement prepareStatement(String sql,
                                            String[] columnNames)
      throws SQLException {
    LOGGER.debug("prepareStatement");
    for (String name : columnNames) {
      LOGGER.debug("  columnNames: " + name);
    }
    return new PreparedStatementImpl(this, sql, columnNames);
  }

  @Override
  public void releaseSavepoint(Savepoint savepoint)
      throws SQLException {
    LOGGER.debug("releaseSavepoint");
    LOGGER.debug("  savepoint: " + savepoint);
    m_nativeConnection.releaseSavepoint(savepoint);
  }

  @Override
  public void rollback()
      throws SQLException {
    LOGGER.debug("rollback");
    m_nativeConnection.rollback();
  }

  @Override
  public void rollback(Savepoint savepoint)
      throws SQLException {
    LOGGER.debug("rollback");
    LOGGER.debug("  savepoint: " + savepoint);
    m_nativeConnection.rollback(savepoint);
  }

  @Override
  public void setAutoCommit(boolean autoCommit)
      throws SQLException {
    LOGGER.debug("setAutoCommit");
    LOGGER.debug("  autoCommit: " + autoCommit);
    m_nativeConnection.setAutoCommit(autoCommit);
  }

  @Override
  public void setCatalog(String catalog)
      throws SQLException {
    LOGGER.debug("setCatalog");
    LOGGER.debug("  catalog: " + catalog);
    boolean isFound = false;
    ResultSet resultSet = null;
    try {
      // The catalog list comes from the metadata wrapper, not from the native connection, so only
      // names it reports can be selected.
      resultSet = m_databaseMetaDataImpl.getCatalogs();
      if (resultSet instanceof CatalogsResultSet) {
        CatalogsResultSet catalogsResultSet = (CatalogsResultSet) resultSet;
        // first() positions the cursor on the first row. The loop stops when next() returns false
        // or when a match is found. For example, with catalogs A and B, setCatalog("B") fails to
        // match A, then advances and matches B.
        for (boolean doSearch =
          catalogsResultSet.first(); doSearch && !isFound; doSearch =
          catalogsResultSet.next()) {
          final String entry = catalogsResultSet.getString(1);
          // The match is exact and case-sensitive. A null or unlisted name matches nothing and
          // ends in the "Catalog not found" exception.
          if (entry != null && entry.equals(catalog)) {
            m_currentCatalog = catalog;
            isFound = true;
          }
        }
      } else {
        // No search is done in this case, so isFound stays false and the call throws below.
        LOGGER
          .error("getCatalogs didn't return an instance of CatalogsResultSet");
      }
    } finally {
      // Closing in finally releases the catalog result set even when the search throws.
      if (resultSet != null) {
        resultSet.close();
        resultSet = null;
      }
    }
    // The stored catalog changes only after a match. On failure the previous value is kept.
    if (isFound) {
      m_currentCatalog = catalog;
    } else {
      throw new SQLException("Catalog not found: " + catalog);
    }
  }

  @Override
  public void setClientInfo(Properties properties)
      throws SQLClientInfoException {
    LOGGER.debug("setClientInfo");
    m_nativeConnection.setClientInfo(properties);
  }

  @Override
  public void setClientInfo(String name,
                            String value)
      throws SQLClientInfoException {
    LOGGER.debug("setClientInfo");
    m_nativeConnection.setClientInfo(name, value);
  }

  @Override
  public void setHoldability(int holdability)
      throws SQLException {
    LOGGER.debug("setHoldability");
    LOGGER.debug("  holdability: " + holdability);
    m_nativeConnection.setHoldability(holdability);
  }

  @Override
  public void setReadOnly(boolean readOnly) {
    // The flag is only logged. Nothing is sent to the native connection, and isReadOnly still
    // follows the metadata.
    LOGGER.debug("setReadOnly");
    LOGGER.debug("  readOnly: " + readOnly);
    // ignore this
  }

  @Override
  public Savepoint setSavepoint()
      throws SQLException {
    LOGGER.debug("setSavepoint");
    // The savepoint is created locally from this connection, and no native savepoint call is made
    // here.
    return new SavepointImpl(this);
  }

  @Override
  public Savepoint setSavepoint(String name)
      throws SQLException {
    LOGGER.debug("setSavepoint");
    LOGGER.debug("  name: " + name);
    return new SavepointImpl(this, name);
  }

  @Override
  public void setTransactionIsolation(int level)
      throws SQLException {
    LOGGER.debug("setTransactionIsolation");
    LOGGER.debug("  level: " + level);
    m_nativeConnection.setTransactionIsolation(level);
  }

  @Override
  public void setTypeMap(Map<String, Class<?>> map)
      throws SQLException {
    LOGGER.debug("setTypeMap");
    for (Map.Entry<String, Class<?>> entry : map.entrySet()) {
      LOGGER.debug("  map [" + entry.getKey() + "]: " + entry.getValue().getName());
    }
    m_nativeConnection.setTypeMap(map);
  }

  /**
   * Transforms a query with the SQL transformer, using the application view,
   * data provider definition and environment type of this connection.
   * 
   * @param sql
   *          query to be transformed
   * @return transformed SQL query
   * @throws SQLException
   *           if an error occurs
   */
  public final String transformStatement(String sql)
      throws SQLException {
    LOGGER.debug("transformStatement: " + sql);
    String returnString = null;
    try {
      // The quote string is read from the metadata on every call, before parsing, and passed to
      // the transformer with the connection's web service context.
      final String identifierQuoteChar = m_databaseMetaDataImpl.getIdentifierQuoteStringOrDoubleQuote();
      LOGGER.debug("identifierQuoteChar set to [" + identifierQuoteChar + ']');
      returnString =
        m_transformer.transformSql(
          sql, m_webServiceObjects.getApplicationView(),
          m_webServiceObjects.getDataProviderDefinition(),
          m_webServiceObjects.getEnvironmentType(),
          identifierQuoteChar);
    } catch (SQLParserException ex) {
      LOGGER.error("SQLParserException: " + ex);
      // When the property allows it, a parse failure returns the original SQL untransformed. For
      // example, unparsable input "XYZ" comes back as "XYZ" and goes to the driver as written.
      if (!JdbcProperties.checkIgnoreParseErrors()) {
        throw new SQLException(ex.getLocalizedMessage());
      }
      LOGGER.warn("Ignoring parse exception");
      returnString = sql;
    } catch (SQLParserInternalException ex) {
      LOGGER.error("SQLParserInternalException: " + ex);
      throw new SQLException(ex.getLocalizedMessage());
    }
    LOGGER.debug("Transformed: " + returnString);
    return returnString;
  }

  /**
   * Sends an unlock string to the native DataDirect driver, if the native
   * connection is a DataDirect connection.
   * 
   * @param unlockString
   *          The sequence to be sent to the driver.
   * @return a boolean value indicating success or failure
   * @throws SQLException
   *           if an error occurs
   */
  @Override
  public final boolean unlock(String unlockString)
      throws SQLException {
    LOGGER.debug("Unlocking the native driver...");
    boolean returnValue = false;
    try {
      // The class is looked up by name through the native connection's own class loader, so it
      // must be visible there. A ClassNotFoundException is caught below and becomes an
      // SQLException.
      final Class<?> dataDirectClass =
        m_nativeConnection.getClass().getClassLoader().loadClass(
          "com.ddtek.jdbc.extensions.ExtEmbeddedConnection");
      final Class<?>[] unlockParams = new Class<?>[] {
        String.class
      };
      // If the native connection is not an instance of the extension class, no call is made and
      // false is returned.
      if ((dataDirectClass != null) && dataDirectClass.isInstance(m_nativeConnection)) {
        final Method unlockingMethod =
          dataDirectClass.getMethod("unlock", unlockParams);
        // The result is unboxed from a Boolean. A null return would throw inside the try and be
        // reported as an SQLException.
        final Boolean isUnlocked =
          (Boolean) unlockingMethod.invoke(m_nativeConnection, unlockString);
        returnValue = isUnlocked.booleanValue();
        if (returnValue) {
          LOGGER.debug("DataDirect driver unlocked");
        } else {
          LOGGER.debug("Unlocking of Data Direct driver: " +
            m_nativeConnection.getClass().getName() + " failed.");
        }
      }
    } catch (Exception ex) {
      // Every failure, whether reflective, from the invoked method or from the unboxing, becomes
      // an SQLException that carries only the message text. The original exception is not attached
      // as a cause.
      LOGGER.debug("Unlock error: " + ex);
      throw new SQLException(ex.getLocalizedMessage());
    }
    return returnValue;
  }

  @Override
  public <T> T unwrap(Class<T> iface)
      throws SQLException {
    LOGGER.debug("unwrap");
    // Like isWrapperFor, this asks the native connection, so the answer reflects the driver's
    // classes and not this wrapper.
    return m_nativeConnection.unwrap(iface);
  }
}
