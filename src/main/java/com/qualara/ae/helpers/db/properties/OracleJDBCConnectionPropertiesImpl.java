/*
 * Chooses between two Oracle URL forms: when the parameter db.orcl.connecttype equals "sid",
 * getUrl returns the jdbcurl-sid property, otherwise jdbcurl, both read from the inherited
 * getProperties().
 */
package com.qualara.ae.helpers.db.properties;

import java.util.Map;
import java.util.Properties;

public class OracleJDBCConnectionPropertiesImpl extends JDBCConnectionPropertiesImpl {

	private static final String SID_JDBCURl = "jdbcurl-sid";
	private static final String SID					= "sid";

	private Map<String, String> dbProterties = null;

	public OracleJDBCConnectionPropertiesImpl(final String databaseName, final Properties props, final Map<String, String> nameValuePairs) {
		super(databaseName, props, nameValuePairs);
		dbProterties = nameValuePairs;
	}

	@Override
	public String getUrl() {
		final String connectTypeName = dbProterties.get("db.orcl.connecttype");
		// A null or any other connect type, such as "service", falls through to the jdbcurl key.
		if (connectTypeName != null && connectTypeName.equals(SID)) {
			return getProperties().getProperty(SID_JDBCURl);
		}
		return getProperties().getProperty(JDBCUrl);
	}

}
