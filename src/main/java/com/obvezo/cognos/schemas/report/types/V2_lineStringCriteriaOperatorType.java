/*
 * Maps eight strings, such as contains, beginsWith and notEndsWith, to enum constants; the
 * constructor stores each string, the static block indexes constants by it at class load, and
 * fromValue parses through that index.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_lineStringCriteriaOperatorType {

    CONTAINS("contains"),
    LIKE("like"),
    BEGINSWITH("beginsWith"),
    ENDSWITH("endsWith"),
    NOTCONTAINS("notContains"),
    NOTLIKE("notLike"),
    NOTENDSWITH("notEndsWith"),
    NOTBEGINSWITH("notBeginsWith");


    private final String value;
    private static final Map<String, V2_lineStringCriteriaOperatorType> enumConstants = new HashMap<String, V2_lineStringCriteriaOperatorType>();
    static {
        for (V2_lineStringCriteriaOperatorType c: V2_lineStringCriteriaOperatorType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_lineStringCriteriaOperatorType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, so NOTBEGINSWITH prints as notBeginsWith and round-trips through
     * fromValue.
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
     * An unmatched string, for example "notbeginswith" in lower case, throws
     * IllegalArgumentException rather than returning null.
     */
    public static V2_lineStringCriteriaOperatorType fromValue(String value) {
        V2_lineStringCriteriaOperatorType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
