/*
 * Pairs the strings show and hide with two enum constants, converting in both directions through
 * the stored string and a static map filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_pieDataLabelsPieLabelLeadersType {

    SHOW("show"),
    HIDE("hide");


    private final String value;
    private static final Map<String, V2_pieDataLabelsPieLabelLeadersType> enumConstants = new HashMap<String, V2_pieDataLabelsPieLabelLeadersType>();
    static {
        // Enum constants are built before this block, so both are indexed here.
        for (V2_pieDataLabelsPieLabelLeadersType c: V2_pieDataLabelsPieLabelLeadersType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_pieDataLabelsPieLabelLeadersType(String value) {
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
     * "hide" returns HIDE; "HIDE" or null throws IllegalArgumentException carrying that input.
     */
    public static V2_pieDataLabelsPieLabelLeadersType fromValue(String value) {
        V2_pieDataLabelsPieLabelLeadersType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
