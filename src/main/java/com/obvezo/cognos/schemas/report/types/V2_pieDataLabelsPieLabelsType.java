/*
 * Maps the strings hide and show to enum constants and back through a static map filled once when
 * the class is initialised.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_pieDataLabelsPieLabelsType {

    HIDE("hide"),
    SHOW("show");


    private final String value;
    private static final Map<String, V2_pieDataLabelsPieLabelsType> enumConstants = new HashMap<String, V2_pieDataLabelsPieLabelsType>();
    static {
        // The two strings are distinct, so the map holds exactly two entries after the loop.
        for (V2_pieDataLabelsPieLabelsType c: V2_pieDataLabelsPieLabelsType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_pieDataLabelsPieLabelsType(String value) {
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
     * Throws IllegalArgumentException for any string other than hide or show, null included, with
     * the input as message.
     */
    public static V2_pieDataLabelsPieLabelsType fromValue(String value) {
        V2_pieDataLabelsPieLabelsType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
