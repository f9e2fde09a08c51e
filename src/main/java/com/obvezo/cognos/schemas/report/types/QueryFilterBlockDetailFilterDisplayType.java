/*
 * Holds four display settings and converts them to and from their camel-case strings. fromValue()
 * reads a map that the static block fills from values() before any lookup can run.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum QueryFilterBlockDetailFilterDisplayType {

    NONE("none"),
    ALL("all"),
    CHANGEABLEINVIEWER("changeableInViewer"),
    NOTCHANGEABLEINVIEWER("notChangeableInViewer");
    private final String value;
    private final static Map<String, QueryFilterBlockDetailFilterDisplayType> enumConstants;

    static {
        enumConstants = new HashMap<String, QueryFilterBlockDetailFilterDisplayType>();
        for (QueryFilterBlockDetailFilterDisplayType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    QueryFilterBlockDetailFilterDisplayType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryFilterBlockDetailFilterDisplayType fromValue(String v) {
        QueryFilterBlockDetailFilterDisplayType c = enumConstants.get(v);
        // Matching is exact: "changeableInViewer" returns CHANGEABLEINVIEWER, but
        // "changeableinviewer" throws IllegalArgumentException naming the rejected string.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Yields the schema string, not the upper-case constant name.
        return this.value;
    }
}
