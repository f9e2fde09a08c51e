/*
 * Links five strings, number, date, dateTime, time and interval, to enum constants, with a static
 * map that fromValue reads to parse a string and value() or toString() to write it back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_lineRangeConditionTypeType {

    NUMBER("number"),
    DATE("date"),
    DATETIME("dateTime"),
    TIME("time"),
    INTERVAL("interval");


    private final String value;
    private static final Map<String, V2_lineRangeConditionTypeType> enumConstants = new HashMap<String, V2_lineRangeConditionTypeType>();
    static {
        // Keyed by the stored string, so DATETIME is found under dateTime.
        for (V2_lineRangeConditionTypeType c: V2_lineRangeConditionTypeType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_lineRangeConditionTypeType(String value) {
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
     * "dateTime" gives DATETIME; "datetime" or null throws IllegalArgumentException with that
     * input as message.
     */
    public static V2_lineRangeConditionTypeType fromValue(String value) {
        V2_lineRangeConditionTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
