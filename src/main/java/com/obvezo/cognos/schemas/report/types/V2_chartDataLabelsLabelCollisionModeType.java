/*
 * Holds the three chart label collision modes "none", "coarse_stagger" and "fine_stagger", parsed
 * via a static map and written back as the same texts.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_chartDataLabelsLabelCollisionModeType {

    NONE("none"),
    COARSE_STAGGER("coarse_stagger"),
    FINE_STAGGER("fine_stagger");
    private final String value;
    private final static Map<String, V2_chartDataLabelsLabelCollisionModeType> enumConstants = new HashMap<String, V2_chartDataLabelsLabelCollisionModeType>();

    static {
        for (V2_chartDataLabelsLabelCollisionModeType c : V2_chartDataLabelsLabelCollisionModeType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_chartDataLabelsLabelCollisionModeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "coarse_stagger" returns COARSE_STAGGER, but "coarse-stagger" with a hyphen throws
     * IllegalArgumentException.
     */
    public static V2_chartDataLabelsLabelCollisionModeType fromValue(String value) {
        V2_chartDataLabelsLabelCollisionModeType constant = enumConstants.get(value);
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
