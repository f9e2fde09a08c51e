/*
 * Maps CLOCK and EDITBOX to "clock" and "editBox" and back, with fromValue() resolving strings
 * through a static map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum SelectTimeSelectTimeUIType {

    CLOCK("clock"),
    EDITBOX("editBox");
    private final String value;
    private final static Map<String, SelectTimeSelectTimeUIType> enumConstants;

    static {
        enumConstants = new HashMap<String, SelectTimeSelectTimeUIType>();
        for (SelectTimeSelectTimeUIType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    SelectTimeSelectTimeUIType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SelectTimeSelectTimeUIType fromValue(String v) {
        SelectTimeSelectTimeUIType c = enumConstants.get(v);
        // "clock" returns CLOCK; "Clock", "EDITBOX" or null throws IllegalArgumentException, since
        // keys match exactly.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Gives the schema string, so EDITBOX prints as "editBox" rather than its name.
        return this.value;
    }
}
