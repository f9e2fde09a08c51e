package com.qualara.ae.sqlpartitioning;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Chooses the column to hash a table's rows by from a sample of its rows: the column of a
 * hashable type (numbers, strings, dates) with the most distinct values in the sample.
 */
public class TableSampler {
	private static final Logger log = LogManager.getLogger(TableSampler.class);

	/** The name of the chosen column, or null when the sample has no rows or no hashable column. */
	public String findPartitionColumn(Connection conn, String sampleQuery) {
		// The statement and result set are closed on every path, including failure.
		try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(sampleQuery)) {
			ResultSetMetaData md = rs.getMetaData();
			List<Set<Object>> distinct = new ArrayList<Set<Object>>();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				// A null entry marks a column that is not hashable. It keeps list index i matched
				// to JDBC column i + 1.
				distinct.add(isHashable(md.getColumnType(i)) ? new HashSet<Object>() : null);
			}
			while (rs.next()) {
				for (int i = 0; i < distinct.size(); i++) {
					if (distinct.get(i) != null) {
						Object v = rs.getObject(i + 1);
						// SQL NULLs are not counted as distinct values.
						if (v != null) {
							distinct.get(i).add(v);
						}
					}
				}
			}
			String best = null;
			int bestCount = 0;
			for (int i = 0; i < distinct.size(); i++) {
				// The comparison is strict, so on a tie the earlier column wins. A column with no
				// non-null values is never chosen, so an empty or all-null sample gives null.
				if (distinct.get(i) != null && distinct.get(i).size() > bestCount) {
					bestCount = distinct.get(i).size();
					best = md.getColumnName(i + 1);
				}
			}
			return best;
		} catch (SQLException e) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Fail sampling table", e);
			}
			return null;
		}
	}

	private static boolean isHashable(int sqlType) {
		switch (sqlType) {
		case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: case Types.DECIMAL:
		case Types.NUMERIC: case Types.CHAR: case Types.VARCHAR: case Types.NCHAR: case Types.NVARCHAR:
		case Types.DATE: case Types.TIMESTAMP:
			return true;
		default:
			return false;
		}
	}
}
