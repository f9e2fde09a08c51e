/*
 * Implements the connection level of an ODBC driver in Java: it connects by data source name or
 * connection string, then resolves a data provider definition to a native data source and its
 * credentials. SQLConnect and SQLDriverConnect each build a J_Configuration, load it, may show a
 * logon dialog, and then call loadDpdConfiguration, which fills m_webServiceObjects and writes the
 * native DSN, user and password back into that configuration. transformStatement, used by
 * SQLNativeSql, needs m_webServiceObjects, and the logical or physical mode held by m_transformer
 * is set and read through the connection attribute calls. m_infoMap is filled by setInfo and read
 * by SQLGetInfo and by the quote-character lookup. Statements and descriptors registered here are
 * freed by SQLFreeHandle, which also unregisters the connection from the environment it joined in
 * the constructor.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.crypto.ClientPassword;
import com.qualara.data.access.model.OdbcDataSource;
import com.qualara.data.access.model.UserPasswordCredentials;
import com.qualara.mgmt.pev.sql.PEVSqlTransform;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.configuration.J_ConfigurationManager;
import com.qualara.pev.driver.configuration.J_ConfigurationType;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.sql.SQL_Status;
import com.qualara.pev.driver.odbc.types.J_OdbcAttribute;
import com.qualara.pev.driver.odbc.types.api.J_SQLHWND;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLSTRING;
import com.qualara.pev.driver.odbc.types.api.J_SQLULEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT_PTR;
import com.qualara.pev.driver.odbc.ui.J_OdbcSetup;
import com.qualara.pev.driver.ws.CredentialsHelper;
import com.qualara.pev.driver.ws.OdbcDataSourceHelper;
import com.qualara.pev.driver.ws.WebServiceObjects;
import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.DataProviderDefinition;

import java.net.URI;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserException;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserInternalException;

@Copyright(
    "\r\n\r\n" +
    "Licensed Materials - Property of Example Corp\r\n\r\n" +
    "Example Corp Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright Example Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with Example Corp.\r\n\r\n"
)
public class J_OdbcConnection extends J_OdbcHandleObject {

  private static final Logger LOGGER =
      Logger.getLogger(J_OdbcConnection.class);

  /**
   * Holds the logical or physical mode for SQL rewriting; SQLSetConnectAttr changes it, and
   * isLogicalMode, SQLGetConnectAttr and transformStatement read it.
   */
  private final PEVSqlTransform        m_transformer      =
                                                            PEVSqlTransform
                                                                .getTransformer();

  /**
   * Info values stored by setInfo, keyed by info type; lookups build new key objects, so they
   * depend on value equality of J_SQLUSMALLINT.
   */
  private final Map<J_SQLUSMALLINT, J_SQLPOINTER> m_infoMap          =
                                                            new HashMap<J_SQLUSMALLINT, J_SQLPOINTER>();

  /**
   * Connection attributes stored by SQLSetConnectAttr, which SQLGetConnectAttr checks before the
   * driver-specific attributes; getConnAttrMap exposes this same map.
   */
  private final Map<J_SQLINTEGER, J_OdbcAttribute> m_connAttrMap      =
                                                            new HashMap<J_SQLINTEGER, J_OdbcAttribute>();

  /**
   * Statements are mapped to themselves, so the map works as a set; SQLFreeHandle walks it to free
   * each child.
   */
  private final Map<J_OdbcStatement, J_OdbcStatement> m_statementMap      =
                                                            new HashMap<J_OdbcStatement, J_OdbcStatement>();

  private final Map<J_OdbcDescriptor, J_OdbcDescriptor> m_explicitDescriptorMap      =
                                                            new HashMap<J_OdbcDescriptor, J_OdbcDescriptor>();

  private final J_OdbcEnvironment m_odbcEnvironment;

  /**
   * Stays null until loadDpdConfiguration runs during a connect; the view getters return null
   * until then, and transformStatement dereferences it directly.
   */
  private WebServiceObjects             m_webServiceObjects= null;

  /**
   * Native DSN and user ID, set together only after a complete, successful loadDpdConfiguration
   * and reported back through SQLGetConnectAttr.
   */
  private String                        m_nativeDsn        = null;

  private String                        m_nativeUid        = null;

  /**
   * Registering with the environment here pairs with removeConnection in SQLFreeHandle.
   */
  public J_OdbcConnection(J_OdbcEnvironment environment) {
    LOGGER.debug("J_OdbcConnection");

    m_odbcEnvironment = environment;    
    m_odbcEnvironment.addConnection(this);
  }

  /**
   * Returns true once the put completes and false only if a NullPointerException is raised while
   * storing; adding the same statement twice leaves one entry.
   */
  public boolean addStatement(J_OdbcStatement newStatement) {
    LOGGER.debug("addStatement");
    boolean returnValue = false;

    try {
      m_statementMap.put(newStatement, newStatement);
      returnValue = true;
    } catch (NullPointerException ex) {
      LOGGER.debug("Exception: " + ex.getLocalizedMessage());
    }

    return returnValue;
  }

  public boolean addDescriptor(J_OdbcDescriptor newDescriptor) {
    LOGGER.debug("addDescriptor");
    boolean returnValue = false;

    try {
      m_explicitDescriptorMap.put(newDescriptor, newDescriptor);
      returnValue = true;
    } catch (NullPointerException ex) {
      LOGGER.debug("Exception: " + ex.getLocalizedMessage());
    }

    return returnValue;
  }

  /**
   * Returns true only when the statement was present and has been removed, so a second removal of
   * the same statement returns false.
   */
  public boolean removeStatement(J_OdbcStatement statement) {
    LOGGER.debug("removeStatement");
    boolean returnValue = false;

    try {
      if (m_statementMap.remove(statement) != null)
        returnValue = true;
    } catch (NullPointerException ex) {
      LOGGER.debug("Exception: " + ex.getLocalizedMessage());
    }

    return returnValue;
  }

  public boolean removeDescriptor(J_OdbcDescriptor descriptor) {
    LOGGER.debug("removeDescriptor");
    boolean returnValue = false;

    try {
      if (m_explicitDescriptorMap.remove(descriptor) != null)
        returnValue = true;
    } catch (NullPointerException ex) {
      LOGGER.debug("Exception: " + ex.getLocalizedMessage());
    }

    return returnValue;
  }

  public boolean isLogicalMode() {
    return m_transformer.isLogicalMode();
  }

  public J_OdbcEnvironment getOdbcEnvironment() {
    return m_odbcEnvironment;
  }

  public Map<J_SQLINTEGER, J_OdbcAttribute> getConnAttrMap() {
    return m_connAttrMap;
  }

  /**
   * Both view getters return null before a connect has created the web service objects.
   */
  protected ApplicationView getApplicationView() {
    ApplicationView returnObject = null;

    if (m_webServiceObjects != null)
      returnObject = m_webServiceObjects.getApplicationView();

    return returnObject;
  }

  protected DataProviderDefinition getDataProviderDefinition() {
    DataProviderDefinition returnObject = null;

    if (m_webServiceObjects != null)
      returnObject = m_webServiceObjects.getDataProviderDefinition();

    return returnObject;
  }

  /**
   * Builds a new WebServiceObjects from the configuration and replaces any earlier one;
   * loadDpdConfiguration relies on this running first.
   */
  protected void getWebServiceObjects(J_Configuration config) throws PEV_Exception {
    m_webServiceObjects = new WebServiceObjects(config);
  }

  /**
   * Order matters: the web service objects must exist before the data source and credential
   * references can be read from the data provider definition. DSN, user ID and decrypted password
   * are written into config as they are resolved, but m_nativeDsn and m_nativeUid change only at
   * the end. Any failure, including a bad URI, becomes a PEV_Exception carrying the localized
   * message.
   */
  private void loadDpdConfiguration(J_Configuration config) throws PEV_Exception {

    LOGGER.debug("loadDpdConfiguration");

    try {
      getWebServiceObjects(config);

      URI odbcDataSourceRef =
          new URI(
              m_webServiceObjects.getDataProviderDefinition().getOdbcDatasourceReference());

      LOGGER.debug("Data source reference: " + odbcDataSourceRef);

      OdbcDataSource dataSource =
          OdbcDataSourceHelper.getDataSourceDefinition(
              m_webServiceObjects.getContentRepository(),
              odbcDataSourceRef);

      LOGGER.debug("Native DSN: [" + dataSource.getDsn() + ']');
      String dsn = dataSource.getDsn();
      config.setDSN(dsn);

      URI credentialRef =
          new URI(
              m_webServiceObjects.getDataProviderDefinition().getCredentialReference());

      // The same ClientPassword instance is passed to the credentials lookup and then used to
      // decrypt the stored password.
      ClientPassword encrypter = new ClientPassword();

      UserPasswordCredentials credentials =
          CredentialsHelper.getCredentials(
              m_webServiceObjects.getContentRepository(),
              encrypter,
              credentialRef);

      String uid = credentials.getUsername();
      config.setUserID(uid);
      config.setPassword(encrypter.decrypt(credentials.getPassword()));

      m_nativeDsn = dsn;
      m_nativeUid = uid;
    } catch (Exception ex) {
      String base = J_Messages.getString("param.failure.loading.native.data.source");
      String msg = J_Messages.format(base, new Object[]{ex.getLocalizedMessage()});
      throw new PEV_Exception(msg, ex);
    }
  }

  /**
   * Returns a string of asterisks with the same length as the input, so "abc" becomes "***" and an
   * empty password stays empty.
   */
  private J_SQLSTRING passToAstericks(J_SQLSTRING password) {
    StringBuilder pass = new StringBuilder();

    for (int i = 0; i < password.length(); i++)
      pass.append('*');

    return new J_SQLSTRING(pass.toString());
  }

  /**
   * Masks only the first case-sensitive "PWD=" value. For "DSN=a;PWD=secret;UID=b", passStart is 6
   * and passEnd is 16, then passStart moves to 10, so "secret" becomes "******" and the rest is
   * kept.
   */
  private J_SQLSTRING obscurePassword(J_SQLSTRING connectString) {
    String connStr = connectString.toString();
    int passStart = connStr.indexOf("PWD=");

    if (passStart >= 0) {
      int passEnd = connStr.indexOf(";", passStart);

      // With no trailing semicolon, the password runs to the end of the string.
      if (passEnd < 0)
        passEnd = connStr.length();

      passStart += "PWD=".length();

      String pass = connStr.substring(passStart, passEnd);

      StringBuilder sb = new StringBuilder(connStr.substring(0, passStart));
      sb.append(passToAstericks(new J_SQLSTRING(pass)).toString());
      sb.append(connStr.substring(passEnd));
      connStr = sb.toString();
    }

    return new J_SQLSTRING(connStr);
  }

  /**
   * Falls back to a double quote when no quote character was stored through setInfo or when the
   * stored pointer is null.
   */
  String getIdentifierQuoteStringOrDoubleQuote() {
    // 29 = SQL_IDENTIFIER_QUOTE_CHAR
    J_SQLUSMALLINT idQuoteCharKey =
        new J_SQLUSMALLINT(SQL_Constants.SQL_IDENTIFIER_QUOTE_CHAR);

    String identifierQuoteChar = "\"";

    if (m_infoMap.containsKey(idQuoteCharKey)) {
      J_SQLPOINTER attr = m_infoMap.get(idQuoteCharKey);

      if (!attr.isNull())
        identifierQuoteChar = attr.toString();
    }

    return identifierQuoteChar;
  }

  /**
   * Needs a successful connect first, because the application view, data provider definition and
   * environment type all come from m_webServiceObjects.
   */
  protected String transformStatement(String sqlStatement)
      throws SQLParserException,
      SQLParserInternalException {

    String identifierQuoteChar = getIdentifierQuoteStringOrDoubleQuote();

    LOGGER.debug("identifierQuoteChar set to [" + identifierQuoteChar + ']');

    return m_transformer.transformSql(sqlStatement,
        m_webServiceObjects.getApplicationView(),
        m_webServiceObjects.getDataProviderDefinition(),
        m_webServiceObjects.getEnvironmentType(),
        identifierQuoteChar);
  }

  /**
   * Always succeeds and replaces any earlier value for the same info type; SQLGetInfo returns
   * these values for types it does not answer itself.
   */
  public short setInfo(J_SQLUSMALLINT infoType,
      J_SQLPOINTER infoValue) {
    LOGGER.debug("setInfo");
    LOGGER.debug("  InfoType:         " + infoType);
    LOGGER.debug("  InfoValue:        " + infoValue);

    m_infoMap.put(infoType, infoValue);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * Only logs its arguments and returns success; the output string and its length are left
   * untouched.
   */
  public short SQLBrowseConnect(J_SQLSTRING pszConnStrIn,
      J_SQLSMALLINT cbConnStrIn,
      J_SQLSTRING pszConnStrOut,
      J_SQLSMALLINT cbConnStrOutMax,
      J_SQLSMALLINT_PTR pcbConnStrOut) {
    LOGGER.debug("SQLBrowseConnect");
    LOGGER.debug("  pszConnStrIn:    " + pszConnStrIn);
    LOGGER.debug("  cbConnStrIn:     " + cbConnStrIn);
    LOGGER.debug("  pszConnStrOut:   " + pszConnStrOut);
    LOGGER.debug("  cbConnStrOutMax: " + cbConnStrOutMax);
    LOGGER.debug("  pcbConnStrOut:   " + pcbConnStrOut);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * The password is logged as asterisks. Whatever the outcome, the three string arguments and
   * their lengths are rewritten from the temporary configuration, so after a successful load the
   * caller sees the values that loadDpdConfiguration put there.
   */
  public short SQLConnect(J_SQLSTRING pServerName,
      J_SQLSMALLINT nameLength1,
      J_SQLSTRING pUserName,
      J_SQLSMALLINT nameLength2,
      J_SQLSTRING pAuthentication,
      J_SQLSMALLINT nameLength3) {
    LOGGER.debug("SQLConnect");
    LOGGER.debug("  pServerName:      " + pServerName);
    LOGGER.debug("  nameLength1:      " + nameLength1);
    LOGGER.debug("  pUserName:        " + pUserName);
    LOGGER.debug("  nameLength2:      " + nameLength2);
    LOGGER.debug("  pAuthentication:  " + passToAstericks(pAuthentication));
    LOGGER.debug("  nameLength3:      " + nameLength3);

    short returnValue = SQL_Constants.SQL_SUCCESS;

    J_Configuration tempConfig = new J_Configuration(J_ConfigurationType.UNKNOWN, "");
    tempConfig.setDSN(pServerName.toString());
    tempConfig.setUserID(pUserName.toString());
    tempConfig.setPassword(pAuthentication.toString());

    if (J_ConfigurationManager.load(tempConfig)) {
      String userID = tempConfig.getUserID();
      String password = tempConfig.getPassword();

      // If the stored configuration still lacks a user ID or password, the logon dialog is shown
      // so they can be filled in before the native lookup.
      if ((userID == null) ||
          (userID.length() == 0) ||
          (password == null) ||
          (password.length() == 0)) {
        J_OdbcSetup mySetup = new J_OdbcSetup();

        mySetup.postLogonDialog(tempConfig);
      }

      try {
        loadDpdConfiguration(tempConfig);
      } catch (PEV_Exception ex) {
        // setStatus records the error and returns the code that this method then reports.
        returnValue =
            setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", ex));
      }
    } else {
      String base = J_Messages.getString("param.general.failure.loading.dsn");
      String msg = J_Messages.format(base, new Object[]{pServerName.toString()});
      returnValue = setStatus(new SQL_Status(SQL_Constants.SQL_ERROR,
          "HY000",
          msg));
    }

    pServerName.set(tempConfig.getDSN());
    nameLength1.set(pServerName.length());
    pUserName.set(tempConfig.getUserID());
    nameLength2.set(pUserName.length());
    pAuthentication.set(tempConfig.getPassword());
    nameLength3.set(pAuthentication.length());

    return returnValue;
  }

  /**
   * Only logs and succeeds; the web service objects and native DSN and user ID stay as they were.
   */
  public short SQLDisconnect() {
    LOGGER.debug("SQLDisconnect");

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * Processing runs in stages, and each later stage runs only while returnValue is still success:
   * load the named DSN and apply trace settings, decide on a logon dialog, write the output
   * connection string and load the native data source, then strip driver-specific keywords from
   * the input string.
   */
  public short SQLDriverConnect(J_SQLHWND hwnd,
      J_SQLSTRING pszConnStrIn,
      J_SQLSMALLINT cbConnStrIn,
      J_SQLSTRING pszConnStrOut,
      J_SQLSMALLINT cbConnStrOutMax,
      J_SQLSMALLINT_PTR pcbConnStrOut,
      J_SQLUSMALLINT fDriverCompletion) {
    LOGGER.debug("SQLDriverConnect");
    LOGGER.debug("  hwnd:              " + hwnd);
    LOGGER.debug("  pszConnStrIn:      " + obscurePassword(pszConnStrIn));
    LOGGER.debug("  cbConnStrIn:       " + cbConnStrIn);
    LOGGER.debug("  pszConnStrOut:     " + obscurePassword(pszConnStrOut));
    LOGGER.debug("  cbConnStrOutMax:   " + cbConnStrOutMax);
    LOGGER.debug("  pcbConnStrOut:     " + pcbConnStrOut);
    LOGGER.debug("  fDriverCompletion: " + fDriverCompletion);

    short returnValue = SQL_Constants.SQL_SUCCESS;

    // The configuration is parsed from the connection string; an empty DSN means the string names
    // a driver instead of a data source.
    J_Configuration tempConfig = new J_Configuration(J_ConfigurationType.UNKNOWN, pszConnStrIn.toString());
    String dsn = tempConfig.getDSN();

    boolean isDsnSpecified = (dsn.length() > 0);

    // Loading is attempted only when a DSN is given, so a driver-only connection string skips the
    // load and goes straight to the trace settings.
    if (isDsnSpecified && !J_ConfigurationManager.load(tempConfig)) {
      String base = J_Messages.getString("param.general.failure.loading.dsn");
      String msg = J_Messages.format(base, new Object[]{tempConfig.getDSN()});
      returnValue = setStatus(new SQL_Status(SQL_Constants.SQL_ERROR,
          "HY000",
          msg));
    }
    else {
      String logFile  = tempConfig.getTraceLog();
      String logLevel = tempConfig.getTraceLevel();
      if (logFile.length() > 0 || logLevel.length() > 0) {
        Enumeration<?> lgrs = LogManager.getCurrentLoggers();
        while (lgrs.hasMoreElements()) {
          Logger l = (Logger)lgrs.nextElement();
          // Level.toLevel keeps the logger's current level when the text is not a known level
          // name.
          if (logLevel.length() > 0) {
            Level lvl = l.getLevel();
            l.setLevel(Level.toLevel(logLevel,lvl));
          }
          // Every RollingFileAppender on every current logger is pointed at the configured trace
          // file.
          if (logFile.length() > 0) {
            Enumeration<?> apndrs = l.getAllAppenders();
            while (apndrs.hasMoreElements()) {
              Appender appender = (Appender)apndrs.nextElement();
              if (appender instanceof RollingFileAppender) {
                RollingFileAppender rfa = (RollingFileAppender) appender;
                rfa.setFile(tempConfig.getTraceLog());
                // Reopen the appender on the new log file.
                rfa.setAppend(true);
                rfa.activateOptions();
              }
            }
          }
        }
      }
    }

    if (returnValue == SQL_Constants.SQL_SUCCESS) {
      boolean displayLogin = false;

      // 0 = SQL_DRIVER_NOPROMPT, 2 = SQL_DRIVER_PROMPT, 1 = SQL_DRIVER_COMPLETE
      if (fDriverCompletion.valueOf() == SQL_Constants.SQL_DRIVER_NOPROMPT) {
        LOGGER.debug("SQL_DRIVER_NOPROMPT");
      }
      else if (fDriverCompletion.valueOf() == SQL_Constants.SQL_DRIVER_PROMPT) {
        LOGGER.debug("SQL_DRIVER_PROMPT");

        displayLogin = true;
        fDriverCompletion
            .set(SQL_Constants.SQL_DRIVER_COMPLETE);
      }
      else {
        LOGGER.debug("Prompting if needed");

        boolean prompt;
        if (isDsnSpecified)
          prompt = tempConfig.missingDSNAttr();
        else
          prompt = tempConfig.missingDriverAttr();

        if (prompt) {
          LOGGER.debug("Missing information - prompting");

          displayLogin = true;
        }
      }

      if (displayLogin) {
        J_OdbcSetup mySetup = new J_OdbcSetup();

        mySetup.postLogonDialog(tempConfig);
      }
    }

    if (returnValue == SQL_Constants.SQL_SUCCESS) {
      String out;

      // The output string is written before the native load, so it is filled in even when
      // loadDpdConfiguration then fails.
      if (isDsnSpecified)
        out = tempConfig.toStringDSN();
      else
        out = tempConfig.toStringDriver();

      pszConnStrOut.set(out);
      pcbConnStrOut.set(out.length());

      try {
        loadDpdConfiguration(tempConfig);
      } catch (PEV_Exception ex) {
        returnValue =
            setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", ex));
      }
    }

    if (returnValue == SQL_Constants.SQL_SUCCESS) {
      // Remove any PEV keywords from the connection string.
      tempConfig.removePevKeywords();

      // Clear out the driver attribute.
      tempConfig.setDriver(null);

      // The stripped connection string goes back to the caller through the input argument, with
      // its new length in cbConnStrIn.
      pszConnStrIn.set(tempConfig.toString());
      cbConnStrIn.set(pszConnStrIn.length());
    }

    return returnValue;
  }

  /**
   * Transaction completion is not acted on; the call only logs and reports success, as SQLTransact
   * does.
   */
  public short SQLEndTran(J_SQLSMALLINT completionType) {
    LOGGER.debug("SQLEndTran");
    LOGGER.debug("  completionType: " + completionType);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * Freeing the connection and freeing the handle take the same path.
   */
  public short SQLFreeConnect() {
    LOGGER.debug("SQLFreeConnect");

    return SQLFreeHandle();
  }

  /**
   * Explicit descriptors are freed first, then statements, and then the connection is unregistered
   * from its environment.
   */
  public short SQLFreeHandle() {
    LOGGER.debug("SQLFreeHandle");

    if (m_explicitDescriptorMap != null) {
      for (J_OdbcDescriptor odbcDescriptor : m_explicitDescriptorMap.keySet())
        m_explicitDescriptorMap.get(odbcDescriptor).SQLFreeHandle();
    }

    if (m_statementMap != null) {
      for (J_OdbcStatement odbcStatement : m_statementMap.keySet())
        m_statementMap.get(odbcStatement).SQLFreeHandle();
    }

    if (m_odbcEnvironment != null)
      m_odbcEnvironment.removeConnection(this);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * A value stored in m_connAttrMap takes precedence; the driver mode, native DSN and native user
   * ID are worked out only when the map has no entry, and any other unknown attribute returns
   * SQL_NO_DATA with the outputs untouched.
   */
  public short SQLGetConnectAttr(J_SQLINTEGER attribute,
      J_SQLPOINTER value,
      J_SQLINTEGER bufferLength,
      J_SQLINTEGER_PTR pStringLength) {
    LOGGER.debug("SQLGetConnectAttr");
    LOGGER.debug("  attribute:        " + attribute);
    LOGGER.debug("  value:            " + value);
    LOGGER.debug("  bufferLength:     " + bufferLength);
    LOGGER.debug("  pStringLength:    " + pStringLength);

    short retcode = SQL_Constants.SQL_NO_DATA;

    J_OdbcAttribute connAttribute = m_connAttrMap.get(attribute);

    if (connAttribute != null) {
      value.set(connAttribute.getValue());
      pStringLength.set(connAttribute.getStringLength().valueOf());

      retcode = SQL_Constants.SQL_SUCCESS;
    } else {
      int attr = attribute.valueOf();

      // 25000 = driver mode, 25001 = native DSN, 25002 = native user id
      if (attr == SQL_Constants.SQL_ATTR_READ_MODE) {
        // 0 means logical and 1 means physical, the same encoding that SQLSetConnectAttr accepts.
        int mode = 0;

        if (m_transformer.isPhysicalMode())
          mode = 1;

        value.set(mode);
        // The mode is a 4-byte integer.
        pStringLength.set(4L);

        retcode = SQL_Constants.SQL_SUCCESS;
      }
      else if (attr == SQL_Constants.SQL_ATTR_NATIVE_DSN) {
        // Before a successful native load, the DSN and user ID attributes report an empty string
        // with length 0.
        if (m_nativeDsn != null) {
          value.set(m_nativeDsn);
          pStringLength.set(m_nativeDsn.length());
        } else {
          value.set("");
          pStringLength.set(0L);
        }

        retcode = SQL_Constants.SQL_SUCCESS;
      }
      else if (attr == SQL_Constants.SQL_ATTR_NATIVE_UID) {
        if (m_nativeUid != null) {
          value.set(m_nativeUid);
          pStringLength.set(m_nativeUid.length());
        } else {
          value.set("");
          pStringLength.set(0L);
        }

        retcode = SQL_Constants.SQL_SUCCESS;
      }
    }

    return retcode;
  }

  /**
   * Only logs and succeeds; the value pointer is not written, as in SQLGetFunctions and
   * SQLSetConnectOption.
   */
  public short SQLGetConnectOption(J_SQLUSMALLINT option,
      J_SQLPOINTER value) {
    LOGGER.debug("SQLGetConnectOption");
    LOGGER.debug("  option:           " + option);
    LOGGER.debug("  value:            " + value);

    return SQL_Constants.SQL_SUCCESS;
  }

  public short SQLGetFunctions(J_SQLUSMALLINT functionId,
      J_SQLUSMALLINT_PTR pSupported) {
    LOGGER.debug("SQLGetFunctions");
    LOGGER.debug("  FunctionId:       " + functionId);
    LOGGER.debug("  pSupported:       " + pSupported);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * Only the value is written; bufferLength and pStringLength are ignored. Four info types are
   * answered here, and every other type is read from m_infoMap or returns SQL_NO_DATA.
   */
  public short SQLGetInfo(J_SQLUSMALLINT infoType,
      J_SQLPOINTER infoValue,
      J_SQLSMALLINT bufferLength,
      J_SQLSMALLINT_PTR pStringLength) {
    LOGGER.debug("SQLGetInfo");
    LOGGER.debug("  infoType:         " + infoType);
    LOGGER.debug("  infoValue:        " + infoValue);
    LOGGER.debug("  bufferLength:     " + bufferLength);
    LOGGER.debug("  pStringLength:    " + pStringLength);

    short retcode = SQL_Constants.SQL_SUCCESS;

    switch (infoType.valueOf()) {
    case SQL_Constants.SQL_MAX_CONCURRENT_ACTIVITIES:
      // Reports 0 unless a value was stored through setInfo.
      if (m_infoMap.containsKey(infoType))
        infoValue.set(m_infoMap.get(infoType));
      else
        infoValue.set(0);
      break;

    case SQL_Constants.SQL_DATABASE_NAME:
      infoValue.set("Enterprise View");

      LOGGER.debug("Database name: " + infoValue.toString());
      break;

    case SQL_Constants.SQL_CATALOG_NAME:
      infoValue.set("");

      LOGGER.debug("Catalog name: " + infoValue.toString());
      break;

    case SQL_Constants.SQL_DRIVER_ODBC_VER:
      infoValue.set("03.52");

      LOGGER.debug("Driver ODBC version: " + infoValue.toString());
      break;

    default:
      if (m_infoMap.containsKey(infoType))
        infoValue.set(m_infoMap.get(infoType));
      else
        retcode = SQL_Constants.SQL_NO_DATA;
    }

    return retcode;
  }

  /**
   * The untouched input is first copied to the output buffer, and the transformed SQL is then
   * written back into the input argument. If parsing fails, the output already holds the original
   * text and the input is left unchanged.
   */
  public short SQLNativeSql(J_SQLSTRING pszSqlStrIn,
      J_SQLINTEGER cbSqlStrIn,
      J_SQLSTRING pszSqlStr,
      J_SQLINTEGER cbSqlStrMax,
      J_SQLINTEGER_PTR pcbSqlStr) {
    LOGGER.debug("SQLNativeSql");
    LOGGER.debug("  pszSqlStrIn: " + pszSqlStrIn);
    LOGGER.debug("  cbSqlStrIn:  " + cbSqlStrIn);
    LOGGER.debug("  pszSqlStr:   " + pszSqlStr);
    LOGGER.debug("  cbSqlStrMax: " + cbSqlStrMax);
    LOGGER.debug("  pcbSqlStr:   " + pcbSqlStr);

    short retcode = SQL_Constants.SQL_SUCCESS;

    try {
      pszSqlStr.set(pszSqlStrIn.toString());
      pcbSqlStr.set(pszSqlStr.length());

      String transformed = transformStatement(pszSqlStrIn.toString());

      pszSqlStrIn.set(transformed);
      cbSqlStrIn.set(transformed.length());

      LOGGER.debug("transformed: " + transformed);
    } catch (SQLParserException ex) {
      retcode =
          setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", ex));
    } catch (SQLParserInternalException ex) {
      retcode =
          setStatus(new SQL_Status(SQL_Constants.SQL_ERROR, "HY000", ex));
    }

    return retcode;
  }

  /**
   * The ANSI application attribute is always rejected. The driver mode must come as an integer
   * pointer holding 0 or 1, and any other value or pointer type fails with HY024. Every other
   * attribute is stored, replacing an earlier value, for SQLGetConnectAttr to return.
   */
  public short SQLSetConnectAttr(J_SQLINTEGER attribute,
      J_SQLPOINTER value,
      J_SQLINTEGER stringLength) {
    LOGGER.debug("SQLSetConnectAttr");
    LOGGER.debug("  attribute:        " + attribute);
    LOGGER.debug("  value:            " + value);
    LOGGER.debug("  stringLength:     " + stringLength);

    short retcode = SQL_Constants.SQL_SUCCESS;

    if (attribute.valueOf() == SQL_Constants.SQL_ATTR_ANSI_APP) {
      retcode =
          setStatus(new SQL_Status(SQL_Constants.SQL_ERROR,
              "HY000",
              J_Messages.getString("pev.supports.unicode")));
    }
    else if (attribute.valueOf() == SQL_Constants.SQL_ATTR_READ_MODE) {
      if (value.getPointerType() == J_SQLPOINTER.POINTER_TYPE_INTEGER) {
        int mode = value.intValue();

        switch (mode) {
        case 0:
          LOGGER.debug("Setting transformer to Logical mode");
          m_transformer.setLogicalMode();
          break;

        case 1:
          LOGGER.debug("Setting transformer to Physical mode");
          m_transformer.setPhysicalMode();
          break;

        default:
          String base = J_Messages.getString("param.driver.mode.bad.value");
          String msg = J_Messages.format(base, new Object[]{String.valueOf(mode)});
          retcode = setStatus(new SQL_Status(SQL_Constants.SQL_ERROR,
              "HY024",
              msg));
        }
      } else {
        retcode =
            setStatus(new SQL_Status(SQL_Constants.SQL_ERROR,
                "HY024",
                J_Messages.getString("driver.mode.bad.pointer.type")));
      }
    } else {
      m_connAttrMap.put(attribute, new J_OdbcAttribute(value, stringLength));
    }

    return retcode;
  }

  public short SQLSetConnectOption(J_SQLUSMALLINT option,
      J_SQLULEN value) {
    LOGGER.debug("SQLSetConnectOption");
    LOGGER.debug("  option:           " + option);
    LOGGER.debug("  value:            " + value);

    return SQL_Constants.SQL_SUCCESS;
  }

  /**
   * Only logs the completion type and returns success.
   */
  public short SQLTransact(J_SQLUSMALLINT completionType) {
    LOGGER.debug("SQLTransact");
    LOGGER.debug("  completionType:    " + completionType);

    return SQL_Constants.SQL_SUCCESS;
  }
}
