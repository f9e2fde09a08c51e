/*
 * Converts the line palette legend setting between the texts "show" and "hide" and its two
 * constants via a static lookup map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_conditionalLinePaletteShowInLegendType {

    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_conditionalLinePaletteShowInLegendType> enumConstants = new HashMap<String, V2_conditionalLinePaletteShowInLegendType>();

    static {
        for (V2_conditionalLinePaletteShowInLegendType c : V2_conditionalLinePaletteShowInLegendType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_conditionalLinePaletteShowInLegendType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * A value outside the two known texts, null included, produces IllegalArgumentException whose
     * message is the rejected input.
     */
    public static V2_conditionalLinePaletteShowInLegendType fromValue(String value) {
        V2_conditionalLinePaletteShowInLegendType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns "show" or "hide" rather than the constant name, matching what fromValue reads.
     */
    public String toString() {
        return value();
    }
}
