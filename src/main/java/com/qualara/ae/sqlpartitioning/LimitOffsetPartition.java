package com.qualara.ae.sqlpartitioning;

import java.util.List;

/** A range of rows, from an offset and of a number of rows, in the order of the sort columns. */
public abstract class LimitOffsetPartition implements Partition {
	private final long limit;
	private final long offset;
	/**
	 * The sort columns fix the row order, so the ranges of all parts neither overlap nor skip
	 * rows.
	 */
	private final List<String> sortColumns;
	/**
	 * Protected so a subclass can build its own select list from it.
	 */
	protected final List<String> selectColumns;

	protected LimitOffsetPartition(long limit, long offset, List<String> sortColumns, List<String> selectColumns) {
		this.limit = limit;
		this.offset = offset;
		this.sortColumns = sortColumns;
		this.selectColumns = selectColumns;
	}

	public long getLimit() {
		return limit;
	}

	public long getOffset() {
		return offset;
	}

	public List<String> getSortColumns() {
		return sortColumns;
	}
}
