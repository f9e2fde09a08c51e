/*
 * Maps the strings sum and average to enum constants and back; value() and toString() return the
 * stored string, and fromValue finds a constant in a static map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_maxItemsNewCategoryRollupType {

    SUM("sum"),
    AVERAGE("average");


    private final String value;
    private static final Map<String, V2_maxItemsNewCategoryRollupType> enumConstants = new HashMap<String, V2_maxItemsNewCategoryRollupType>();
    static {
        // Runs once, after both constants exist, so the map has exactly two entries.
        for (V2_maxItemsNewCategoryRollupType c: V2_maxItemsNewCategoryRollupType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_maxItemsNewCategoryRollupType(String value) {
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
     * Unknown input, such as "avg" or null, throws IllegalArgumentException.
     */
    public static V2_maxItemsNewCategoryRollupType fromValue(String value) {
        V2_maxItemsNewCategoryRollupType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
