/*
 * Maps the strings round and flat to two enum constants and back, using a map that the static
 * block fills once when the class is initialised.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeNeedleNeedleBevelStyleType {

    ROUND("round"),
    FLAT("flat");


    private final String value;
    private static final Map<String, V2_gaugeNeedleNeedleBevelStyleType> enumConstants = new HashMap<String, V2_gaugeNeedleNeedleBevelStyleType>();
    static {
        // The two strings are distinct, so both constants end up as separate map entries.
        for (V2_gaugeNeedleNeedleBevelStyleType c: V2_gaugeNeedleNeedleBevelStyleType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeNeedleNeedleBevelStyleType(String value) {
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
     * Returns FLAT for "flat"; any string not in the map, null included, throws
     * IllegalArgumentException carrying that input.
     */
    public static V2_gaugeNeedleNeedleBevelStyleType fromValue(String value) {
        V2_gaugeNeedleNeedleBevelStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
