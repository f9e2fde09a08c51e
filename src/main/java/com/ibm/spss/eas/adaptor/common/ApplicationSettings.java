package com.ibm.spss.eas.adaptor.common;

import java.util.Properties;

/**
 * The settings the statistics backend starts the embedded analytic server with (its root
 * folder, temporary folder, component folder and any other server setting).
 */
public class ApplicationSettings {
	private final Properties properties;

	public ApplicationSettings(Properties properties) {
		// The Properties object is kept as given, so later changes made by the caller show
		// through.
		this.properties = properties;
	}

	public Properties getProperties() {
		return properties;
	}
}
