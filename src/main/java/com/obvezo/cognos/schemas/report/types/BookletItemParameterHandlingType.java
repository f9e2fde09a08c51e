/*
 * Maps two fixed strings to enum constants in both directions, resolving strings through a static
 * map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BookletItemParameterHandlingType {
    IGNORE("ignore"),
    USE("use");
    private final String value;
    private final static Map<String, BookletItemParameterHandlingType> enumConstants = new HashMap<String, BookletItemParameterHandlingType>();

    static {
        BookletItemParameterHandlingType[] enumTypes = BookletItemParameterHandlingType.values();
        for (BookletItemParameterHandlingType v : enumTypes) {
            // This is kept out of the constructor because an enum constructor may not refer to
            // this static map.
            enumConstants.put(v.value, v);
        }
    }

    private BookletItemParameterHandlingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BookletItemParameterHandlingType fromValue(String v) {
        // fromValue("use") returns USE, but "USE" is not a key, since only the lowercase strings
        // were stored.
        BookletItemParameterHandlingType constant = enumConstants.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        // Yields "ignore" or "use", not the constant name.
        return value;
    }

}
