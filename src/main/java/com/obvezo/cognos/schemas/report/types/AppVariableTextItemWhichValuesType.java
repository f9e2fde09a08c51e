/*
 * Maps five fixed strings to enum constants and back, looking strings up in a map that is filled
 * once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum AppVariableTextItemWhichValuesType {
    LIST("list"),
    FIRST("first"),
    LAST("last"),
    MIN("min"),
    MAX("max");
    private final String value;
    private final static Map<String, AppVariableTextItemWhichValuesType> enumConstants = new HashMap<String, AppVariableTextItemWhichValuesType>();

    static {
        AppVariableTextItemWhichValuesType[] enumTypes = AppVariableTextItemWhichValuesType.values();
        for (AppVariableTextItemWhichValuesType v : enumTypes) {
            // This is done in a static block because an enum constructor may not read this static
            // map.
            enumConstants.put(v.value, v);
        }
    }

    private AppVariableTextItemWhichValuesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AppVariableTextItemWhichValuesType fromValue(String v) {
        // Matching is exact and case-sensitive: "first" gives FIRST, but "First" gives null here.
        AppVariableTextItemWhichValuesType constant = enumConstants.get(v);
        // Null or unknown input throws IllegalArgumentException, with that input as its message.
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        return value;
    }

}
