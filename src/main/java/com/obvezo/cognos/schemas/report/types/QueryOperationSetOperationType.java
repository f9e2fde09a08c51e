/*
 * Converts three set-operation constants to and from upper-case strings identical to their names,
 * resolving strings through a static map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum QueryOperationSetOperationType {

    UNION("UNION"),
    INTERSECT("INTERSECT"),
    EXCEPT("EXCEPT");
    private final String value;
    private final static Map<String, QueryOperationSetOperationType> enumConstants;

    static {
        enumConstants = new HashMap<String, QueryOperationSetOperationType>();
        for (QueryOperationSetOperationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    QueryOperationSetOperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryOperationSetOperationType fromValue(String v) {
        QueryOperationSetOperationType c = enumConstants.get(v);
        // Keys are upper-case here: fromValue("UNION") returns UNION, while "union" throws
        // IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Matches name() for every constant in this type, because each string equals its constant
        // name.
        return this.value;
    }
}
