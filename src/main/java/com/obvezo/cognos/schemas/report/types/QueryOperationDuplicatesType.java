/*
 * Links REMOVE and PRESERVE to "remove" and "preserve". value() or toString() turns a constant
 * into its string, and fromValue() turns a string back into a constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum QueryOperationDuplicatesType {

    REMOVE("remove"),
    PRESERVE("preserve");
    private final String value;
    private final static Map<String, QueryOperationDuplicatesType> enumConstants;

    static {
        enumConstants = new HashMap<String, QueryOperationDuplicatesType>();
        for (QueryOperationDuplicatesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    QueryOperationDuplicatesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryOperationDuplicatesType fromValue(String v) {
        QueryOperationDuplicatesType c = enumConstants.get(v);
        // The static map returns null for unknown keys, which this line turns into an
        // IllegalArgumentException instead of handing null to the caller.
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
