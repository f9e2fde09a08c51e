/*
 * Links four strings, hide, absolute, percentage and both, to enum constants; value() and
 * toString() give a constant's string, and fromValue resolves a string through a static map built
 * at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_pieDataLabelsPieValuesType {

    HIDE("hide"),
    ABSOLUTE("absolute"),
    PERCENTAGE("percentage"),
    BOTH("both");


    private final String value;
    private static final Map<String, V2_pieDataLabelsPieValuesType> enumConstants = new HashMap<String, V2_pieDataLabelsPieValuesType>();
    static {
        // Runs after all four constants exist, adding one key per stored string.
        for (V2_pieDataLabelsPieValuesType c: V2_pieDataLabelsPieValuesType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_pieDataLabelsPieValuesType(String value) {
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
     * "percentage" returns PERCENTAGE; any unmatched or null input throws IllegalArgumentException
     * carrying that input.
     */
    public static V2_pieDataLabelsPieValuesType fromValue(String value) {
        V2_pieDataLabelsPieValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
