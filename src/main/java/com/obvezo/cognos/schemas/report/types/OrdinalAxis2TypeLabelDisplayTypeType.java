/*
 * Maps each label-display choice to its lowercase text form and back: value() and toString() give
 * the text, and fromValue looks it up in a map filled once when the enum class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum OrdinalAxis2TypeLabelDisplayTypeType {

    NESTED("nested"),
    CONCAT("concat");
    private final String value;
    private final static Map<String, OrdinalAxis2TypeLabelDisplayTypeType> enumConstants = new HashMap<String, OrdinalAxis2TypeLabelDisplayTypeType>();
    public void setValue(String value){ }

    static {
        // The map is filled here rather than in the constructor, because the map field is not yet
        // assigned while the constants are being built.
        for (OrdinalAxis2TypeLabelDisplayTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private OrdinalAxis2TypeLabelDisplayTypeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static OrdinalAxis2TypeLabelDisplayTypeType fromValue(String value) {
        OrdinalAxis2TypeLabelDisplayTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
