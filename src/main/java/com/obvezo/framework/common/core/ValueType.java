package com.obvezo.framework.common.core;

/** The kinds of value a property can hold. */
public enum ValueType {
    STRING, INTEGER, DOUBLE, BOOLEAN, DATE, TIME, ENUM, FIELD_NAME, STRUCTURE
}
