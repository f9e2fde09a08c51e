/*
 * Pairs the strings clockwise and counterclockwise with enum constants in both directions: value()
 * and toString() give a constant's string, and fromValue looks a string up in a map filled once
 * when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeAxisGaugeAxisDirectionType {

    CLOCKWISE("clockwise"),
    COUNTERCLOCKWISE("counterclockwise");


    private final String value;
    private static final Map<String, V2_gaugeAxisGaugeAxisDirectionType> enumConstants = new HashMap<String, V2_gaugeAxisGaugeAxisDirectionType>();
    static {
        // Runs after the constants exist, so values() holds both; a repeated string would let the
        // later constant replace the earlier map entry.
        for (V2_gaugeAxisGaugeAxisDirectionType c: V2_gaugeAxisGaugeAxisDirectionType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeAxisGaugeAxisDirectionType(String value) {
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
     * Exact, case-sensitive match: "clockwise" gives CLOCKWISE, while "Clockwise" or null finds
     * nothing and throws IllegalArgumentException.
     */
    public static V2_gaugeAxisGaugeAxisDirectionType fromValue(String value) {
        V2_gaugeAxisGaugeAxisDirectionType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
