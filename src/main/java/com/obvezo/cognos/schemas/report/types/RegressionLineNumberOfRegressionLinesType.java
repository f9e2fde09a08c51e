/*
 * Converts the two regression-line count settings to and from "oneForAllData" and
 * "oneForEachSeries". value() and toString() give the string, and fromValue() reverses it through
 * a static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RegressionLineNumberOfRegressionLinesType {

    ONEFORALLDATA("oneForAllData"),
    ONEFOREACHSERIES("oneForEachSeries");
    private final String value;
    private final static Map<String, RegressionLineNumberOfRegressionLinesType> enumConstants;

    static {
        // Filled here because the enum constructor cannot reach this static field.
        enumConstants = new HashMap<String, RegressionLineNumberOfRegressionLinesType>();
        for (RegressionLineNumberOfRegressionLinesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RegressionLineNumberOfRegressionLinesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RegressionLineNumberOfRegressionLinesType fromValue(String v) {
        RegressionLineNumberOfRegressionLinesType c = enumConstants.get(v);
        // A null or unrecognised string leaves c null, so the method throws
        // IllegalArgumentException rather than returning null.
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
