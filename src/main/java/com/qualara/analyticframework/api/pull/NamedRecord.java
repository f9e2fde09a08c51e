package com.qualara.analyticframework.api.pull;

import com.qualara.datarecord.Record;

/**
 * A KeyedRecord whose key represents the group that a given datum was a part of.
 */
public abstract class NamedRecord extends KeyedRecord{
    /**
     * The key names the group this record belongs to.
     */
    public NamedRecord(String key, Record rec) {
        super(key, rec);
    }
}
