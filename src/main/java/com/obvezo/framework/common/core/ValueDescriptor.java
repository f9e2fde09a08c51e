package com.obvezo.framework.common.core;

/** Describes the value of one property: its name, type, default and whether it is a list. */
public interface ValueDescriptor {
    String getPropertyName();

    ValueType getValueType();

    /** True when the property holds a list of values of its type. */
    boolean isCollection();

    Object getDefaultValue();
}
