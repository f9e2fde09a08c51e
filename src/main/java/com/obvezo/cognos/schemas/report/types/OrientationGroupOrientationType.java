/*
 * Pairs the two orientations with the strings "vertical" and "horizontal". toString and value()
 * return that string, and fromValue turns it back into the constant through a static lookup map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum OrientationGroupOrientationType {

    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    private final String value;
    private final static Map<String, OrientationGroupOrientationType> enumConstants = new HashMap<String, OrientationGroupOrientationType>();
    public void setValue(String value){ }

    static {
        for (OrientationGroupOrientationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private OrientationGroupOrientationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static OrientationGroupOrientationType fromValue(String value) {
        OrientationGroupOrientationType constant = enumConstants.get(value);
        // Matching is exact and case-sensitive, so "Vertical" or null finds no entry and throws
        // IllegalArgumentException carrying the rejected text.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
