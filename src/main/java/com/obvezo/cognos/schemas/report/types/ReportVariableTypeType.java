/*
 * Maps the variable kinds string, boolean and locale to and from their lower-case strings,
 * resolving strings via a static map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ReportVariableTypeType {

    STRING("string"),
    BOOLEAN("boolean"),
    LOCALE("locale");
    private final String value;
    private final static Map<String, ReportVariableTypeType> enumConstants;

    static {
        enumConstants = new HashMap<String, ReportVariableTypeType>();
        for (ReportVariableTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    ReportVariableTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ReportVariableTypeType fromValue(String v) {
        ReportVariableTypeType c = enumConstants.get(v);
        // fromValue("locale") returns LOCALE; an unknown or differently cased string, or null,
        // throws IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Returns the lower-case string rather than name().
        return this.value;
    }
}
