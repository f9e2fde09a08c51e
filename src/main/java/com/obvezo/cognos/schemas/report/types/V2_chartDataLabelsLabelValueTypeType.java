/*
 * Converts the two label value types "absolute" and "cumulative" to constants and back through a
 * static map keyed by text.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_chartDataLabelsLabelValueTypeType {

    ABSOLUTE("absolute"),
    CUMULATIVE("cumulative");
    private final String value;
    private final static Map<String, V2_chartDataLabelsLabelValueTypeType> enumConstants = new HashMap<String, V2_chartDataLabelsLabelValueTypeType>();

    static {
        for (V2_chartDataLabelsLabelValueTypeType c : V2_chartDataLabelsLabelValueTypeType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_chartDataLabelsLabelValueTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Uses a single hash lookup: "cumulative" gives CUMULATIVE, and any other text, null included,
     * throws IllegalArgumentException naming the input.
     */
    public static V2_chartDataLabelsLabelValueTypeType fromValue(String value) {
        V2_chartDataLabelsLabelValueTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the text, so value() and toString() agree for each constant.
     */
    public String toString() {
        return value();
    }
}
