/*
 * Keeps up to maximumCapacity key/value pairs in a HashMap, with a LinkedList holding each key
 * once in order from least to most recently used. get and put move a key to the tail of the list,
 * and put then evicts from the head until the size fits. Every public method synchronizes on the
 * cache instance. When the garbage collector finalizes the softly referenced MemoryReclaim object,
 * the cache is trimmed to minimumCapacity and a fresh MemoryReclaim is registered.
 */
package com.qualara.ac.output.cache.impl;

import com.qualara.ac.output.copyright.Copyright;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * in memory LRU cache
 */
@Copyright
public class MemoryLRUCache<K, V> {
    /**
     * Head is the least recently used key and is the first to be evicted; the list must hold
     * exactly the map's keys.
     */
    private final LinkedList<K> keys = new LinkedList<K>();
    private final Map<K, V> map = new HashMap<K, V>();
    private final int maximumCapacity;
    private final int minimumCapacity;
    private SoftReference<MemoryReclaim> reclaim;

    public MemoryLRUCache(int minimumCapacity, int maximumCapacity) {
        this.maximumCapacity = maximumCapacity;
        this.minimumCapacity = minimumCapacity;
        if (minimumCapacity > maximumCapacity)
            throw new IllegalArgumentException("minimumCapacity may not exceed maximumCapacity");
        if (minimumCapacity < 0)
            throw new IllegalArgumentException("minimumCapacity must be non-negative");
        reclaim = new SoftReference<MemoryReclaim>(new MemoryReclaim());
    }

    // Operations.

    public synchronized void clear() {
        keys.clear();
        map.clear();
    }

    public synchronized Set<K> keySet() {
        return map.keySet();
    }

    public synchronized boolean contains(K key) {
        return map.containsKey(key);
    }

    public synchronized V get(K key) {
        // Only keys already present are touched, so a lookup miss adds nothing to the list and the
        // sizes stay equal.
        if (map.containsKey(key))
            noteAccess(key);
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        noteAccess(key);
        V lastValue = map.put(key, value);
        // Trimming after the insert evicts the oldest entry: with maximumCapacity 2, putting a, b,
        // c removes a.
        trimSizeTo(maximumCapacity);
        return lastValue;
    }

    public synchronized V remove(K key) {
        keys.remove(key);
        return map.remove(key);
    }

    public synchronized int size() {
        assert (keys.size() == map.size());
        return map.size();
    }

    // Private

    private void trimSizeTo(int n) {
        while (map.size() > n) {
            K key = keys.getFirst();
            keys.remove(key);
            map.remove(key);
        }
    }

    private void noteAccess(K key) {
        // Removing first keeps each key in the list once; this scan is linear in the cache size.
        keys.remove(key);
        keys.addLast(key);
    }

    // Memory reclamation

    private final class MemoryReclaim {
        @Override
        protected void finalize() throws Throwable {
            synchronized (MemoryLRUCache.this) {
                trimSizeTo(minimumCapacity);
            }
            // A new softly held object is needed so that a later collection can trim the cache
            // again.
            reclaim = new SoftReference<MemoryReclaim>(new MemoryReclaim());
            super.finalize();
        }
    }

}
