/*
 * Converts the caption tokens "left", "right", "center" and "hide" to enum constants and back,
 * using a map filled once in the static block.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FieldSetShowCaptionType {

    LEFT("left"),
    RIGHT("right"),
    CENTER("center"),
    HIDE("hide");
    private final java.lang.String value;
    /**
     * Token-to-constant index; a HashMap lookup with a null key finds no entry here, so null input
     * ends in the exception in fromValue.
     */
    private final static Map<java.lang.String, FieldSetShowCaptionType> enumConstants = new HashMap<java.lang.String, FieldSetShowCaptionType>();

    static {
        for (FieldSetShowCaptionType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FieldSetShowCaptionType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    /**
     * fromValue("hide") returns HIDE, but "Hide" is not found.
     */
    public static FieldSetShowCaptionType fromValue(java.lang.String value) {
        FieldSetShowCaptionType constant = enumConstants.get(value);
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
