/*
 * Converts the five bubble measure label choices, from "none" to "sizeValueOnlyAndLabel", between
 * text and constants using a static lookup built from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_bubbleDataLabelsBubbleMeasureValuesType {

    NONE("none"),
    VALUE("value"),
    VALUEANDLABEL("valueAndLabel"),
    SIZEVALUEONLY("sizeValueOnly"),
    SIZEVALUEONLYANDLABEL("sizeValueOnlyAndLabel");
    private final String value;
    private final static Map<String, V2_bubbleDataLabelsBubbleMeasureValuesType> enumConstants = new HashMap<String, V2_bubbleDataLabelsBubbleMeasureValuesType>();

    static {
        for (V2_bubbleDataLabelsBubbleMeasureValuesType c : V2_bubbleDataLabelsBubbleMeasureValuesType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_bubbleDataLabelsBubbleMeasureValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Any key absent from the map, null included, ends in IllegalArgumentException with the input
     * as its message.
     */
    public static V2_bubbleDataLabelsBubbleMeasureValuesType fromValue(String value) {
        V2_bubbleDataLabelsBubbleMeasureValuesType constant = enumConstants.get(value);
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
