/*
 * Converts the eight unit tokens, "px" through "ex", into enum constants and back through a
 * token-keyed map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum IndentationIndentationUnitsType {

    PX("px"),
    IN("in"),
    CM("cm"),
    MM("mm"),
    PT("pt"),
    PC("pc"),
    EM("em"),
    EX("ex");
    private final java.lang.String value;
    private final static Map<java.lang.String, IndentationIndentationUnitsType> enumConstants = new HashMap<java.lang.String, IndentationIndentationUnitsType>();

    static {
        for (IndentationIndentationUnitsType c : values()) {
            // Each two-letter token is distinct, so the map ends with eight entries and none is
            // overwritten.
            enumConstants.put(c.value, c);
        }
    }

    private IndentationIndentationUnitsType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static IndentationIndentationUnitsType fromValue(java.lang.String value) {
        // Lookup is exact: "PX" in upper case is not found, even though the constant is named PX.
        IndentationIndentationUnitsType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
