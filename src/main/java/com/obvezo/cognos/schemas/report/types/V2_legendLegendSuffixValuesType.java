/*
 * Maps five lowercase strings, none, min, max, first and last, to enum constants; a static map
 * built at class load lets fromValue parse them, and value() or toString() gives the string back
 * unchanged.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_legendLegendSuffixValuesType {

    NONE("none"),
    MIN("min"),
    MAX("max"),
    FIRST("first"),
    LAST("last");


    private final String value;
    private static final Map<String, V2_legendLegendSuffixValuesType> enumConstants = new HashMap<String, V2_legendLegendSuffixValuesType>();
    static {
        // Adds one entry per constant, so the map holds five keys after this loop.
        for (V2_legendLegendSuffixValuesType c: V2_legendLegendSuffixValuesType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_legendLegendSuffixValuesType(String value) {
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
     * "max" returns MAX; "MAX" is not a key and throws IllegalArgumentException.
     */
    public static V2_legendLegendSuffixValuesType fromValue(String value) {
        V2_legendLegendSuffixValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
