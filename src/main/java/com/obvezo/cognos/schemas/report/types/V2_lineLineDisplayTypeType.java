/*
 * Maps the strings line, lineAndMarkers and markers to enum constants; value() and toString()
 * expose the stored string, and fromValue parses it through a static map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_lineLineDisplayTypeType {

    LINE("line"),
    LINEANDMARKERS("lineAndMarkers"),
    MARKERS("markers");


    private final String value;
    private static final Map<String, V2_lineLineDisplayTypeType> enumConstants = new HashMap<String, V2_lineLineDisplayTypeType>();
    static {
        for (V2_lineLineDisplayTypeType c: V2_lineLineDisplayTypeType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_lineLineDisplayTypeType(String value) {
        this.value = value;
    }

    /**
     * LINEANDMARKERS prints as lineAndMarkers, not as its constant name, so the output can be
     * passed straight back to fromValue.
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
     * Only exact keys resolve; "lineandmarkers" or null throws IllegalArgumentException with that
     * input as message.
     */
    public static V2_lineLineDisplayTypeType fromValue(String value) {
        V2_lineLineDisplayTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
