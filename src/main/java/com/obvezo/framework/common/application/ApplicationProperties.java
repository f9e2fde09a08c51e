package com.obvezo.framework.common.application;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings the application gives the framework when it starts (name, folders, options). */
public class ApplicationProperties {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setProperty(String name, Object value) {
        // A later value replaces an earlier one; a null value reads back as not set.
        values.put(name, value);
    }

    public Object getProperty(String name) {
        return values.get(name);
    }

    /** The property as a flag; false when it is not set. */
    public boolean getBooleanProperty(String name) {
        Object v = values.get(name);
        // Non-Boolean values go through toString: "TRUE" gives true, while "yes" or 1 give false.
        return v instanceof Boolean ? ((Boolean) v).booleanValue() : v != null && Boolean.parseBoolean(v.toString());
    }
}
