/*
 * Maps CALENDAR and EDITBOX to "calendar" and "editBox" and back, with a static map filled at
 * class load serving fromValue().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum SelectDateSelectDateUIType {

    CALENDAR("calendar"),
    EDITBOX("editBox");
    private final String value;
    private final static Map<String, SelectDateSelectDateUIType> enumConstants;

    static {
        enumConstants = new HashMap<String, SelectDateSelectDateUIType>();
        for (SelectDateSelectDateUIType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    SelectDateSelectDateUIType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SelectDateSelectDateUIType fromValue(String v) {
        SelectDateSelectDateUIType c = enumConstants.get(v);
        // "editBox" resolves to EDITBOX, but "editbox" misses the case-sensitive key and throws
        // IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Returns "editBox" for EDITBOX, not the constant name.
        return this.value;
    }
}
