/*
 * Wraps a CustomRecordChannel so that its iterator calls and getDataModel go through
 * ProxyBuilder's error translation, while the name is passed straight through. The wrapper is
 * itself a CustomRecordChannel.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

public class ProxyCustomRecordChannel implements CustomRecordChannel {
    private CustomRecordChannel ch;

    public ProxyCustomRecordChannel(CustomRecordChannel ch) {
        this.ch = ch;
    }

    @Override
    public RecordIterator getRecordIterator() {
        return new RecordIterator() {
            // Obtained once per returned iterator, so each getRecordIterator call wraps a new
            // iterator from the wrapped channel.
            RecordIterator rit = ch.getRecordIterator();

            @Override
            public boolean hasNext() {
                return ProxyBuilder.hasNext(rit);
            }

            @Override
            public Record next() {
                return ProxyBuilder.next(rit);
            }

            @Override
            public float getProgress() {
                return ProxyBuilder.makeProgress(rit);
            }
        };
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
