/*
 * Opens JDBC connections from a parameter map and, when the connectionreusable property is true,
 * keeps released connections in a queue to hand out again. getConnection takes the first
 * still-open pooled connection or calls createConnection. createConnection loads and caches the
 * driver once, then connects directly or, for database types that need Kerberos, under
 * Subject.doAs with the configured Subject. release puts a connection back in the pool or closes
 * it, while clearConnections, destroy and the password update empty the pool. Configuration and
 * connect failures surface as AeSqlExecption, with the password and a Hive trust-store password
 * masked in the logged URI.
 */
package com.qualara.ae.helpers.db.impl;

import com.qualara.ae.dbhelpers.i18n.Messages;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBDSHelpers;
import com.qualara.ae.helpers.db.exception.AeSqlExecption;
import com.qualara.ae.helpers.db.exception.JDBCConfigurationException;
import com.qualara.ae.helpers.db.properties.JDBCConnectionProperties;
import com.qualara.ae.helpers.db.properties.JDBCConnectionPropertiesFactory;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.thread.ThreadScope;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;

public class ConnectionFactoryImpl extends ConnectionFactory implements Closeable {

	/**
	 * Replaced by the update methods and set to null by destroy.
	 */
	private JDBCConnectionProperties connectionProperties;

	/**
	 * Raw parameters kept from construction. They decide Kerberos use and are re-read, with the
	 * password masked, to build the URI shown in errors; the update methods don't change them.
	 */
	private Map<String, String> dbParams;

	/**
	 * Loaded on the first createConnection and reused by the non-Kerberos path until destroy
	 * deregisters it; the update methods keep it.
	 */
	private Driver driver;

	/**
	 * Released connections waiting for reuse; unbounded and lock-free, so release and
	 * getConnection may run on different threads.
	 */
	private final ConcurrentLinkedQueue<Connection> connections = new ConcurrentLinkedQueue<Connection>();

	public ConnectionFactoryImpl(Map<String, String> parameterValues) {
		this.connectionProperties = loadProperties(parameterValues);
		this.dbParams = parameterValues;
		// Boolean.parseBoolean makes only a case-insensitive "true" enable pooling; a missing
		// property means every release closes its connection.
		isReusable = Boolean.parseBoolean(connectionProperties.getRawProperties().getProperty(
				"connectionreusable", "false"));
	}

	/**
	 * Get conenction from pool or create the connection
	 */
	public Connection getConnection() {
		return new ThreadScope.Scope<Connection>() {
			public Connection apply() {
				Connection con = null;

				// The loop runs only while pooling is on and the queue has an entry. A closed
				// connection, or one whose isClosed throws, is dropped from the pool and the next
				// one is tried.
				while (isReusable() && (con = connections.poll()) != null) {
					try {
						if (con.isClosed()) {
							continue;
						} else {
							return con;
						}
					} catch (Exception e) {
						// move to next one
					}
				}

				// Reached when the pool is empty, pooling is off, or every pooled connection was
				// closed: open a new one.
				con = createConnection();
				return con;
			}
		}.apply();
	}

	public void destroy() {
		clearConnections();

		// Pooled connections are closed before the driver is deregistered from DriverManager.
		if (driver != null) {
			try {
				DriverManager.deregisterDriver(driver);

			} catch (Exception e) {
				if (log.isEnabled(Level.ERROR))
					log.error("Failed to deregister driver", e);
			}
			driver = null;
		}
		connectionProperties = null;
	}

	private Connection createConnection() {
		if (log.isEnabled(Level.DEBUG))
			log.debug("ConnectionFactoryImpl.createConnection Entry, connectionProperties="
					+ connectionProperties);
		Connection connection = null;

		// The driver is created once per factory instance; a failure leaves it null, so the next
		// call tries again.
		if (driver == null) {
			try {
				if (log.isEnabled(Level.DEBUG))
					log.debug("ConnectionFactoryImpl.createConnection: driver class = "
							+ connectionProperties.getDriverClassName());
				driver = (Driver) Class.forName(connectionProperties.getDriverClassName())
						.newInstance();
				if (driver == null) {
					if (log.isEnabled(Level.DEBUG))
						log.debug("ConnectionFactoryImpl.createConnection: driver class not found.");
					// Fallback lookup of a driver by URL through DriverManager.
					driver = DriverManager.getDriver(connectionProperties.getUrl());
				}
				if (driver != null) {
					if (log.isEnabled(Level.DEBUG))
						log.debug("ConnectionFactoryImpl.createConnection: driver obtained = "
								+ driver.getClass().getName());
				} else {
					if (log.isEnabled(Level.DEBUG))
						log.debug("ConnectionFactoryImpl.createConnection: driver is null.");
				}
			} catch (Exception e) {
				if (log.isEnabled(Level.ERROR))
					log.error("Failed to load JDBC driver class "
							+ connectionProperties.getDriverClassName(), e);

				// Thrown outside the connect try-block, so it reaches the caller with the
				// driver-load message rather than being wrapped as a connection error.
				throw new AeSqlExecption(new LocMsg(Messages.JDBC_DRIVER_LOAD_ERROR,
						new Object[] { connectionProperties.getDriverClassName(), e }));
			}
		}

		try {
			// Non-Kerberos path passes the configured properties; the Kerberos action below
			// passes them too.
			if (!DBDSHelpers.useKerberos(dbParams.get("db.databasetype"))) {
				if (log.isEnabled(Level.DEBUG))
					log.debug("ConnectionFactoryImpl.createConnection: non-kerberos");
				connection = driver.connect(connectionProperties.getUrl(),
						connectionProperties.getProperties());
			} else {
				// Kerberos needs an authenticated Subject from the connection properties; without
				// one, no connection is attempted.
				Subject subject = connectionProperties.getJavaSubjectforUser();
				if (log.isEnabled(Level.DEBUG))
					log.debug("ConnectionFactoryImpl.createConnection: using Kerberos, subject="
							+ subject);
				if (subject == null) {
					if (log.isEnabled(Level.DEBUG))
						log.debug("ConnectionFactoryImpl.createConnection: null subject");
					throw new SecurityException(
							"A JDBC Connection cannot be obtained. Kerberos connection required. Subject=null");
				} else {
					try {
						// The action connects under the Subject's identity and resolves its driver
						// through DriverManager on each call, not through the cached driver field.
						connection = Subject.doAs(subject, new JDBCConnectAction(
								connectionProperties.getDriverClassName(),
								connectionProperties.getUrl(),
								connectionProperties.getProperties()));
						if (log.isEnabled(Level.DEBUG))
							log.debug("ConnectionFactoryImpl.createConnection: using Kerberos, connection="
									+ connection);
					} catch (Exception e) {
						if (log.isEnabled(Level.DEBUG))
							log.debug("ConnectionFactoryImpl.createConnection: caught exception1", e);
						String name = e.getClass().getName();
						// Subject.doAs wraps checked exceptions from the action in a
						// PrivilegedActionException, so its cause is the real connect error. Any
						// other exception is logged at debug and falls through, leaving connection
						// null for the caller.
						if (name.contains("PrivilegedActionException")) {
							throw new SecurityException(e.getCause());
						}
					}
				}
			}
		} catch (Exception ex) {
			// Catches every failure from both paths, including the SecurityExceptions thrown
			// above, and rethrows it as a single connection error.
			String logMsg = "Failed to create a new JDBC connection: ";
			Map<String, String> params = new HashMap<>(dbParams);
			// Masks the password in a copy of the parameters so the URI rebuilt from them can be
			// logged; each character becomes '*', so "secret" turns into "******".
			String sPwd = params.get("db.password");
			if (sPwd != null) {
				int lenPwd = sPwd.length();
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < lenPwd; i++) {
					sb.append('*');
				}
				params.put("db.password", sb.toString());
			}

			// Mask trustStorePassword for logging
			JDBCConnectionProperties tempConnProperties = loadProperties(params);
			String sNewUri = tempConnProperties.getUrl();
			String dbType = params.get("db.databasetype");
			if (com.qualara.ae.helpers.db.DBStoreUtils.DBTYPE.HIVE.getValue().equals(dbType)
					&& sNewUri.contains("trustStorePassword=")) {
				// 19 is the length of "trustStorePassword=", so pos1 points at the value and
				// everything from there to the end of the URI is masked. For example,
				// "...;trustStorePassword=abc" ends as "...;trustStorePassword=***".
				int pos1 = sNewUri.indexOf("trustStorePassword=") + 19;
				int pos2 = sNewUri.length();
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < (pos2 - pos1); i++) {
					sb.append('*');
				}
				sNewUri = sNewUri.replace(sNewUri.substring(pos1, pos2), sb.toString());
			}

			if (log.isEnabled(Level.ERROR))
				log.error(logMsg + "Could not open client transport with JDBC URI: " + sNewUri
						+ " Exception: ", ex);
			throw new AeSqlExecption(new LocMsg(Messages.JDBC_CONNECTION_ERROR, new Object[] {
					"Could not open client transport with JDBC URI: " + sNewUri + " Exception: "
					+ ex }));

		}

		if (log.isEnabled(Level.DEBUG))
			log.debug("ConnectionFactoryImpl.createConnection: returnValue=" + connection);
		return connection;
	}

	/**
	 * Reads the JDBC properties; a missing or wrong configuration fails like a failed connection.
	 */
	private static JDBCConnectionProperties loadProperties(Map<String, String> params) {
		try {
			return JDBCConnectionPropertiesFactory.getJDBCConnectionProperties(params);
		} catch (JDBCConfigurationException e) {
			throw new AeSqlExecption(new LocMsg(Messages.JDBC_CONNECTION_ERROR, new Object[] { e.getMessage() }), e);
		}
	}

	public JDBCConnectionProperties getConnectionProperties() {
		return this.connectionProperties;
	}

	/**
	 * Returns FALSE for a null, closed or failing connection, and TRUE after closing it when
	 * pooling is off. Otherwise it returns the queue's offer result, which for this unbounded
	 * queue is true.
	 */
	public Boolean release(final Connection con) {
		return new ThreadScope.Scope<Boolean>() {
			public Boolean apply() {
				try {
					if (con == null || con.isClosed()) {
						return Boolean.FALSE;
					} else if (!isReusable()) {
						con.close();
						return Boolean.TRUE;
					}
				} catch (Exception e) {
					if (log.isEnabled(Level.DEBUG))
						log.debug("Failed to relase connection", e);
					return Boolean.FALSE;
				}
				return connections.offer(con);
			}
		}.apply();
	}

	public void close() {
		destroy();
	}

	/**
	 * Drops pooled connections first so none opened with the old credentials are handed out, then
	 * reloads the properties.
	 */
	protected void updatePropertiesForPassword(final Map<String, String> parameterValues) {
		new ThreadScope.Scope<JDBCConnectionProperties>() {
			@Override
			public JDBCConnectionProperties apply() {
				clearConnections();
				connectionProperties = loadProperties(parameterValues);
				return connectionProperties;
			}
		}.apply();
	}

	/**
	 * Unlike updatePropertiesForPassword, this keeps pooled connections, so getConnection may
	 * still return ones opened with the previous settings.
	 */
	protected void updateConnectionProperties(final Map<String, String> parameterValues) {
		new ThreadScope.Scope<JDBCConnectionProperties>() {
			@Override
			public JDBCConnectionProperties apply() {
				connectionProperties = loadProperties(parameterValues);
				return connectionProperties;
			}
		}.apply();
	}

	private void clearConnections() {
		// Polls until the queue is empty, so connections released meanwhile are also closed; close
		// failures are logged and the loop continues.
		for (Connection con = null; (con = connections.poll()) != null; con = null) {
			try {
				if (!con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				if (log.isEnabled(Level.DEBUG))
					log.debug("Failed to close connection", e);
			}
		}
		connections.clear();
	}

	/**
	 * Decodes the token twice as Base64, first its UTF-8 bytes into a string and then that string
	 * into bytes, and reads a serialized KerberosTicket from the result. Returns null if decoding
	 * yields no bytes or if reading, class lookup or the cast fails.
	 */
	private KerberosTicket convertStrTokenToKerberosTicket(String strToken) {
		KerberosTicket kt = null;
		byte[] bytes = null;

		try {
			String base64EncodedString = new String(Base64.decodeBase64(strToken.getBytes("UTF-8")));
			bytes = Base64.decodeBase64(base64EncodedString);

		} catch (UnsupportedEncodingException e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Unable to convert serialized token. " + e);

			return kt;
		}

		if (bytes != null && bytes.length > 0) {
			try {
				kt = (KerberosTicket) new ObjectInputStream(new ByteArrayInputStream(bytes))
						.readObject();
			} catch (IOException ioe) {
				if (log.isEnabled(Level.ERROR))
					log.error("Unable to convert serialized token. " + ioe);

			} catch (ClassNotFoundException cnfe) {
				if (log.isEnabled(Level.ERROR))
					log.error("Unable to convert serialized token. " + cnfe);

			} catch (ClassCastException clce) {
				if (log.isEnabled(Level.ERROR))
					log.error("Unable to convert serialized token. " + clce);
			}
		} else {

			return kt;

		}

		return kt;
	}

	// =========================================================================
	// Inner Class
	// =========================================================================
	private class JDBCConnectAction implements PrivilegedExceptionAction<Connection> {

		String driverClassName;

		String JDBCURL;

		java.util.Properties driverProperties;

		public JDBCConnectAction(String jdbcDriverClassName, String url, Properties prop) {
			this.driverClassName = jdbcDriverClassName;
			this.JDBCURL = url;
			this.driverProperties = prop;

			if (log.isEnabled(Level.DEBUG))
				log.debug("ConnectionFactoryImpl.<Init>: JDBCURL=" + url + ", driverClassName="
						+ driverClassName + ", driverProperties=" + driverProperties);
		}

		/**
		 * The class is instantiated by name, but the connection uses whatever driver DriverManager
		 * returns for the URL.
		 */
		public Connection run() throws Exception {
			Connection con = null;
			Driver driver = (Driver) Class.forName(driverClassName).newInstance();
			driver = DriverManager.getDriver(JDBCURL);
			if (log.isEnabled(Level.DEBUG))
				log.debug("ConnectionFactoryImpl.run: JDBCURL=" + JDBCURL);
			con = driver.connect(JDBCURL, driverProperties);
			return con;
		}
	}
}
