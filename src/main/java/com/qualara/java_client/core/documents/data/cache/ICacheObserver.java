package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;

/** Told when rows of data have arrived in a data cache. */
public interface ICacheObserver {

    /**
     * Called with the range of rows that have just been stored in the cache.
     */
    public void rowsCached(RowRange range);
}
