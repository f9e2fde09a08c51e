/*
 * Links five camel-case strings such as perpendicularInward and tangentialClockwise to enum
 * constants; the string passed to each constructor is what toString, value() and the lookup map
 * all use, so parsing and output agree.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeAxisGaugeAxisTextOrientationType {

    PERPENDICULARINWARD("perpendicularInward"),
    PERPENDICULAROUTWARD("perpendicularOutward"),
    UPRIGHT("upright"),
    TANGENTIALCLOCKWISE("tangentialClockwise"),
    TANGENTIALCOUNTERCLOCKWISE("tangentialCounterClockwise");


    private final String value;
    private static final Map<String, V2_gaugeAxisGaugeAxisTextOrientationType> enumConstants = new HashMap<String, V2_gaugeAxisGaugeAxisTextOrientationType>();
    static {
        for (V2_gaugeAxisGaugeAxisTextOrientationType c: V2_gaugeAxisGaugeAxisTextOrientationType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeAxisGaugeAxisTextOrientationType(String value) {
        this.value = value;
    }

    /**
     * Gives the stored string, not the constant name: TANGENTIALCOUNTERCLOCKWISE prints as
     * tangentialCounterClockwise.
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
     * Lookup is case-sensitive, so "tangentialcounterclockwise" is not found and throws
     * IllegalArgumentException; only the exact stored strings succeed.
     */
    public static V2_gaugeAxisGaugeAxisTextOrientationType fromValue(String value) {
        V2_gaugeAxisGaugeAxisTextOrientationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
