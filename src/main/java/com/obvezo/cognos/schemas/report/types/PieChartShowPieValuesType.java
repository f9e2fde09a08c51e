/*
 * Names four placements for pie values with their strings. It converts a constant to a string
 * through value() or toString(), and a string to a constant through fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PieChartShowPieValuesType {

    NONE("none"),
    INSIDE("inside"),
    OUTSIDE("outside"),
    OUTSIDEWITHLINES("outsideWithLines");
    private final String value;
    private final static Map<String, PieChartShowPieValuesType> enumConstants = new HashMap<String, PieChartShowPieValuesType>();
    public void setValue(String value){ }

    static {
        // The map is built after all constants exist, because the map field is not yet assigned
        // while the constructor runs, so the four entries are added here.
        for (PieChartShowPieValuesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PieChartShowPieValuesType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PieChartShowPieValuesType fromValue(String value) {
        PieChartShowPieValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
