/*
 * Turns one table into several SELECT statements that together cover it. Split strategies are
 * tried in order until one yields partitions that can each be written as a query. Subclasses
 * supply the database-specific scans, and the shared helpers read keys, columns and row counts
 * over JDBC. The connection is closed at the end of each createQuerySplits call, whether it
 * returns queries, returns null or throws.
 */
package com.qualara.ae.sqlpartitioning;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Splits a table over a JDBC connection by the strategies of PartitionHelper; a database's helper
 * says how it finds range, storage, hash and limit/offset partitions. The helper serves one split:
 * createQuerySplits closes the connection when done.
 */
public abstract class GenericPartitionHelper implements PartitionHelper {
	private static final Logger log = LogManager.getLogger(GenericPartitionHelper.class);

	/**
	 * Order matters: the first strategy that yields usable partitions wins, so range partitions
	 * are tried before storage, keyed hash, limit/offset and plain hash.
	 */
	private static final List<QuerySplitStrategy> DEFAULT_STRATEGIES = Arrays.asList(QuerySplitStrategy.RANGE,
			QuerySplitStrategy.STORAGE, QuerySplitStrategy.HASH_PRIMARY_KEY, QuerySplitStrategy.LIMIT_OFFSET,
			QuerySplitStrategy.HASH);

	/** A range of rows: the number of rows and the number of rows before it. */
	public static class LimitOffset {
		private final long limit;
		private final long offset;

		public LimitOffset(long limit, long offset) {
			this.limit = limit;
			this.offset = offset;
		}

		public long getLimit() {
			return limit;
		}

		public long getOffset() {
			return offset;
		}
	}

	protected final Connection conn;

	protected GenericPartitionHelper(Connection conn) {
		this.conn = conn;
	}

	/** The name as a delimited identifier, in double quotes. */
	public static String quote(String name) {
		return '"' + name.replace("\"", "\"\"") + '"';
	}

	/** "schema"."table", or "table" without a schema. */
	static String qualifiedName(String schemaName, String tableName) {
		// A null or empty schema gives just the quoted table; schema S and table T give "S"."T".
		return (schemaName != null && !schemaName.isEmpty() ? quote(schemaName) + "." : "") + quote(tableName);
	}

	protected abstract List<Partition> scanRangePartitions(String schemaName, String tableName);

	protected abstract List<Partition> scanStoragePartitions(String schemaName, String tableName, int numPartitions);

	protected abstract List<Partition> scanHashPartitions(String schemaName, String tableName, int numPartitions,
			boolean usePrimaryKey);

	protected abstract List<Partition> scanLimitOffsetPartitions(String schemaName, String tableName, long partitionCount);

	@Override
	public String[] createQuerySplits(String tableName, int queryCount) {
		return createQuerySplits(tableName, queryCount, DEFAULT_STRATEGIES);
	}

	@Override
	public String[] createQuerySplits(String tableName, int queryCount, List<QuerySplitStrategy> strategies) {
		try {
			// Fewer than two queries is no split, so null is returned; the finally block still
			// closes the connection.
			if (tableName == null || queryCount < 2) {
				return null;
			}
			// The last dot splits schema from table, so "A.B.C" gives schema "A.B" and table "C";
			// a name with no dot, or only a leading one, has no schema.
			int dot = tableName.lastIndexOf('.');
			String schema = dot > 0 ? tableName.substring(0, dot) : null;
			String table = dot > 0 ? tableName.substring(dot + 1) : tableName;
			for (QuerySplitStrategy s : strategies) {
				List<Partition> partitions = scan(s, schema, table, queryCount);
				// A strategy that returns null or an empty list is skipped, and the next one is
				// tried.
				if (partitions == null || partitions.isEmpty()) {
					continue;
				}
				List<String> queries = new ArrayList<String>();
				for (Partition p : partitions) {
					String q = p.getSimpleSelect(schema, table);
					// If any partition can't be written as a query, the whole strategy is dropped
					// rather than returning a partial cover of the table.
					if (q == null) {
						queries = null;
						break;
					}
					queries.add(q);
				}
				if (queries != null) {
					return queries.toArray(new String[queries.size()]);
				}
			}
			return null;
		} finally {
			try {
				conn.close();
			} catch (SQLException e) {
				// A SQLException on close is only logged at debug level and doesn't replace the
				// method's result.
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Fail closing the connection", e);
				}
			}
		}
	}

	private List<Partition> scan(QuerySplitStrategy s, String schema, String table, int count) {
		switch (s) {
		case RANGE:
			return scanRangePartitions(schema, table);
		case STORAGE:
			return scanStoragePartitions(schema, table, count);
		case HASH_PRIMARY_KEY:
			return scanHashPartitions(schema, table, count, true);
		case HASH:
			return scanHashPartitions(schema, table, count, false);
		// LIMIT_OFFSET and any other strategy value fall through to the limit/offset scan.
		default:
			return scanLimitOffsetPartitions(schema, table, count);
		}
	}

	/** The primary key columns of the table, in key order; empty when it has none. */
	protected List<String> getPrimaryKeys(Connection conn, String schemaName, String tableName) {
		// Keyed by KEY_SEQ, so the columns come out in key order whatever order the driver returns
		// them; a metadata failure is only logged and leaves the keys read so far.
		TreeMap<Short, String> keys = new TreeMap<Short, String>();
		try (ResultSet rs = conn.getMetaData().getPrimaryKeys(null, schemaName, tableName)) {
			while (rs.next()) {
				keys.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME"));
			}
		} catch (SQLException e) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Fail reading primary keys", e);
			}
		}
		return new ArrayList<String>(keys.values());
	}

	/** The columns of the table, in table order. */
	protected List<String> getColumns(Connection conn, String schemaName, String tableName) {
		// Keyed by ORDINAL_POSITION; on a metadata failure the columns read so far are returned,
		// possibly none.
		TreeMap<Integer, String> columns = new TreeMap<Integer, String>();
		try {
			DatabaseMetaData md = conn.getMetaData();
			try (ResultSet rs = md.getColumns(null, schemaName, tableName, null)) {
				while (rs.next()) {
					columns.put(rs.getInt("ORDINAL_POSITION"), rs.getString("COLUMN_NAME"));
				}
			}
		} catch (SQLException e) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Fail reading columns", e);
			}
		}
		return new ArrayList<String>(columns.values());
	}

	/**
	 * Row ranges of about equal size covering the table, at most partitionCount of them; null
	 * when the table is empty or can't be counted.
	 */
	protected List<LimitOffset> scanLimitOffsets(String schemaName, String tableName, long partitionCount, Connection conn) {
		long rows;
		try (Statement stmt = conn.createStatement();
				ResultSet rs = stmt.executeQuery("SELECT COUNT(*) FROM " + qualifiedName(schemaName, tableName))) {
			// A count query that returns no row is taken as zero rows.
			rows = rs.next() ? rs.getLong(1) : 0;
		} catch (SQLException e) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Fail counting rows", e);
			}
			return null;
		}
		if (rows <= 0 || partitionCount <= 0) {
			return null;
		}
		// Ceiling division, so the ranges cover every row: 10 rows over 3 partitions gives size 4
		// and ranges (4,0), (4,4), (2,8); 5 rows over 4 give size 2 and only three ranges.
		long size = (rows + partitionCount - 1) / partitionCount;
		List<LimitOffset> offsets = new ArrayList<LimitOffset>();
		for (long offset = 0; offset < rows; offset += size) {
			// The last range is cut to the rows left, so the limits add up to the row count.
			offsets.add(new LimitOffset(Math.min(size, rows - offset), offset));
		}
		return offsets;
	}
}
