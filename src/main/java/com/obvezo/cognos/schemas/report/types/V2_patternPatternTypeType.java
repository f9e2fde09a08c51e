/*
 * Ties six strings, from horizontal to diagonalCross, to enum constants; each constructor keeps
 * its string, the static block indexes constants by it at class load, and fromValue and toString
 * convert through it.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_patternPatternTypeType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    FORWARDDIAGONAL("forwardDiagonal"),
    BACKWARDDIAGONAL("backwardDiagonal"),
    CROSS("cross"),
    DIAGONALCROSS("diagonalCross");


    private final String value;
    private static final Map<String, V2_patternPatternTypeType> enumConstants = new HashMap<String, V2_patternPatternTypeType>();
    static {
        for (V2_patternPatternTypeType c: V2_patternPatternTypeType.values()) {
            
            enumConstants.put(c.value, c);
        }
    }

    V2_patternPatternTypeType(String value) {
        this.value = value;
    }

    /**
     * FORWARDDIAGONAL prints as forwardDiagonal, which fromValue maps straight back.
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
     * "diagonalcross" does not match "diagonalCross" and throws IllegalArgumentException naming
     * the input.
     */
    public static V2_patternPatternTypeType fromValue(String value) {
        V2_patternPatternTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
