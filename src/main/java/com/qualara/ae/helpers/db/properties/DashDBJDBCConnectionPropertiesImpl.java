/*
 * Extends the generic JDBC connection properties for dashDB so the connection uses either a plain
 * or an SSL JDBC URL template from the loaded properties. The constructor decides SSL mode once
 * from the server port, and getUrl reads the matching template.
 */
package com.qualara.ae.helpers.db.properties;

import com.qualara.utilities.strings.StringUtils;

import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DashDBJDBCConnectionPropertiesImpl extends JDBCConnectionPropertiesImpl {

	protected static final Logger log = LogManager.getLogger(HiveJDBCConnectionPropertiesImpl.class);

	private static final String DATABASE_SERVER_PORT_KEY = "db.serverport";

	private static final	String	JDBCUrl_SSL								= "jdbcurl-ssl";

	/**
	 * Set only by the constructor; when true, getUrl reads jdbcurl-ssl instead of jdbcurl.
	 */
	private			 Boolean SSLMode										= false;

	public DashDBJDBCConnectionPropertiesImpl(String databaseName, Properties props, Map<String, String> nameValuePairs) {
		super(databaseName, props, nameValuePairs);

		// SSL mode is inferred solely from the port string: "50001" enables it, while any other
		// value or a missing port leaves it off.
		String strPort = nameValuePairs.get(DATABASE_SERVER_PORT_KEY);
		if(!StringUtils.isEmpty(strPort) && strPort.equalsIgnoreCase("50001")) {
			SSLMode = true;
		}
	}

	@Override
	public String getUrl() {
		String url = null;
		if (SSLMode){
			url = properties.getProperty(JDBCUrl_SSL);
			// With no SSL template configured, the error is logged and the null or empty value is
			// still returned to the caller.
			if (url == null || url.equals("")){
				// SSL is not supported
				if(log.isEnabled(Level.ERROR)) {
					log.error("Current database does not support SSL mode: " + getDatabase());
				}
			}
		}
		else {
			url = properties.getProperty("jdbcurl");
		}
		return url;
	}
}
