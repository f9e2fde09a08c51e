/*
 * Maps the two tooltip value types "absolute" and "cumulative" to constants. Parsing goes through
 * a HashMap built from values() in a static block, and writing goes through value() or toString().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType {

    ABSOLUTE("absolute"),
    CUMULATIVE("cumulative");
    private final String value;
    private final static Map<String, V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType> enumConstants = new HashMap<String, V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType>();

    static {
        for (V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType c : V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "absolute" returns ABSOLUTE, but "ABSOLUTE", the constant name, is not a key and throws
     * IllegalArgumentException.
     */
    public static V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType fromValue(String value) {
        V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
