/*
 * Converts the three series label choices "none", "value" and "valueAndLabel" between text and
 * constants, with a map built when the class initializes.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_bubbleDataLabelsSeriesValuesType {

    NONE("none"),
    VALUE("value"),
    VALUEANDLABEL("valueAndLabel");
    private final String value;
    private final static Map<String, V2_bubbleDataLabelsSeriesValuesType> enumConstants = new HashMap<String, V2_bubbleDataLabelsSeriesValuesType>();

    static {
        for (V2_bubbleDataLabelsSeriesValuesType c : V2_bubbleDataLabelsSeriesValuesType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_bubbleDataLabelsSeriesValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * A missing key makes get return null, which is turned into IllegalArgumentException here, so
     * the result is never null.
     */
    public static V2_bubbleDataLabelsSeriesValuesType fromValue(String value) {
        V2_bubbleDataLabelsSeriesValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Yields the text, such as "value", which is what fromValue accepts, so
     * fromValue(x.toString()) returns x.
     */
    public String toString() {
        return value();
    }
}
