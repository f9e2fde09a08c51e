/*
 * Turns the three category label choices "none", "value" and "valueAndLabel" into constants and
 * back, through a map keyed by those texts.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_bubbleDataLabelsCategoryValuesType {

    NONE("none"),
    VALUE("value"),
    VALUEANDLABEL("valueAndLabel");
    private final String value;
    private final static Map<String, V2_bubbleDataLabelsCategoryValuesType> enumConstants = new HashMap<String, V2_bubbleDataLabelsCategoryValuesType>();

    static {
        for (V2_bubbleDataLabelsCategoryValuesType c : V2_bubbleDataLabelsCategoryValuesType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_bubbleDataLabelsCategoryValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "valueAndLabel" gives VALUEANDLABEL, while "valueandlabel" throws IllegalArgumentException.
     */
    public static V2_bubbleDataLabelsCategoryValuesType fromValue(String value) {
        V2_bubbleDataLabelsCategoryValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
