/*
 * Forwards hasNext, next and getProgress to the wrapped iterator through ProxyBuilder, so any
 * failure there surfaces as an AFException.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

public class ProxyRecordIterator implements RecordIterator {
    private RecordIterator prev;

    public ProxyRecordIterator(RecordIterator prev) {
        this.prev = prev;
    }
    
    @Override
    public boolean hasNext() {
        return ProxyBuilder.hasNext(prev);
    }

    @Override
    public Record next() {
        return ProxyBuilder.next(prev);
    }

    @Override
    public float getProgress() {
        return ProxyBuilder.makeProgress(prev);
    }
}
