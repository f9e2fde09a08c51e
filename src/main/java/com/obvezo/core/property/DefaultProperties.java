/*
 * Stores property values in a LinkedHashMap. A null value is kept as an entry, so containsProperty
 * can be true while getProperty returns null.
 */
package com.obvezo.core.property;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.obvezo.framework.common.core.Properties;

/** Properties kept in insertion order. */
public class DefaultProperties implements Properties {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public Object getProperty(String name) {
        return values.get(name);
    }

    public void setProperty(String name, Object value) {
        values.put(name, value);
    }

    public boolean containsProperty(String name) {
        return values.containsKey(name);
    }

    public Set<String> propertyNames() {
        // Returns a copy, so callers may set properties while iterating over the names.
        return new LinkedHashSet<String>(values.keySet());
    }
}
