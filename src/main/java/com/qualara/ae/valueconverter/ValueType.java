package com.qualara.ae.valueconverter;

/**
 * The kinds of value a text can be discovered as; UNKNOWN when no converter accepts it.
 */
public enum ValueType {
    /**
     * STRING accepts any text, since StringConverter never reports an error.
     */
    UNKNOWN, LONG, DOUBLE, TIME, DATE, TIMESTAMP, STRING
}
