package com.qualara.ae.helpers.db;

import java.util.Locale;

/** Differences between the SQL dialects of the supported databases. */
public final class SqlQuirks {

	private SqlQuirks() {
	}

	/**
	 * True when the database takes names in double quotes (SQL delimited identifiers). MySQL and
	 * Hive (and Impala, a Hive flavor) delimit names with back quotes instead.
	 */
	public static boolean isQuotable(String databaseType) {
		if (databaseType == null) {
			// With no type given, standard double quotes are assumed.
			return true;
		}
		// Case is ignored and only the part before the first ';' counts, so "hive;flavor=impala"
		// is treated as hive.
		String db = databaseType.toLowerCase(Locale.ENGLISH).split(";")[0];
		return !"mysql".equals(db) && !"hive".equals(db);
	}
}
