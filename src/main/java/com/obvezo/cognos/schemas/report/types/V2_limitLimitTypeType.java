/*
 * Converts between the strings min and max and two enum constants through a static map filled at
 * class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_limitLimitTypeType {

    MIN("min"),
    MAX("max");


    private final String value;
    private static final Map<String, V2_limitLimitTypeType> enumConstants = new HashMap<String, V2_limitLimitTypeType>();
    static {
        // The loop sees both constants, since enum constants are created before this static block
        // runs.
        for (V2_limitLimitTypeType c: V2_limitLimitTypeType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_limitLimitTypeType(String value) {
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
     * Returns MIN for "min" and throws IllegalArgumentException for anything else, null included.
     */
    public static V2_limitLimitTypeType fromValue(String value) {
        V2_limitLimitTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
