/*
 * Names three places for marker text (none, chart and legend), each with a lowercase string.
 * value() and toString() give the string, and fromValue maps it back via a static lookup.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PointChartMarkersMarkerTextLocationType {

    NONE("none"),
    CHART("chart"),
    LEGEND("legend");
    private final String value;
    private final static Map<String, PointChartMarkersMarkerTextLocationType> enumConstants = new HashMap<String, PointChartMarkersMarkerTextLocationType>();
    public void setValue(String value){ }

    static {
        for (PointChartMarkersMarkerTextLocationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PointChartMarkersMarkerTextLocationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PointChartMarkersMarkerTextLocationType fromValue(String value) {
        PointChartMarkersMarkerTextLocationType constant = enumConstants.get(value);
        if (constant == null) {
            // Any other text, such as "axis" or null, has no entry, so IllegalArgumentException is
            // thrown with that text.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
