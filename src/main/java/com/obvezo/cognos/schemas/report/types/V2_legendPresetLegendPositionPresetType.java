/*
 * Ties eight position strings, from top to bottomLeft, to enum constants; each constructor stores
 * its string, the static block indexes constants by that string, and fromValue and toString
 * convert through it in opposite directions.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_legendPresetLegendPositionPresetType {

    TOP("top"),
    TOPRIGHT("topRight"),
    TOPLEFT("topLeft"),
    LEFT("left"),
    RIGHT("right"),
    BOTTOM("bottom"),
    BOTTOMRIGHT("bottomRight"),
    BOTTOMLEFT("bottomLeft");


    private final String value;
    private static final Map<String, V2_legendPresetLegendPositionPresetType> enumConstants = new HashMap<String, V2_legendPresetLegendPositionPresetType>();
    static {
        for (V2_legendPresetLegendPositionPresetType c: V2_legendPresetLegendPositionPresetType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_legendPresetLegendPositionPresetType(String value) {
        this.value = value;
    }

    /**
     * Prints the camel-case string, so BOTTOMRIGHT becomes bottomRight, the same key fromValue
     * accepts.
     */
    @Override
    public String toString() {
        return this.value;
    }
    public void setValue(String s) {
    			
    	}

    

    public String value() {
        return this.value;
    }

    /**
     * Case matters: "bottomright" finds no entry and throws IllegalArgumentException naming that
     * input.
     */
    public static V2_legendPresetLegendPositionPresetType fromValue(String value) {
        V2_legendPresetLegendPositionPresetType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
