package com.qualara.ae.sqlpartitioning;

import java.util.List;

/**
 * Splits the reading of a database table into queries that each read a part of its rows, so the
 * parts can be read in parallel.
 */
public interface PartitionHelper {

	/** The ways of splitting a table, tried in the order given until one succeeds. */
	enum QuerySplitStrategy {
		/** By the table's own range partitions. */
		RANGE,
		/** By the table's storage partitions. */
		STORAGE,
		/** By a hash of a single-column primary key. */
		HASH_PRIMARY_KEY,
		/** By a hash of the primary key or, lacking one, of a sampled column. */
		HASH,
		/** By row ranges in primary key order. */
		LIMIT_OFFSET
	}

	/** Queries for the parts of the table ("schema.table" or "table"), by the default strategies; null if it can't be split. */
	String[] createQuerySplits(String tableName, int queryCount);

	/** Queries for the parts of the table by the first of the strategies that succeeds; null if none does. */
	String[] createQuerySplits(String tableName, int queryCount, List<QuerySplitStrategy> strategies);
}
