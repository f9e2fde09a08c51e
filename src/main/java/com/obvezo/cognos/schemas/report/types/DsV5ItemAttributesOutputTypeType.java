/*
 * Holds a single constant, IMAGE, with the string "image", and converts between the two. fromValue
 * reads a map that the static block fills with that one entry.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DsV5ItemAttributesOutputTypeType {

    IMAGE("image");
    private final String value;
    private final static Map<String, DsV5ItemAttributesOutputTypeType> enumConstants = new HashMap<String, DsV5ItemAttributesOutputTypeType>();

    static {
        for (DsV5ItemAttributesOutputTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DsV5ItemAttributesOutputTypeType(final String value) {
        this.value = value;
    }

    /**
     * Since the map has one key, every argument except the exact string "image" throws
     * IllegalArgumentException.
     */
    public static DsV5ItemAttributesOutputTypeType fromValue(String value) {
        DsV5ItemAttributesOutputTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns "image" for IMAGE.
     */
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
