/*
 * Converts between the strings radial and stack and two enum constants; fromValue parses via a
 * static map built at class load and value() or toString() writes the string back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_pieDataLabelsPieLabelStyleType {

    RADIAL("radial"),
    STACK("stack");


    private final String value;
    private static final Map<String, V2_pieDataLabelsPieLabelStyleType> enumConstants = new HashMap<String, V2_pieDataLabelsPieLabelStyleType>();
    static {
        // One entry per constant, keyed by the lowercase string rather than the constant name.
        for (V2_pieDataLabelsPieLabelStyleType c: V2_pieDataLabelsPieLabelStyleType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_pieDataLabelsPieLabelStyleType(String value) {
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
     * "stack" gives STACK; "STACK" finds no key and throws IllegalArgumentException with that
     * input as message.
     */
    public static V2_pieDataLabelsPieLabelStyleType fromValue(String value) {
        V2_pieDataLabelsPieLabelStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
