/*
 * Pairs the strings noWrap and wrapIfPossible with two enum constants and resolves strings back to
 * constants through a static map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_matrixWrapCellsType {

    NOWRAP("noWrap"),
    WRAPIFPOSSIBLE("wrapIfPossible");


    private final String value;
    private static final Map<String, V2_matrixWrapCellsType> enumConstants = new HashMap<String, V2_matrixWrapCellsType>();
    static {
        for (V2_matrixWrapCellsType c: V2_matrixWrapCellsType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_matrixWrapCellsType(String value) {
        this.value = value;
    }

    /**
     * WRAPIFPOSSIBLE prints as wrapIfPossible, the form fromValue expects.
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
     * Lookup is exact and case-sensitive; "nowrap" throws IllegalArgumentException with that text
     * as its message.
     */
    public static V2_matrixWrapCellsType fromValue(String value) {
        V2_matrixWrapCellsType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
