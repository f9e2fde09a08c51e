/*
 * Maps two fixed strings to enum constants and back, using a private map built once for string
 * lookups.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum AxisY2AxisY2PositionType {
    DUAL("dual"),
    BIPOLAR("bipolar");
    private final String value;
    private final static Map<String, AxisY2AxisY2PositionType> enumConstants = new HashMap<String, AxisY2AxisY2PositionType>();

    static {
        AxisY2AxisY2PositionType[] enumTypes = AxisY2AxisY2PositionType.values();
        for (AxisY2AxisY2PositionType v : enumTypes) {
            // The map is filled in a static block because the constructor cannot reach a static
            // field of its own enum.
            enumConstants.put(v.value, v);
        }
    }

    private AxisY2AxisY2PositionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AxisY2AxisY2PositionType fromValue(String v) {
        AxisY2AxisY2PositionType constant = enumConstants.get(v);
        if (constant == null) {
            // Only "dual" and "bipolar" pass; null or any other text throws
            // IllegalArgumentException with that text as its message.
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
        return value;
    }

}
