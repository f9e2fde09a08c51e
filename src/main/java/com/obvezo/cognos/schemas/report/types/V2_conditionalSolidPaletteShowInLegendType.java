/*
 * Converts the solid palette legend setting between the texts "show" and "hide" and two constants,
 * using a static map for parsing.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_conditionalSolidPaletteShowInLegendType {

    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_conditionalSolidPaletteShowInLegendType> enumConstants = new HashMap<String, V2_conditionalSolidPaletteShowInLegendType>();

    static {
        for (V2_conditionalSolidPaletteShowInLegendType c : V2_conditionalSolidPaletteShowInLegendType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_conditionalSolidPaletteShowInLegendType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Returns the match for "show" or "hide"; any other input, null included, throws
     * IllegalArgumentException.
     */
    public static V2_conditionalSolidPaletteShowInLegendType fromValue(String value) {
        V2_conditionalSolidPaletteShowInLegendType constant = enumConstants.get(value);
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
