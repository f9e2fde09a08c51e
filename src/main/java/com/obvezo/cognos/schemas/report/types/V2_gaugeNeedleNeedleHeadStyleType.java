/*
 * Turns the strings round, flat and triangular into enum constants and back; value() and
 * toString() return the stored string, while fromValue resolves a string through a static map
 * built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeNeedleNeedleHeadStyleType {

    ROUND("round"),
    FLAT("flat"),
    TRIANGULAR("triangular");


    private final String value;
    private static final Map<String, V2_gaugeNeedleNeedleHeadStyleType> enumConstants = new HashMap<String, V2_gaugeNeedleNeedleHeadStyleType>();
    static {
        // Filled from values() after all three constants exist, keyed by their stored strings.
        for (V2_gaugeNeedleNeedleHeadStyleType c: V2_gaugeNeedleNeedleHeadStyleType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeNeedleNeedleHeadStyleType(String value) {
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
     * "triangular" yields TRIANGULAR; an unknown or differently cased string throws
     * IllegalArgumentException instead of returning null.
     */
    public static V2_gaugeNeedleNeedleHeadStyleType fromValue(String value) {
        V2_gaugeNeedleNeedleHeadStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
