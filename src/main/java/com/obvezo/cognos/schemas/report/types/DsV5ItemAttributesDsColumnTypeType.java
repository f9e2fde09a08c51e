/*
 * Three column kinds, auto, indexed and value, each tied to a lowercase string. A static map built
 * at class load lets fromValue go from string to constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DsV5ItemAttributesDsColumnTypeType {

    AUTO("auto"),
    INDEXED("indexed"),
    VALUE("value");
    /**
     * Final and set once by the private constructor, so a constant's string never changes.
     */
    private final String value;
    private final static Map<String, DsV5ItemAttributesDsColumnTypeType> enumConstants = new HashMap<String, DsV5ItemAttributesDsColumnTypeType>();

    static {
        for (DsV5ItemAttributesDsColumnTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DsV5ItemAttributesDsColumnTypeType(final String value) {
        this.value = value;
    }

    /**
     * "value" returns VALUE; "Value" throws IllegalArgumentException.
     */
    public static DsV5ItemAttributesDsColumnTypeType fromValue(String value) {
        DsV5ItemAttributesDsColumnTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
