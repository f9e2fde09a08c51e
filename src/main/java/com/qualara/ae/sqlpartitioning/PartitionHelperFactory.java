package com.qualara.ae.sqlpartitioning;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Makes the partition helper of a database: DB2 and dashDB (a DB2 flavor, or a DB2 url naming
 * dashDB) have one; for other databases, or when no connection can be made, there is none (null)
 * and the table is read by one query.
 */
public final class PartitionHelperFactory {
	private static final Logger log = LogManager.getLogger(PartitionHelperFactory.class);

	private PartitionHelperFactory() {
	}

	public static PartitionHelper create(String driverClass, String url, String databaseType) {
		String db = databaseType == null ? "" : databaseType.toLowerCase(Locale.ENGLISH);
		// A database type containing "dashdb", or any url containing it, picks the dashDB helper.
		// This is checked before the "db2" prefix, so a dashDB url gets a helper whatever type
		// name comes with it.
		boolean dashDB = db.contains("dashdb") || (url != null && url.toLowerCase(Locale.ENGLISH).contains("dashdb"));
		if (!db.startsWith("db2") && !dashDB) {
			return null;
		}
		try {
			if (driverClass != null) {
				// Loading the driver class lets older JDBC drivers register with DriverManager; a
				// null class name skips this.
				Class.forName(driverClass);
			}
			// The connection stays open and is handed to the helper; it is not closed here.
			Connection conn = DriverManager.getConnection(url);
			return dashDB ? new DashDBPartitionHelper(conn) : new DB2PartitionHelper(conn);
		} catch (ClassNotFoundException | SQLException e) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("No partition helper for " + databaseType, e);
			}
			return null;
		}
	}
}
