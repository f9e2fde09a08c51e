package com.qualara.analyticframework.api.pull;

/**
 * An iterator which iterates over KeyedRecords.
 */
public abstract class KeyedRecordIterator implements RecordIterator{
    /**
     * Narrows the return type so callers get a KeyedRecord without a cast.
     */
    @Override
    public abstract KeyedRecord next();
}
