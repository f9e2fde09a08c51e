/*
 * Wraps another record as a bad record, passing each field lookup and the field count straight
 * through to the wrapped record.
 */
package com.qualara.ae.iodatadef.parser;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

public class BadRecordImpl implements BadRecord
{
    /**
     * Set only by the constructor.
     */
    private Record innerRecord;
    
    public BadRecordImpl(Record inner)
    {
        innerRecord = inner;
    }

    @Override
    public DataVal getField(int index)
    {
        return innerRecord.getField(index);
    }


    @Override
    public int getNumFields()
    {
        return innerRecord.getNumFields();
    }

}
