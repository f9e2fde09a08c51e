package com.qualara.analyticframework.api.pull;

/**
 * An iterator which iterates over NamedRecords.
 */
public abstract class NamedRecordIterator extends KeyedRecordIterator{
}
