package com.ibm.vis.engine.internal.grammar.layout;

import java.util.HashMap;
import java.util.Map;

/** What the elements of one grammar share while being laid out, kept by key until the rows change. */
public class SharedLayoutInfo {
    private final Map<String, Object> items = new HashMap<String, Object>();

    /**
     * Null both for unknown keys and for keys stored with null.
     */
    public Object get(String key) {
        return items.get(key);
    }

    public void put(String key, Object value) {
        // A later put under the same key replaces the earlier value.
        items.put(key, value);
    }
}
