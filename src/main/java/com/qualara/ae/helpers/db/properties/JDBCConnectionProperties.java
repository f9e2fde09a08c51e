/*
 * Declares the accessors for one database's JDBC connection settings, such as driver class, URL
 * and properties.
 */
package com.qualara.ae.helpers.db.properties;

import java.util.Properties;

import javax.security.auth.Subject;

public interface JDBCConnectionProperties {
	
	/**
	 * Property keys looked up in the loaded configuration.
	 */
	String JDBCDriverClassName = "jdbcclass";
	String JDBCUrl = "jdbcurl";

	Subject getJavaSubjectforUser();
	String getDatabase();
	String getDriverClassName();
	String getUrl();
	String getUrlWithImpersonation();
	String getProperty(String name);
	Properties getProperties();
	Properties getRawProperties();
}
