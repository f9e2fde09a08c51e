/*
 * Extends the generic JDBC connection properties for BigSQL and adds a static helper that reads
 * the default server address from a client XML file in the folder named by the config.folder.path
 * system property. getBigSQLServerDefaults calls getBigSQLServerAddress, splits its host:port
 * result and returns the two parts under the db.servername and db.serverport keys. It returns null
 * whenever the file, the value or its format cannot be used.
 */
package com.qualara.ae.helpers.db.properties;

import com.qualara.utilities.xml.XMLUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;

public class BigSQLJDBCConnectionPropertiesImpl extends JDBCConnectionPropertiesImpl {

	protected static final Logger log = LogManager.getLogger(BigSQLJDBCConnectionPropertiesImpl.class);

	/**
	 * Resolved against the config.folder.path system property, giving
	 * <folder>/bigsql-conf/bigsql-client-conf.xml.
	 */
	private static final String BIGSQL_CLIENT_CONF_FILE = "bigsql-conf" + File.separatorChar + "bigsql-client-conf.xml";
	
	/**
	 * Keys for the parsed host and port; they are the same strings the Hive variant uses for these
	 * values.
	 */
	private static final String DATABASE_SERVER_HOSTNAME_KEY = "db.servername";
	private static final String DATABASE_SERVER_PORT_KEY = "db.serverport";

	public BigSQLJDBCConnectionPropertiesImpl(String databaseName, Properties props, Map<String, String> nameValuePairs) {
		super(databaseName, props, nameValuePairs);
	}

	/**
	 * A read or parse failure, a missing file, or an address that does not split into exactly two
	 * parts yields null rather than a partial map. Example: "bighost:32051" gives
	 * db.servername=bighost and db.serverport=32051. An empty value splits into one element and
	 * returns null, as does any address containing more than one colon.
	 */
	public static Map<String, String> getBigSQLServerDefaults(){
		String address = null;
		try {
			address = getBigSQLServerAddress();
		} catch (Exception e) {
			return null;
		}
		if(address == null){
			return null;
		}
		String[] hostdetails = address.split(":");
		if (hostdetails == null || hostdetails.length != 2){
			return null;
		}

		Map<String, String> defaults = new HashMap<String, String>();
		defaults.put(DATABASE_SERVER_HOSTNAME_KEY, hostdetails[0]);
		defaults.put(DATABASE_SERVER_PORT_KEY, hostdetails[1]);
		return defaults;
	}

	/**
	 * Returns null when the file is absent. When the file exists but lacks
	 * bigsql.server.address.default, the XPath string evaluation yields an empty string instead.
	 */
	private static String getBigSQLServerAddress() throws Exception{
		String result = null;

		String configFolderPath = System.getProperty("config.folder.path");

		File bigsqlClientFile = new File(configFolderPath + File.separatorChar + BIGSQL_CLIENT_CONF_FILE);
		if (bigsqlClientFile.exists()) {
			DocumentBuilder builder = XMLUtils.getDocumentBuilder();

			Document doc = builder.parse(bigsqlClientFile);
			XPath xpath = XPathFactory.newInstance().newXPath();
			XPathExpression expr = xpath.compile("/configuration/property[name/text()='bigsql.server.address.default']/value/text()");

			result = (String)expr.evaluate(doc, XPathConstants.STRING);
		}
		return result;
	}
}
