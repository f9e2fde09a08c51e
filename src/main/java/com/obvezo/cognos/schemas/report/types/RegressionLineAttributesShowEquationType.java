/*
 * Maps EQUATION, RSQUARED and BOTH to "equation", "rSquared" and "both" and back, with fromValue()
 * resolving strings through a static map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RegressionLineAttributesShowEquationType {

    EQUATION("equation"),
    RSQUARED("rSquared"),
    BOTH("both");
    private final String value;
    private final static Map<String, RegressionLineAttributesShowEquationType> enumConstants;

    static {
        enumConstants = new HashMap<String, RegressionLineAttributesShowEquationType>();
        for (RegressionLineAttributesShowEquationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RegressionLineAttributesShowEquationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RegressionLineAttributesShowEquationType fromValue(String v) {
        RegressionLineAttributesShowEquationType c = enumConstants.get(v);
        // The lookup is exact, so "rSquared" returns RSQUARED while "rsquared" or "RSQUARED"
        // throws IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Writes the schema string, such as "rSquared" for RSQUARED, rather than the constant
        // name.
        return this.value;
    }
}
