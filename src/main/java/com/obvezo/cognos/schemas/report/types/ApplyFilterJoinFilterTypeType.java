/*
 * Converts between three fixed strings and the matching enum constants, using a string-keyed map
 * for the string-to-constant direction.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ApplyFilterJoinFilterTypeType {
    IN("in"),
    BETWEEN("between"),
    TABLE("table");
    private final String value;
    /**
     * Each string must stay unique, because a repeated one would leave only the later constant
     * reachable from fromValue.
     */
    private final static Map<String, ApplyFilterJoinFilterTypeType> enumConstants = new HashMap<String, ApplyFilterJoinFilterTypeType>();

    static {
        ApplyFilterJoinFilterTypeType[] enumTypes = ApplyFilterJoinFilterTypeType.values();
        for (ApplyFilterJoinFilterTypeType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private ApplyFilterJoinFilterTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ApplyFilterJoinFilterTypeType fromValue(String v) {
        // For example, fromValue("between") returns BETWEEN, while "Between" is not a key and
        // fails below.
        ApplyFilterJoinFilterTypeType constant = enumConstants.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        // Returns the lowercase string, not the constant name, so printing TABLE shows "table".
        return value;
    }

}
