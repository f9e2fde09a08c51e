/*
 * Names four placements for pie labels and their string forms. fromValue turns a string back into
 * a constant through a static map and rejects any string not among the four.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PieChartShowPieLabelsType {

    NONE("none"),
    INSIDE("inside"),
    OUTSIDE("outside"),
    OUTSIDEWITHLINES("outsideWithLines");
    private final String value;
    private final static Map<String, PieChartShowPieLabelsType> enumConstants = new HashMap<String, PieChartShowPieLabelsType>();
    public void setValue(String value){ }

    static {
        for (PieChartShowPieLabelsType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PieChartShowPieLabelsType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PieChartShowPieLabelsType fromValue(String value) {
        PieChartShowPieLabelsType constant = enumConstants.get(value);
        // "outsideWithLines" maps to OUTSIDEWITHLINES; a spaced or all-lowercase variant misses
        // and throws IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
