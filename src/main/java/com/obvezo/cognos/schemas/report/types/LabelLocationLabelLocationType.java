/*
 * Converts the tokens "chart" and "legend" to enum constants and back. The static block fills a
 * token-keyed map once, and fromValue reads it.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LabelLocationLabelLocationType {

    CHART("chart"),
    LEGEND("legend");
    private final java.lang.String value;
    private final static Map<java.lang.String, LabelLocationLabelLocationType> enumConstants = new HashMap<java.lang.String, LabelLocationLabelLocationType>();

    static {
        for (LabelLocationLabelLocationType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LabelLocationLabelLocationType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LabelLocationLabelLocationType fromValue(java.lang.String value) {
        // Case and spelling must match exactly; "Chart" or null finds nothing and is refused
        // below.
        LabelLocationLabelLocationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * It has no body, so the token cannot be changed.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token: "legend" for LEGEND.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
