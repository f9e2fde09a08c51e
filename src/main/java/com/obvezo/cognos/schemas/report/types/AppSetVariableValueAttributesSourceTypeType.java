/*
 * Converts between the words min and max and two enum constants; a map filled once when the class
 * loads lets fromValue find a constant, and value and toString give the word back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppSetVariableValueAttributes.sourceTypeType.
 * 
 */
public enum AppSetVariableValueAttributesSourceTypeType {

    MIN("min"),
    MAX("max");
    private final String value;
    private final static Map<String, AppSetVariableValueAttributesSourceTypeType> CONSTANTS = new HashMap<String, AppSetVariableValueAttributesSourceTypeType>();

    static {
        for (AppSetVariableValueAttributesSourceTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppSetVariableValueAttributesSourceTypeType(String value) {
        // Fixed at construction; value, toString and the lookup map all rely on it.
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppSetVariableValueAttributesSourceTypeType fromValue(String value) {
        // "max" gives MAX; "maximum", "MAX" or null finds no entry and throws
        // IllegalArgumentException with that input as its message.
        AppSetVariableValueAttributesSourceTypeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
    
    public void setValue(String value)
    {
        // constants are immutable; the argument is ignored
    }
}
