/*
 * Extends the generic JDBC connection properties for Hive, choosing a JDBC URL template from the
 * transport mode, ZooKeeper dynamic service discovery, the Kerberos principal and the
 * impersonation settings. getHiveConfig picks the HIVE or HIVE2 configuration component by loading
 * the configured driver and checking its major version. getHiveServerDefaults then finds the site
 * file and has parseHiveProperties extract server, HTTP, discovery and Kerberos settings.
 * getExtendedNameValuePairs lays the caller's values over those defaults. The constructor rewrites
 * a _HOST principal before the base class sees the pairs, then captures the flags that getUrl
 * branches on.
 */
package com.qualara.ae.helpers.db.properties;

import com.qualara.ae.hadoopcommon.ConfigLocator;
import com.qualara.ae.helpers.db.LoginUtils;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.xml.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;

public class HiveJDBCConnectionPropertiesImpl extends JDBCConnectionPropertiesImpl {

	protected static final Logger log = LogManager.getLogger(HiveJDBCConnectionPropertiesImpl.class);

	/**
	 * Only located files with this name, compared without case, are parsed; HIVE_SITE_CONF_FILE
	 * appears only in the parse error message.
	 */
	private static final String HIVE_SITE_FILE = "hive-site.xml";
	private static final String HIVE_SITE_CONF_FILE = "hive-conf" + File.separatorChar + HIVE_SITE_FILE;
	/**
	 * Keys shared between the name/value pairs and parseHiveProperties, so the defaults it emits
	 * are the same keys the constructor and base class read.
	 */
	private static final String DATABASE_SERVER_HOSTNAME_KEY = "db.servername";
	private static final String DATABASE_SERVER_PORT_KEY = "db.serverport";
	private static final String DATABASE_TRANSPORT_MODE_KEY = "db.transportmode";
	private static final String DATABASE_KERBEROS_PRINCIPAL = "db.kerberosprincipal";
	private static final String DATABASE_HTTP_ENDPOINT_KEY = "db.httpendpoint";
	private static final String DATABASE_SERVER_HTTP_PORT = "db.serverhttpport";
	private static final String HIVE_KERBEROS_IMPERSONATION_ENABLED = "db.impersonation";
	private static final String HIVE_DYNAMIC_SERVICE_DISCOVERY = "db.dynamicservice";
	private static final String DATABASE_ZOOKEEPER_QUORUM = "db.zkquorum";
	private static final String DATABASE_ZOOKEEPER_NAMESPACE = "db.zknamespace";

	/**
	 * Names of URL template properties in the loaded properties object that getUrl chooses among.
	 */
	private static final	String	JDBCUrl_Http							= "jdbcurl-http";
	private static final	String	JDBCUrl_HA							= "jdbcurl-ha";
	private static final	String	JDBCUrl_HA_Kerberos							= "jdbcurl-ha-kerberos";
	private static final	String	JDBCUrl_HA_Kerberos_Impersonation							= "jdbcurl-ha-kerberos-impersonation";

	/**
	 * Defaults used when the pairs omit the matching keys: binary transport, no impersonation, no
	 * dynamic discovery, no ZooKeeper or principal settings.
	 */
	private String transportMode = "binary";
	private boolean impersonationEnabled = false;
	private boolean hiveDynamicEnabled = false;
	private String zkQuorum = null;
	private String zkNamespace = null;
	private String kerberosPrincipal = null;

	public HiveJDBCConnectionPropertiesImpl(String databaseName, Properties props, Map<String, String> nameValuePairs) {
		// handlePrincipalHost runs before the superclass constructor because it is the argument
		// expression, so the base class, and the principal read at the end of this constructor,
		// both see the rewritten principal.
		super(databaseName, props, handlePrincipalHost(nameValuePairs));
		if (nameValuePairs.containsKey(DATABASE_TRANSPORT_MODE_KEY)){
			this.transportMode = nameValuePairs.get(DATABASE_TRANSPORT_MODE_KEY);
		}
		// Impersonation is switched on by the key's presence alone, whatever its value;
		// parseHiveProperties only adds the key when the site file says true.
		if (nameValuePairs.containsKey(HIVE_KERBEROS_IMPERSONATION_ENABLED)) {
			this.impersonationEnabled = true;
		}
		if (nameValuePairs.containsKey(HIVE_DYNAMIC_SERVICE_DISCOVERY)) {
			// Boolean.valueOf yields true only for "true" in any letter case; any other value,
			// including null, gives false.
			hiveDynamicEnabled = Boolean.valueOf(nameValuePairs.get(HIVE_DYNAMIC_SERVICE_DISCOVERY));
		}
		if (nameValuePairs.containsKey(DATABASE_ZOOKEEPER_QUORUM)) {
			zkQuorum = nameValuePairs.get(DATABASE_ZOOKEEPER_QUORUM);
		}
		if (nameValuePairs.containsKey(DATABASE_ZOOKEEPER_NAMESPACE)) {
			zkNamespace = nameValuePairs.get(DATABASE_ZOOKEEPER_NAMESPACE);
		}
		kerberosPrincipal = nameValuePairs.get(DATABASE_KERBEROS_PRINCIPAL);
	}

	/**
	 * Overrides the base hook so the Subject comes from LoginUtils using the db.kerberos.token
	 * pair, with "hive2" passed as the second argument.
	 */
	@Override
	protected Subject setJavaSubject(Map<String, String> nameValuePairs) {
		return LoginUtils.getSubject(nameValuePairs.get("db.kerberos.token"), "hive2");
	}

	private static Map<String, String> handlePrincipalHost(Map<String, String> nameValuePairs){
		if(!StringUtils.isEmpty(nameValuePairs.get(DATABASE_KERBEROS_PRINCIPAL))){
			String principal = nameValuePairs.get(DATABASE_KERBEROS_PRINCIPAL);
			String[] names = principal.split("[/@]");
			if (names.length == 3 && names[1].equals("_HOST") && !StringUtils.isEmpty(nameValuePairs.get(DATABASE_SERVER_HOSTNAME_KEY))) {
				principal = names[0] + "/" + nameValuePairs.get(DATABASE_SERVER_HOSTNAME_KEY) + "@" + names[2];
				if(log.isEnabled(Level.DEBUG)) log.debug("Using Kerberos Principal: " + principal);
				nameValuePairs.put(DATABASE_KERBEROS_PRINCIPAL, principal);
			}
		}
		return nameValuePairs;
	}

	/**
	 * Returns an empty map when no located file is named hive-site.xml. If several files match,
	 * each is parsed in turn and the last result replaces the earlier ones rather than merging
	 * with them.
	 */
	public static Map<String, String> getHiveServerDefaults(){
		Map<String, String> properties = new HashMap<>();
		Collection<File> files = ConfigLocator.find(HiveJDBCConnectionPropertiesImpl.getHiveConfig());

		if(log.isEnabled(Level.DEBUG)) log.debug("HiveJDBCConnectionPropertiesImpl.getHiveServerDefaults: files.size="+files.size());

		for (File file : files) {
			if (file.exists() && file.getName().equalsIgnoreCase(HIVE_SITE_FILE)) {
				if(log.isEnabled(Level.DEBUG)) log.debug("HiveJDBCConnectionPropertiesImpl.getHiveServerDefaults: file="+file.getName());
				properties = HiveJDBCConnectionPropertiesImpl.parseHiveProperties(file);
			}
		}
		return properties;
	}

	/**
	 * Reads database/hive.properties under the config folder, taking the system property first and
	 * then Config. It instantiates the class named by jdbcclass and calls its getMajorVersion
	 * reflectively. Version 2 selects HIVE2 unless neither its standalone nor its etc location
	 * exists. Any other version, or any exception such as a missing file, an unknown class or a
	 * failed call, leaves HIVE.
	 */
	private static ConfigLocator.Component getHiveConfig() {
		String configFolderPath = System.getProperty("config.folder.path");
		if (configFolderPath == null) {
			configFolderPath = Config.getString("config.folder.path");
		}
		File configFile = new File(configFolderPath + File.separatorChar + "database" + File.separatorChar + "hive.properties");

		InputStream in = null;
		ConfigLocator.Component config = ConfigLocator.Component.HIVE;
		try
		{
			in = new FileInputStream(configFile);

			Properties properties = new Properties();

			properties.load(in);

			Class<?> driverClass = Class.forName(properties.getProperty("jdbcclass"));
			Object driver = driverClass.newInstance();

			Method method = driverClass.getMethod("getMajorVersion");
			Integer version = (Integer) method.invoke(driver);

			if (version.intValue() == 2) {
				config = ConfigLocator.Component.HIVE2;

				if ((!new File(config.getStandaloneLocation()).exists()) && (!new File(config.getEtcLocation()).exists())) {
					config = ConfigLocator.Component.HIVE;
				}
			}
		}
		catch (Exception e) {
			if(log.isEnabled(Level.ERROR)) log.error("Error while getting Hive driver version", e);
		}
		finally
		{
			// Close failures are swallowed so the method still returns the component already
			// chosen.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {}
			}
		}
		return config;
	}

	/**
	 * The map fills in stages: server address, HTTP settings, discovery settings, then Kerberos. A
	 * failure at any stage is logged and whatever was added before it is returned.
	 */
	private static Map<String, String> parseHiveProperties(File hiveSiteConfFile) {
		Map<String, String> properties = new HashMap<>();
		try{
			DocumentBuilder builder = XMLUtils.getDocumentBuilder();

			Document doc = builder.parse(hiveSiteConfFile);
			XPath xpath = XPathFactory.newInstance().newXPath();
			// XPath STRING evaluation returns an empty string for an absent property, which the
			// isEmpty checks below rely on.
			XPathExpression expr = xpath.compile("/configuration/property[name/text()='hive.server2.thrift.bind.host']/value/text()");

			String host = (String)expr.evaluate(doc, XPathConstants.STRING);

			expr = xpath.compile("/configuration/property[name/text()='hive.server2.thrift.port']/value/text()");
			String port = (String)expr.evaluate(doc, XPathConstants.STRING);

			// Host and port are only recorded as a pair; one without the other is dropped.
			if(!StringUtils.isEmpty(host) && !StringUtils.isEmpty(port)) {
				properties.put(DATABASE_SERVER_HOSTNAME_KEY, host);
				properties.put(DATABASE_SERVER_PORT_KEY, port);
			}

			//Handle attributes that are needed by HTTP transport mode
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.transport.mode']/value/text()");
			String transportMode = (String)expr.evaluate(doc, XPathConstants.STRING);
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.thrift.http.path']/value/text()");
			String httpEndPoint = (String)expr.evaluate(doc, XPathConstants.STRING);
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.thrift.http.port']/value/text()");
			String portHTTP = (String)expr.evaluate(doc, XPathConstants.STRING);

			// HTTP settings are copied only when the mode is http and both port and path are
			// present. Otherwise nothing is added, so the constructor keeps its binary default.
			if(!StringUtils.isEmpty(transportMode) && transportMode.equalsIgnoreCase("http")){
				if(log.isEnabled(Level.INFO)) log.info("Hive server is running in http mode");
				if(!StringUtils.isEmpty(portHTTP) && !StringUtils.isEmpty(httpEndPoint)){
					properties.put(DATABASE_TRANSPORT_MODE_KEY, transportMode);
					properties.put(DATABASE_SERVER_HTTP_PORT, portHTTP);
					properties.put(DATABASE_HTTP_ENDPOINT_KEY, httpEndPoint);
				} else {
					if(log.isEnabled(Level.ERROR)) log.error("hive server is running in http mode but missing some properties.");
				}
			}

			//Handle attributes that are needed by Hive dynamic service discovery
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.support.dynamic.service.discovery']/value/text()");
			// Trimmed so padded values such as " true " still parse; an absent property evaluates
			// to an empty string and gives false.
			Boolean isDynamicService = Boolean.valueOf(((String)expr.evaluate(doc, XPathConstants.STRING)).trim());
			expr = xpath.compile("/configuration/property[name/text()='hive.zookeeper.quorum']/value/text()");
			String zkQuorum = (String)expr.evaluate(doc, XPathConstants.STRING);
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.zookeeper.namespace']/value/text()");
			String zkNamespace = (String)expr.evaluate(doc, XPathConstants.STRING);

			if(isDynamicService) {
				if(log.isEnabled(Level.INFO)) log.info("Hive server dynamic service discovery is enabled");
				// As with host and port, quorum and namespace are only added together, along with
				// the flag, so the constructor never enables discovery without them.
				if(!StringUtils.isEmpty(zkQuorum) && !StringUtils.isEmpty(zkNamespace)) {
					properties.put(HIVE_DYNAMIC_SERVICE_DISCOVERY, isDynamicService.toString());
					properties.put(DATABASE_ZOOKEEPER_QUORUM, zkQuorum);
					properties.put(DATABASE_ZOOKEEPER_NAMESPACE, zkNamespace);
				} else {
					if(log.isEnabled(Level.ERROR)) log.error("Hive server dynamic service discovery is enabled but missing some properties");
				}
			}

			//Handle attributes that are needed by HiveServer2 Kerberos Impersonation
			expr = xpath.compile("/configuration/property[name/text()='hive.server2.authentication']/value/text()");
			String authenticMode = (String)expr.evaluate(doc, XPathConstants.STRING);

			// An absent authentication property evaluates to an empty string, so the Kerberos
			// block is skipped.
			if(authenticMode.equalsIgnoreCase("kerberos")) {
				expr = xpath.compile("/configuration/property[name/text()='hive.server2.authentication.kerberos.principal']/value/text()");
				String principal = (String) expr.evaluate(doc, XPathConstants.STRING);
				// Falls back to the metastore principal when the HiveServer2 principal is empty.
				if(StringUtils.isEmpty(principal)){
					expr = xpath.compile("/configuration/property[name/text()='hive.metastore.kerberos.principal']/value/text()");
					principal = (String) expr.evaluate(doc, XPathConstants.STRING);
				}

				expr = xpath.compile("/configuration/property[name/text()='hive.server2.enable.impersonation']/value/text()");
				String hive_impersonation = (String)expr.evaluate(doc, XPathConstants.STRING);

				if(log.isEnabled(Level.DEBUG)) log.debug("HiveJDBCConnectionPropertiesImpl.parseHiveProperties: principal="+principal);

				if(!StringUtils.isEmpty(principal)) {
					properties.put("db.kerberosprincipal", principal);
				}

				if(!StringUtils.isEmpty(hive_impersonation) && hive_impersonation.equalsIgnoreCase("true")){
					properties.put(HIVE_KERBEROS_IMPERSONATION_ENABLED, hive_impersonation);
				}
			}

			if(log.isEnabled(Level.DEBUG)) log.debug("HiveJDBCConnectionPropertiesImpl.parseHiveProperties: " +
					"setting impersonation properties->"+properties);
		}catch (Throwable t){
			if(log.isEnabled(Level.ERROR)) log.error("Cannot process "+HIVE_SITE_CONF_FILE, t);
		}
		return properties;
	}

	/**
	 * Site-file defaults are loaded first and the caller's pairs are copied over them, so caller
	 * values win on shared keys. Example: a file giving db.serverport 10000 and a caller passing
	 * 10001 yields 10001, while keys that only the file supplies stay.
	 */
	public static Map<String, String> getExtendedNameValuePairs(Map<String, String> nameValuePairs){
		Map<String, String> properties = HiveJDBCConnectionPropertiesImpl.getHiveServerDefaults();
		if(properties != null){
			properties.putAll(nameValuePairs);
		}

		if (log.isEnabled(Level.DEBUG)) log.debug("hiveJDBCConnectionPropertiesImple.getExtendedNameValuePairs: returning properties->"+properties);

		return properties; 
	}

	@Override
	public String getUrl() {
		String url = null;
		//Check if we are trying to connect Hive server in HTTP mode
		if(!StringUtils.isEmpty(transportMode) && transportMode.equalsIgnoreCase("http")) {
			url = properties.getProperty(JDBCUrl_Http);
			// An unconfigured HTTP template is logged, and the null or empty value is returned
			// without falling back to another template.
			if (url == null || url.equals("")) {
				// Http is not supported
				if (log.isEnabled(Level.ERROR)) {
					log.error("Current database does not support HTTP transport mode: " + getDatabase());
				}
			}
		}
		else if(hiveDynamicEnabled && !StringUtils.isEmpty(zkQuorum) && !StringUtils.isEmpty(zkNamespace)){
			if (impersonationEnabled) {
				url = properties.getProperty(JDBCUrl_HA_Kerberos_Impersonation);
			} else if (!StringUtils.isEmpty(kerberosPrincipal)) {
				url = properties.getProperty(JDBCUrl_HA_Kerberos);
			}
			// Covers both a missing Kerberos template and the absence of any Kerberos settings;
			// either way the plain HA template is used.
			if (StringUtils.isEmpty(url)) {
				url = properties.getProperty(JDBCUrl_HA);
			}
		}
		else if(impersonationEnabled){
			// Outside discovery, impersonation uses the base class's impersonation URL instead of
			// a Hive-specific template.
			url = super.getUrlWithImpersonation();
		}
		else {
			url = super.getUrl();
		}
		return url;
	}
}
