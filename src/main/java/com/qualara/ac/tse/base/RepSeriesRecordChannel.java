package com.qualara.ac.tse.base;

import com.qualara.analyticframework.api.Traversable;

/**
 * A source of represent-series records that can be read more than once: each call gives a new
 * traversal from the first record.
 */
public interface RepSeriesRecordChannel {

	/**
	 * Must return a new traversal from the first record on every call, never one that is shared.
	 */
	Traversable<RepSeriesRecord> getRecordIterator();
}
