package com.qualara.analyticframework.api.listeners;

import com.qualara.datarecord.Record;

/**
 * This listener is used for signalling the receipt of a record.
 */
public interface RecordListener extends ExecutionListener
{
    /**
     * Invoked to receive a record.
     * @param moduleId The moduleId of the source component that output the 
     * record.  
     * @param componentId The componentId of the source component that output 
     * the record.  
     * @param record The returned record.
     */
    void onRecord(String moduleId, String componentId, Record record);
}
