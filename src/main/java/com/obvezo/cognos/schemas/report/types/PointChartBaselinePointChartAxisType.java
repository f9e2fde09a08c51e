/*
 * Names four chart axes (x, y, radial and angular), each with a camel-case string. fromValue looks
 * the string up in a map built at class load and throws for unknown input.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PointChartBaselinePointChartAxisType {

    XAXIS("xAxis"),
    YAXIS("yAxis"),
    RADIALAXIS("radialAxis"),
    ANGULARAXIS("angularAxis");
    private final String value;
    private final static Map<String, PointChartBaselinePointChartAxisType> enumConstants = new HashMap<String, PointChartBaselinePointChartAxisType>();
    public void setValue(String value){ }

    static {
        for (PointChartBaselinePointChartAxisType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PointChartBaselinePointChartAxisType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PointChartBaselinePointChartAxisType fromValue(String value) {
        PointChartBaselinePointChartAxisType constant = enumConstants.get(value);
        // Case counts: "xAxis" returns XAXIS, but "XAxis" or "x" has no entry and ends here with
        // IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
