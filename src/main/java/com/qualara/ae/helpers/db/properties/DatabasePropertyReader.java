package com.qualara.ae.helpers.db.properties;

import java.util.Map;

/**
 * What the server knows about a configured database type (from the files of the
 * config.folder.path/database folder).
 */
public interface DatabasePropertyReader {

	/** The database type, with its flavor where it has one (for example "db2;flavor=bigsql"). */
	String getName();

	/** True when a Kerberos (single sign-on) JDBC URL is configured. */
	boolean isSupportSSO();

	/** Server defaults of the type; empty when there are none. */
	Map<String, String> getDefaults();
}
