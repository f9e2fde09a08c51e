/*
 * Wraps a plain RecordChannel: records come through a ProxyRecordIterator and getDataModel through
 * ProxyBuilder, both turning errors into AFException.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

public class ProxyRecordChannel implements RecordChannel {
    private RecordChannel ch;

    public ProxyRecordChannel(RecordChannel ch) {
        this.ch = ch;
    }

    @Override
    public RecordIterator getRecordIterator() {
        return new ProxyRecordIterator(ch.getRecordIterator());
    }

    @Override
    public DataModel getDataModel() {
        return ProxyBuilder.getDataModel(ch);
    }

    @Override
    public String getName() {
        return ch.getName();
    }
}
