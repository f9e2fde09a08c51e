package com.obvezo.framework.common.core;

import java.util.Set;

/** A value made of named attributes (one row of a structured property). */
public interface Structure {
    Object getAttributeValue(String name);

    void setAttributeValue(String name, Object value);

    Set<String> getAttributeNames();
}
