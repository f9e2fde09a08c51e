/*
 * Converts five range value kinds (number, date, dateTime, time, interval) to and from their
 * strings. fromValue() resolves through a static map, and toString() prints the string form.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RangeConditionalStyleTypeType {

    NUMBER("number"),
    DATE("date"),
    DATETIME("dateTime"),
    TIME("time"),
    INTERVAL("interval");
    private final String value;
    private final static Map<String, RangeConditionalStyleTypeType> enumConstants;

    static {
        // Keys come from value, not name(), so "DATETIME" is not a key.
        enumConstants = new HashMap<String, RangeConditionalStyleTypeType>();
        for (RangeConditionalStyleTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RangeConditionalStyleTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RangeConditionalStyleTypeType fromValue(String v) {
        RangeConditionalStyleTypeType c = enumConstants.get(v);
        // "dateTime" returns DATETIME, but "datetime" misses the case-sensitive key and throws
        // IllegalArgumentException carrying the rejected text.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        return this.value;
    }
}
