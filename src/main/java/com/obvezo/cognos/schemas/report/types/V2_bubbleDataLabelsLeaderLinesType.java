/*
 * Represents the two leader line choices "show" and "hide", parsed through a static
 * text-to-constant map and rendered by value().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_bubbleDataLabelsLeaderLinesType {

    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_bubbleDataLabelsLeaderLinesType> enumConstants = new HashMap<String, V2_bubbleDataLabelsLeaderLinesType>();

    static {
        // The two constants give two map entries, filled once during class initialization and only
        // read afterwards.
        for (V2_bubbleDataLabelsLeaderLinesType c : V2_bubbleDataLabelsLeaderLinesType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_bubbleDataLabelsLeaderLinesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Returns SHOW for "show"; empty text, null or "Show" throw IllegalArgumentException.
     */
    public static V2_bubbleDataLabelsLeaderLinesType fromValue(String value) {
        V2_bubbleDataLabelsLeaderLinesType constant = enumConstants.get(value);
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
