/*
 * Read-side container contract: open it, then fetch entries by name or mime type, list entry
 * names, or stream the whole container.
 */
package com.qualara.analyticframework.api.container;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Set;

public interface ReadableContainer extends Closeable {
    void open();
    String getName();
    MetaData getMetaData();
    ContainerReadEntry getEntry(String entryName);
    ContainerReadEntry getEntryByMimeType(String contentType);
    Set<String> getEntriesSet();
    InputStream asInputStream();
}
