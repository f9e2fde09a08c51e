package com.qualara.ae.embedded;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the embedded analytic server: the engine's shipped configuration
 * (config/analyticserver.properties on the class path), then the embedded defaults (no fixed
 * HTTP or WebSocket port; root, temporary and component folders under java.io.tmpdir/qualara-embedded-ae),
 * then the settings the host gives, which win.
 */
public class DefaultProperties {
	static final String SHIPPED_CONFIG = "config/analyticserver.properties";

	private final Properties properties = new Properties();

	public DefaultProperties(Properties settings) {
		// Looked up from the class path root; a missing resource is skipped, and only a read
		// failure stops construction.
		InputStream shipped = DefaultProperties.class.getClassLoader().getResourceAsStream(SHIPPED_CONFIG);
		if (shipped != null) {
			try {
				properties.load(shipped);
			} catch (IOException e) {
				throw new IllegalStateException("The shipped configuration " + SHIPPED_CONFIG + " cannot be read", e);
			} finally {
				try {
					shipped.close();
				} catch (IOException ignored) {
					// nothing was written
				}
			}
		}
		// Set after the shipped file, so these ports and folders replace the shipped ones; port 0
		// means no fixed port.
		File home = new File(System.getProperty("java.io.tmpdir"), "qualara-embedded-ae");
		properties.setProperty("ae.http.port", "0");
		properties.setProperty("ae.websocket.port", "0");
		properties.setProperty("root.folder.path", new File(home, "root").getAbsolutePath());
		properties.setProperty("as.temp.folder", new File(home, "temp").getAbsolutePath());
		properties.setProperty("af.components.path", new File(home, "af-components").getAbsolutePath());
		// Host settings go last and override both; putAll copies only the entries of settings
		// themselves, not defaults chained inside that Properties.
		if (settings != null) {
			properties.putAll(settings);
		}
	}

	public Properties getProperties() {
		return properties;
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}
}
