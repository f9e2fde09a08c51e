/*
 * Holds a database type's name, single-sign-on flag and defaults, fixed at construction; the
 * defaults come back wrapped read-only.
 */
package com.qualara.ae.helpers.db.properties.reader;

import com.qualara.ae.helpers.db.properties.DatabasePropertyReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Database property reader built from a database configuration file.
 */
public class DatabasePropertyReaderSupport implements DatabasePropertyReader {

	private final String name;
	private final boolean supportSSO;
	private final Map<String, String> defaults;

	public DatabasePropertyReaderSupport(String name, Boolean supportSSO) {
		this(name, supportSSO, new HashMap<String, String>());
	}

	public DatabasePropertyReaderSupport(String name, Boolean supportSSO, Map<String, String> defaults) {
		this.name = name;
		// A null flag counts as false, so only Boolean.TRUE turns SSO on.
		this.supportSSO = supportSSO != null && supportSSO.booleanValue();
		this.defaults = defaults;
	}

	public String getName() {
		return name;
	}

	public boolean isSupportSSO() {
		return supportSSO;
	}

	/**
	 * The wrapper is a view of the map passed in, so later changes to that map still show.
	 */
	public Map<String, String> getDefaults() {
		return Collections.unmodifiableMap(defaults);
	}
}
