/*
 * Converts between the direction codes lr-tb and tb-lr and two enum constants whose names use an
 * underscore in place of the hyphen; fromValue looks codes up in a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppRepeaterTable.directionType.
 * 
 */
public enum AppRepeaterTableDirectionType {

    LR_TB("lr-tb"),
    TB_LR("tb-lr");
    private final String value;
    private final static Map<String, AppRepeaterTableDirectionType> CONSTANTS = new HashMap<String, AppRepeaterTableDirectionType>();

    static {
        for (AppRepeaterTableDirectionType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppRepeaterTableDirectionType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppRepeaterTableDirectionType fromValue(String value) {
        // Only the hyphenated form is a key, so "lr-tb" gives LR_TB while "LR_TB" or "lr_tb"
        // throws IllegalArgumentException.
        AppRepeaterTableDirectionType constant = CONSTANTS.get(value);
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
