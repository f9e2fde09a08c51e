/*
 * Holds the three outer-join policies, each tied to a text form. A map built at class load lets
 * fromValue turn "allow", "warn" or "deny" back into a constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum OuterJoinAllowedValueType {

    ALLOW("allow"),
    WARN("warn"),
    DENY("deny");
    private final String value;
    private final static Map<String, OuterJoinAllowedValueType> enumConstants = new HashMap<String, OuterJoinAllowedValueType>();
    public void setValue(String value){ }

    static {
        for (OuterJoinAllowedValueType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private OuterJoinAllowedValueType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static OuterJoinAllowedValueType fromValue(String value) {
        OuterJoinAllowedValueType constant = enumConstants.get(value);
        // Any other string, including "" or null, finds no key and is rejected with
        // IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
