/*
 * Maps the three collision mode texts, including the underscore forms "coarse_stagger" and
 * "fine_stagger", to constants whose names are those texts in upper case.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_bubbleDataLabelsLabelCollisionModeType {

    NONE("none"),
    COARSE_STAGGER("coarse_stagger"),
    FINE_STAGGER("fine_stagger");
    private final String value;
    private final static Map<String, V2_bubbleDataLabelsLabelCollisionModeType> enumConstants = new HashMap<String, V2_bubbleDataLabelsLabelCollisionModeType>();

    static {
        for (V2_bubbleDataLabelsLabelCollisionModeType c : V2_bubbleDataLabelsLabelCollisionModeType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_bubbleDataLabelsLabelCollisionModeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Parsing needs the lower-case text: "fine_stagger" returns FINE_STAGGER, whereas the constant
     * name "FINE_STAGGER" is not a key and throws IllegalArgumentException.
     */
    public static V2_bubbleDataLabelsLabelCollisionModeType fromValue(String value) {
        V2_bubbleDataLabelsLabelCollisionModeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Gives the text form, so printing COARSE_STAGGER shows "coarse_stagger".
     */
    public String toString() {
        return value();
    }
}
