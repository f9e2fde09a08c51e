/*
 * Links seven constants to the strings "none", "1", "10", "11", "11.4", "11.5" and "11.6",
 * converting both ways through value() and a static lookup map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ReportUseStyleVersionType {

    /**
     * Constant names are numbered by position, not by the string they carry, so VALUE_2 holds
     * "10".
     */
    VALUE_0("none"),
    VALUE_1("1"),
    VALUE_2("10"),
    VALUE_3("11"),
    VALUE_4("11.4"),
    VALUE_5("11.5"),
    VALUE_6("11.6");
    private final String value;
    private final static Map<String, ReportUseStyleVersionType> enumConstants;

    static {
        enumConstants = new HashMap<String, ReportUseStyleVersionType>();
        for (ReportUseStyleVersionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    ReportUseStyleVersionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ReportUseStyleVersionType fromValue(String v) {
        ReportUseStyleVersionType c = enumConstants.get(v);
        // Strings are matched as text, so "11.4" returns VALUE_4, while "11.40" throws
        // IllegalArgumentException.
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
