/*
 * Insertion-ordered map of named values; with returns the map itself so puts chain, and getString
 * gives a value's toString text or null.
 */
package com.qualara.utilities.collections;

import java.util.LinkedHashMap;

/** A bag of named properties (kept in insertion order). */
public class Props extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public Props() {
    }

    public Props with(String name, Object value) {
        put(name, value);
        return this;
    }

    public String getString(String name) {
        Object v = get(name);
        return v == null ? null : v.toString();
    }
}
