/*
 * Converts between the strings none, vertical, horizontal and both and four enum constants, using
 * a map that the static block fills once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_manualPositionTileType {

    NONE("none"),
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    BOTH("both");


    private final String value;
    private static final Map<String, V2_manualPositionTileType> enumConstants = new HashMap<String, V2_manualPositionTileType>();
    static {
        // Each of the four distinct strings becomes its own key, so no entry is replaced.
        for (V2_manualPositionTileType c: V2_manualPositionTileType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_manualPositionTileType(String value) {
        this.value = value;
    }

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
     * "both" returns BOTH; any other string, null included, throws IllegalArgumentException.
     */
    public static V2_manualPositionTileType fromValue(String value) {
        V2_manualPositionTileType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
