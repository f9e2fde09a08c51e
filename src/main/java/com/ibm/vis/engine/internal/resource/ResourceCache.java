package com.ibm.vis.engine.internal.resource;

/** A cache of loaded resource contents by absolute URI. */
public interface ResourceCache {

    void addItem(String key, Object value);

    void deleteItems(String[] keys);

    Object getItem(String key);

    void deleteAllItems();

    /** "fifo", "lru" or "refCount". */
    String getCacheMode();

    /** "vis", "page" or "global". */
    String getCacheScope();

    int getCacheSize();
}
