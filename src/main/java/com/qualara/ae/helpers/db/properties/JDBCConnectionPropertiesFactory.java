package com.qualara.ae.helpers.db.properties;

import static com.qualara.ae.helpers.db.properties.JDBCConnectionProperties.JDBCDriverClassName;
import static com.qualara.ae.helpers.db.properties.JDBCConnectionProperties.JDBCUrl;

import com.qualara.ae.helpers.db.exception.JDBCConfigurationException;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * <p>
 * Factory for retrieving configuration ({@link JDBCConnectionProperties}) to set connections to a
 * particular database type.
 * </p>
 * <p>
 * The JDBC connection details are read from a properties file of the format:
 * <database_name>.properties, where <database_name> is one of the following:
 * <ul>
 * <li>db2</li>
 * <li>oracle</li>
 * <li>netezza</li>
 * <li>teradata</li>
 * <li>sqlserver</li>
 * <li>postgresql</li>
 * <li>sybaseiq</li>
 * <li>mysql</li>
 * </ul>
 * Unless a folder is passed in, the file is looked up in the folder "database" below the folder set
 * by the system property 'config.folder.path'. If the file cannot be read, the built-in
 * configuration in {@link #PropertiesMap} is used instead. The properties contain, among others:
 * <ul>
 * <li>[jdbcclass]: The fully qualified name of the driver class.</li>
 * <li>[jdbcurl]: The driver-specific version of the JDBC url which defines how to connect to the
 * database.</li>
 * </ul>
 * </p>
 * There are 2 sets of parameters that can be specified:
 * <ul>
 * <li><b><i>input parameters</i></b>: The connection parameters contain the
 * name/value pairs which are entered into the templates of the loaded configuration, to form a
 * final set of properties which may be used. E.g. if the configuration has a tag
 * jdbcurl=jdbc:oracle:{context.environment}:{db.name}, with the parameters
 * {[context.environment]=MYENV, [db.name]=MYDB}, then {jdbcurl} in the configuration will be
 * {jdbcurl}= jdbc:oracle:MYENV:MYDB</li>
 * <li><b><i>dbconfig parameters</i></b>: If both 'dbconfig.jdbcclass' and 'dbconfig.jdbcurl' are
 * given, all parameters with the prefix 'dbconfig.' (without the prefix) form the configuration
 * instead of the properties file.</li>
 * </ul>
 * The parameter 'db.databasetype' selects which {@link JDBCConnectionProperties} implementation is
 * created.
 */
@SuppressWarnings("nls")
public class JDBCConnectionPropertiesFactory {

	protected final static Logger log = Logger.getLogger(JDBCConnectionPropertiesFactory.class);

	/**
	 * With DatabaseFolderName, this gives <config.folder.path>/database as the default location of
	 * the per-database properties files.
	 */
	private static final String	ConfigFolderPath			= "config.folder.path";
	private static final String	DatabaseFolderName	= "database";

	/**
	 * These strings are the properties file base names, the keys of PropertiesMap and the values
	 * matched against db.databasetype.
	 */
	public static final String	Oracle										= "oracle";
	public static final String	DB2												= "db2";
	public static final String	Teradata									= "teradata";
	public static final String	Netezza										= "netezza";
	public static final String	SQLServer									= "sqlserver";
	public static final String	Postgresql								= "postgresql";
	public static final String	SybaseIQ									= "sybaseiq";
	public static final String	MySql											= "mysql";

	/**
	 * Types recognised in db.databasetype. Matching is by value, so GREENPLUM is selected by
	 * "postgresql", and its file and built-in entry are the postgresql ones.
	 */
	public enum DBTYPE {
		DB2(JDBCConnectionPropertiesFactory.DB2), ORACLE(JDBCConnectionPropertiesFactory.Oracle), NETEZZA(JDBCConnectionPropertiesFactory.Netezza), TERADATA(JDBCConnectionPropertiesFactory.Teradata),
		SQLSERVER(JDBCConnectionPropertiesFactory.SQLServer), MYSQL(JDBCConnectionPropertiesFactory.MySql), SYBASEIQ(JDBCConnectionPropertiesFactory.SybaseIQ), GREENPLUM(JDBCConnectionPropertiesFactory.Postgresql);
		private String value;

		/**
		 * Enum constructors may not read the enum's own static fields, so the lookup list lives in
		 * this holder. It is filled in declaration order as each constant is built.
		 */
		private static final class DbTypeCache {
			static List<DBTYPE> dbTypeList = new ArrayList<DBTYPE>();
		}

		public String getValue() {
			return value;
		}

		private DBTYPE(final String value) {
			this.value = value;
			DbTypeCache.dbTypeList.add(this);
		}

		/**
		 * Exact, case-sensitive match on the value. An unknown value or null returns null and
		 * never throws.
		 */
		public static DBTYPE fromString(final String value) {
			for (DBTYPE p : DbTypeCache.dbTypeList) {
				if (p.getValue().equals(value)) {
					return p;
				}
			}
			return null;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	/**
	 * Provides JDBC Properties, statically compiled from hardcoded values
	 */
	public static final Map<String, Properties> PropertiesMap = new HashMap<String, Properties>();
	static {
		Properties netezzaProperties = new Properties();
		netezzaProperties.put(JDBCDriverClassName, "org.netezza.Driver");
		netezzaProperties.put(JDBCUrl, "jdbc:netezza://{db.servername}:{db.serverport}/{db.databasename}?user={db.username}&password={db.password};");
		netezzaProperties.put("splitstrategies", "SPLIT_BY_STORAGE,LIMIT_OFFSET");
		PropertiesMap.put(Netezza, netezzaProperties);

		Properties db2Properties = new Properties();
		db2Properties.put(JDBCDriverClassName, "com.ibm.db2.jcc.DB2Driver");
		db2Properties.put(JDBCUrl, "jdbc:db2://{db.servername}:{db.serverport}/{db.databasename}:user={db.username};password={db.password};");
		db2Properties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,SPLIT_BY_HASH_PRIMARY_KEY,LIMIT_OFFSET");
		PropertiesMap.put(DB2, db2Properties);

		Properties oracleProperties = new Properties();
		oracleProperties.put(JDBCDriverClassName, "oracle.jdbc.OracleDriver");
		oracleProperties.put(JDBCUrl, "jdbc:oracle:thin:{db.username}/{db.password}@//{db.servername}:{db.serverport}/{db.databasename}");
		// Alternative Oracle template with host:port:name instead of //host:port/name. The Oracle
		// implementation chooses it when db.orcl.connecttype is "sid".
		oracleProperties.put("jdbcurl-sid", "jdbc:oracle:thin:{db.username}/{db.password}@{db.servername}:{db.serverport}:{db.databasename}");
		oracleProperties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,SPLIT_BY_HASH_PRIMARY_KEY,LIMIT_OFFSET");
		PropertiesMap.put(Oracle, oracleProperties);

		Properties sqlServerProperties = new Properties();
		sqlServerProperties.put(JDBCDriverClassName, "com.microsoft.sqlserver.jdbc.SQLServerDriver");
		sqlServerProperties.put(JDBCUrl, "jdbc:sqlserver://{db.servername}:{db.serverport};databaseName={db.databasename};user={db.username};password={db.password};");
		sqlServerProperties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,LIMIT_OFFSET");
		PropertiesMap.put(SQLServer, sqlServerProperties);

		Properties teradataProperties = new Properties();
		teradataProperties.put(JDBCDriverClassName, "com.teradata.jdbc.TeraDriver");
		// Teradata's URL carries no port, and the credentials are also kept as separate user and
		// password properties.
		teradataProperties.put(JDBCUrl, "jdbc:teradata://{db.servername}/DATABASE={db.databasename},USER={db.username},PASSWORD={db.password},CHARSET=UTF8");
		teradataProperties.put("splitstrategies", "SPLIT_BY_STORAGE,LIMIT_OFFSET");
		teradataProperties.put("user", "{db.username}");
		teradataProperties.put("password", "{db.password}");
		PropertiesMap.put(Teradata, teradataProperties);

		Properties postgresqlProperties = new Properties();
		postgresqlProperties.put(JDBCDriverClassName, "org.postgresql.Driver");
		postgresqlProperties.put(JDBCUrl, "jdbc:postgresql://{db.servername}:{db.serverport}/{db.databasename}?user={db.username}&password={db.password}");
		postgresqlProperties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,LIMIT_OFFSET");
		PropertiesMap.put(Postgresql, postgresqlProperties);

		Properties  sybaseiqProperties = new Properties();
		sybaseiqProperties.put(JDBCDriverClassName, "com.sybase.jdbc4.jdbc.SybDriver");
		sybaseiqProperties.put(JDBCUrl, "jdbc:sybase:Tds:{db.servername}:{db.serverport}/{db.databasename}?user={db.username}&password={db.password}");
		sybaseiqProperties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,SPLIT_BY_HASH_PRIMARY_KEY,LIMIT_OFFSET");
		PropertiesMap.put(SybaseIQ, sybaseiqProperties);

		Properties  mysqlProperties = new Properties();
		mysqlProperties.put(JDBCDriverClassName, "com.mysql.jdbc.Driver");
		mysqlProperties.put(JDBCUrl, "jdbc:mysql://{db.servername}:{db.serverport}/{db.databasename}?user={db.username}&password={db.password}");
		mysqlProperties.put("splitstrategies", "SPLIT_BY_RANGE_PARTITION,SPLIT_BY_HASH_PRIMARY_KEY,LIMIT_OFFSET");
		PropertiesMap.put(MySql, mysqlProperties);
	}

	/**
	 * Gets the {@link JDBCConnectionProperties} for a particular database. The input parameters are
	 * used together with configuration to create an {@link JDBCConnectionProperties} object.
	 *
	 * If there is a "{databasename}.properties" file available in the "database" folder below the
	 * folder given by the system property 'config.folder.path', that configuration is used. If the
	 * file cannot be read, the in-built configuration is used. Connection parameters to fill
	 * placeholders in templates can be specified in Map<String, String> parameterValues. If both
	 * 'dbconfig.jdbcclass' and 'dbconfig.jdbcurl' are given, the parameters with the prefix
	 * 'dbconfig.' are used as configuration and no file is read.
	 *
	 * @param databaseName the name of the properties file (without extension) to load
	 * @param parameterValues contains a set of name/value pairs which specify the bespoke details to
	 *          connect to a particular database. The parameter "db.databasetype" selects the
	 *          implementation which is created.
	 * @return a {@link JDBCConnectionProperties} set of parameters to connect to the
	 *         database.
	 * @throws JDBCConfigurationException if the configuration cannot be provided.
	 */
	public static JDBCConnectionProperties getJDBCConnectionProperties1(final String databaseName, final Map<String, String> parameterValues) throws JDBCConfigurationException {
		// If config.folder.path is unset, the null parent makes this the relative folder
		// "database" under the working directory.
		final String configFolderPath = System.getProperty(ConfigFolderPath);
		final File databaseFolder = new File(configFolderPath, DatabaseFolderName);
		// Unlike the single-argument overload, the file name comes from databaseName while the
		// implementation class still comes from db.databasetype, so the two may differ.
		final JDBCConnectionPropertiesImpl propertiesImpl = loadConnectionProperties(databaseName, parameterValues, databaseFolder);
		return propertiesImpl;
	}

	public static JDBCConnectionProperties getJDBCConnectionProperties(final Map<String, String> parameterValues) throws JDBCConfigurationException {
		// Here the type value doubles as the file name, so GREENPLUM reads postgresql.properties.
		final String databaseName = parameterValues.get("db.databasetype");
		final String configFolderPath = System.getProperty(ConfigFolderPath);
		final File databaseFolder = new File(configFolderPath, DatabaseFolderName);
		final JDBCConnectionPropertiesImpl propertiesImpl = loadConnectionProperties(databaseName, parameterValues, databaseFolder);
		return propertiesImpl;
	}

	/**
	 * This method does not use a system property to derive the config folder path, but instead uses
	 * the path passed in as an argument
	 *
	 * @param dbConfigFolderPath Just the location where the property files are stored
	 * @param databaseName
	 * @param parameterValues
	 * @return the connection properties
	 * @throws JDBCConfigurationException
	 */
	public static JDBCConnectionProperties getJDBCConnectionProperties(final String dbConfigFolderPath, final String databaseName, final Map<String, String> parameterValues) throws JDBCConfigurationException {
		// The folder is used as given; no "database" subfolder is appended.
		final File databaseFolder = new File(dbConfigFolderPath);
		return loadConnectionProperties(databaseName, parameterValues, databaseFolder);
	}

	/**
	 * Reads and loads the JDBC property files. The files are named with the convention
	 * "<databaseName>.properties" and are located in the given folder.
	 *
	 * @param properties
	 * @param databaseName
	 * @param databaseFolder
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private static void loadDatabasePropertiesFromFile(final Properties properties, final String databaseName, final File databaseFolder) throws FileNotFoundException, IOException {
		File propertyFile = new File(databaseFolder, databaseName + ".properties");
		FileInputStream in = null;
		try {
			in = new FileInputStream(propertyFile);
			properties.load(in);
		} finally {
			// Runs whether opening or loading fails, so the stream is closed before the exception
			// reaches the caller's fallback.
			IOUtils.close(new Closeable[]{in});
		}
	}

	/**
	 * This method loads the JDBC Properties. In case the properties file cannot be read, it only logs
	 * a warning and falls back to the static configuration.
	 *
	 * @param databaseName
	 * @param parameterValues
	 * @param databaseFolder
	 * @return the connection properties
	 * @throws JDBCConfigurationException
	 */
	private static JDBCConnectionPropertiesImpl loadConnectionProperties(final String databaseName, final Map<String, String> parameterValues, final File databaseFolder) throws JDBCConfigurationException {
		Properties properties = new Properties();
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("loadDatabaseProperties");
		}
		// Both keys must be present. With only one, all dbconfig. parameters are ignored and the
		// file or built-in configuration is used.
		if (parameterValues.containsKey("dbconfig.jdbcclass") && parameterValues.containsKey("dbconfig.jdbcurl")) {
			// load DBConfig parameter values, if given
			// these replace the internal defaults and the config file
			for (final String parameterName : parameterValues.keySet()) {
				if (parameterName.startsWith("dbconfig.")) {
					// The prefix is stripped, e.g. dbconfig.jdbcurl becomes jdbcurl, matching the
					// keys of file and built-in configurations.
					properties.put(parameterName.substring("dbconfig.".length()), parameterValues.get(parameterName));
				}
			}
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("loadDatabasePropertiesFromParameters");
			}

		} else {
			// Read from file, if available
			try {
				// Any exception here, a missing file included, discards whatever was loaded and
				// switches to the PropertiesMap entry itself, not a copy. That entry is null when
				// databaseName has no entry.
				loadDatabasePropertiesFromFile(properties, databaseName, databaseFolder);
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("loadDatabasePropertiesFromFile");
				}

			} catch (Exception e) {
				// Could not read properties file -> Fallback
				properties = PropertiesMap.get(databaseName);
				if(log.isEnabledFor(Level.WARN)) {
					log.warn("Cannot read JDBC properties file - fallback to use static configuration");
				}
			}
		}
		JDBCConnectionPropertiesImpl propertiesImpl = null;
		// The implementation is chosen from db.databasetype, not from databaseName, and only after
		// the configuration has been loaded. An absent or unknown type gives null.
		DBTYPE dbType = DBTYPE.fromString(parameterValues.get("db.databasetype"));
		if (dbType == null) {
			return propertiesImpl;
		}
		// All DBTYPE constants are listed, so no value reaches default. A new constant must be
		// added here, or null is returned for it.
		switch (dbType) {

			// Oracle gets its own subclass so that db.orcl.connecttype can pick the SID-style URL.
			case ORACLE :
				propertiesImpl = new OracleJDBCConnectionPropertiesImpl(databaseName, properties, parameterValues);
				break;
			case NETEZZA :
			case DB2 :
			case TERADATA :
			case SQLSERVER :
			case MYSQL :
			case SYBASEIQ :
			case GREENPLUM :
				propertiesImpl = new JDBCConnectionPropertiesImpl(databaseName, properties, parameterValues);
				break;
			default :
				break;
		}

		return propertiesImpl;
	}

}
