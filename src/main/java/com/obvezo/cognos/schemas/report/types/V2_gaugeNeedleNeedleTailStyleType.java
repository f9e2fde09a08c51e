/*
 * Holds the strings round, flat and triangular as enum constants, with a static string-to-constant
 * map that fromValue uses to parse and value() or toString() to write the string back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeNeedleNeedleTailStyleType {

    ROUND("round"),
    FLAT("flat"),
    TRIANGULAR("triangular");


    private final String value;
    private static final Map<String, V2_gaugeNeedleNeedleTailStyleType> enumConstants = new HashMap<String, V2_gaugeNeedleNeedleTailStyleType>();
    static {
        // The map is complete once this loop ends, before any call to fromValue can run.
        for (V2_gaugeNeedleNeedleTailStyleType c: V2_gaugeNeedleNeedleTailStyleType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeNeedleNeedleTailStyleType(String value) {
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
     * Matching is exact, so " flat" with a leading space or "FLAT" throws IllegalArgumentException
     * with that text as its message.
     */
    public static V2_gaugeNeedleNeedleTailStyleType fromValue(String value) {
        V2_gaugeNeedleNeedleTailStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
