/*
 * Converts the tokens "level" and "relative" to enum constants and back, using a map that the
 * static block fills once from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum IndentationTypeType {

    LEVEL("level"),
    RELATIVE("relative");
    private final java.lang.String value;
    private final static Map<java.lang.String, IndentationTypeType> enumConstants = new HashMap<java.lang.String, IndentationTypeType>();

    static {
        for (IndentationTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private IndentationTypeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static IndentationTypeType fromValue(java.lang.String value) {
        // Null or a mistyped token such as "Level" returns null here, and the next line turns that
        // into an IllegalArgumentException.
        IndentationTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token: "relative" for RELATIVE.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
