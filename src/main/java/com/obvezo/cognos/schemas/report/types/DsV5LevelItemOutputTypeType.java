/*
 * Converts between the token "image" and its single enum constant: the static block indexes each
 * constant by its token once at class load, fromValue looks tokens up in that index, and value()
 * or toString() return the token.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DsV5LevelItemOutputTypeType {

    IMAGE("image");
    private final java.lang.String value;
    private final static Map<java.lang.String, DsV5LevelItemOutputTypeType> enumConstants = new HashMap<java.lang.String, DsV5LevelItemOutputTypeType>();

    static {
        for (DsV5LevelItemOutputTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DsV5LevelItemOutputTypeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static DsV5LevelItemOutputTypeType fromValue(java.lang.String value) {
        // Lookup is exact and case-sensitive, so "Image" or a null argument misses and is rejected
        // below.
        DsV5LevelItemOutputTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
