package com.qualara.analyticframework.api.push;

import com.qualara.analyticframework.api.pull.Cacheable;
import com.qualara.datamodel.DataModel;

/**
 * A push based record channel that is annotated with the Cacheable interface {@link Cacheable}. Unlike the
 * CacheableRecordChannelWrapper it does not wrap an existing channel but itself is a fully functional channel
 * that is annotated as cacheable.
 */
public class CacheablePushRecordChannel extends PushRecordChannel implements Cacheable {

    /**
     * The data model is left unset here and must be assigned before readers ask for it.
     */
    public CacheablePushRecordChannel(int queueCapacity) {
        super(queueCapacity);
    }

    /**
     * Queue capacity bounds how many records a producer can push ahead of the reader.
     */
    public CacheablePushRecordChannel(DataModel dataModel, int queueCapacity) {
        super(dataModel, queueCapacity);
    }

}
