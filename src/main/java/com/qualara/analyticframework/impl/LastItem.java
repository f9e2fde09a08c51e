/*
 * A record and a readable container that carries nothing: it reports zero fields, answers every
 * lookup with null, and opens and closes as no-ops.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public class LastItem implements Record, ReadableContainer {

    public LastItem() {

    }

    /**
     * No position is valid, so every index yields null instead of throwing; getNumFields reports 0
     * to match.
     */
    @Override
    public DataVal getField(int pos) {
        return null;
    }

    @Override
    public int getNumFields() {
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public void open() {
    }

    /**
     * Entry lookups by key or MIME type, the metadata, the entry set and the stream view all
     * return null rather than empty values.
     */
    @Override
    public ContainerReadEntry getEntry(String key) {
        return null;
    }

    @Override
    public MetaData getMetaData() {
        return null;
    }

    @Override
    public Set<String> getEntriesSet() {
        return null;
    }

    @Override
    public InputStream asInputStream() {
        return null;
    }

    @Override
    public ContainerReadEntry getEntryByMimeType(String mimeType) {
        return null;
    }

}
