/*
 * Callback contract that IsRecordKeyRange uses to decide whether a record falls within a parent,
 * start and end key range.
 */
package com.qualara.ae.aslfunctions.range;

public interface RecordKeyRangeFilter
{
	boolean filter(Object record, String parentKey, String startKey, String endKey);
}
