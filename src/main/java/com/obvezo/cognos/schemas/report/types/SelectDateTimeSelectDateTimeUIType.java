/*
 * Converts CALENDAR and EDITBOX to and from "calendar" and "editBox" with its own lookup map. Its
 * constants are distinct from the same-named constants of other enums in this package.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum SelectDateTimeSelectDateTimeUIType {

    CALENDAR("calendar"),
    EDITBOX("editBox");
    private final String value;
    private final static Map<String, SelectDateTimeSelectDateTimeUIType> enumConstants;

    static {
        // Keyed by each constant's string, not by its name.
        enumConstants = new HashMap<String, SelectDateTimeSelectDateTimeUIType>();
        for (SelectDateTimeSelectDateTimeUIType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    SelectDateTimeSelectDateTimeUIType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SelectDateTimeSelectDateTimeUIType fromValue(String v) {
        SelectDateTimeSelectDateTimeUIType c = enumConstants.get(v);
        // An unknown string or null yields no map entry and throws IllegalArgumentException;
        // "calendar" returns CALENDAR.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        return this.value;
    }
}
