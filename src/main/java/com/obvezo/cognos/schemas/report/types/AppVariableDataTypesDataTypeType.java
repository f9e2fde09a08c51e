/*
 * Converts between the data type words string, dateTime and decimal and three enum constants,
 * using a map built once at class load for fromValue and the stored word for value and toString.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppVariableDataTypes.dataTypeType.
 * 
 */
public enum AppVariableDataTypesDataTypeType {

    STRING("string"),
    DATETIME("dateTime"),
    DECIMAL("decimal");
    private final String value;
    private final static Map<String, AppVariableDataTypesDataTypeType> CONSTANTS = new HashMap<String, AppVariableDataTypesDataTypeType>();

    static {
        for (AppVariableDataTypesDataTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppVariableDataTypesDataTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * "dateTime" gives DATETIME, while "datetime" or null has no entry and throws
     * IllegalArgumentException carrying that text.
     */
    public static AppVariableDataTypesDataTypeType fromValue(String value) {
        AppVariableDataTypesDataTypeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Yields the word rather than the name, so STRING prints as "string".
     */
    @Override
    public String toString() {
        return this.value;
    }
    
    public void setValue(String value)
    {
        // constants are immutable; the argument is ignored
    }

}
