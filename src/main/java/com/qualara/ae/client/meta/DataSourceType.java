package com.qualara.ae.client.meta;

/**
 * Kinds of data source: files, database tables (sql), Hive catalog tables and geographic data.
 */
public enum DataSourceType {
	/**
	 * The constants are lower case, so name() and valueOf use exactly these spellings.
	 */
	file, sql, hcatalog, geospatial
}
