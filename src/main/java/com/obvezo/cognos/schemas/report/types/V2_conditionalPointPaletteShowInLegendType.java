/*
 * Holds the point palette legend setting, "show" or "hide", turning text into constants through a
 * map built when the class initializes.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_conditionalPointPaletteShowInLegendType {

    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_conditionalPointPaletteShowInLegendType> enumConstants = new HashMap<String, V2_conditionalPointPaletteShowInLegendType>();

    static {
        for (V2_conditionalPointPaletteShowInLegendType c : V2_conditionalPointPaletteShowInLegendType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_conditionalPointPaletteShowInLegendType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "hide" yields HIDE, but "Hide" throws IllegalArgumentException because matching is
     * case-sensitive.
     */
    public static V2_conditionalPointPaletteShowInLegendType fromValue(String value) {
        V2_conditionalPointPaletteShowInLegendType constant = enumConstants.get(value);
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
