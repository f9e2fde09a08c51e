/*
 * Converts between the strings inside and outside and their enum constants; the constructor keeps
 * each string, a static map indexes constants by it at class load, and fromValue reads that map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_gaugeAxisGaugeAxisJustificationType {

    INSIDE("inside"),
    OUTSIDE("outside");


    private final String value;
    private static final Map<String, V2_gaugeAxisGaugeAxisJustificationType> enumConstants = new HashMap<String, V2_gaugeAxisGaugeAxisJustificationType>();
    static {
        // Static initializers run after the enum constants are built, so values() already returns
        // INSIDE and OUTSIDE here.
        for (V2_gaugeAxisGaugeAxisJustificationType c: V2_gaugeAxisGaugeAxisJustificationType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_gaugeAxisGaugeAxisJustificationType(String value) {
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
     * A miss, including null or "Inside", throws IllegalArgumentException whose message is the
     * input.
     */
    public static V2_gaugeAxisGaugeAxisJustificationType fromValue(String value) {
        V2_gaugeAxisGaugeAxisJustificationType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
