/*
 * Parses and renders the four tiling values "none", "vertical", "horizontal" and "both" through a
 * static map from text to constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_automaticPositionTileType {

    NONE("none"),
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    BOTH("both");
    private final String value;
    private final static Map<String, V2_automaticPositionTileType> enumConstants = new HashMap<String, V2_automaticPositionTileType>();

    static {
        for (V2_automaticPositionTileType c : V2_automaticPositionTileType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_automaticPositionTileType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Unknown text throws rather than returning null, so callers never receive a missing constant;
     * "both" yields BOTH.
     */
    public static V2_automaticPositionTileType fromValue(String value) {
        V2_automaticPositionTileType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the schema text, so string concatenation prints "vertical" instead of the constant
     * name VERTICAL.
     */
    public String toString() {
        return value();
    }
}
