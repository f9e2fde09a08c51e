/*
 * Converts TOPLEFT and BOTTOMLEFT to and from "topLeft" and "bottomLeft", with reverse lookup
 * through a static map keyed by those strings.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ReportViewPagesAsTabsType {

    TOPLEFT("topLeft"),
    BOTTOMLEFT("bottomLeft");
    private final String value;
    private final static Map<String, ReportViewPagesAsTabsType> enumConstants;

    static {
        // Built in the static block, after both constants exist, because the constructor cannot
        // use this static field.
        enumConstants = new HashMap<String, ReportViewPagesAsTabsType>();
        for (ReportViewPagesAsTabsType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    ReportViewPagesAsTabsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ReportViewPagesAsTabsType fromValue(String v) {
        ReportViewPagesAsTabsType c = enumConstants.get(v);
        // Keys are camel-case, so "bottomLeft" returns BOTTOMLEFT while "BOTTOMLEFT" throws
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
