/*
 * Converts DESIGNTIME and RUNTIME to and from "designTime" and "runTime", resolving strings
 * through a static map that is built once when the class is initialised.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ReportStylesRefInclusionType {

    DESIGNTIME("designTime"),
    RUNTIME("runTime");
    private final String value;
    private final static Map<String, ReportStylesRefInclusionType> enumConstants;

    static {
        // Populated from values() so every constant is registered under its string.
        enumConstants = new HashMap<String, ReportStylesRefInclusionType>();
        for (ReportStylesRefInclusionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    ReportStylesRefInclusionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ReportStylesRefInclusionType fromValue(String v) {
        ReportStylesRefInclusionType c = enumConstants.get(v);
        // Case matters: "runTime" returns RUNTIME, "runtime" throws IllegalArgumentException with
        // the input as its message.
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
