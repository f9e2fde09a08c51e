package com.obvezo.framework.common.core;

import java.util.Set;

/** A set of named property values. */
public interface Properties {
    /** The value of the property, or null when it is not set. */
    Object getProperty(String name);

    void setProperty(String name, Object value);

    Set<String> propertyNames();
}
