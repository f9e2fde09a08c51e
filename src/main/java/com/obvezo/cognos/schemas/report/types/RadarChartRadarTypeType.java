/*
 * Converts three radar chart styles to and from "line", "area" and "stackedArea", with reverse
 * lookup via a static map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RadarChartRadarTypeType {

    LINE("line"),
    AREA("area"),
    STACKEDAREA("stackedArea");
    private final String value;
    private final static Map<String, RadarChartRadarTypeType> enumConstants;

    static {
        // Runs after the constants are built, so all three are registered.
        enumConstants = new HashMap<String, RadarChartRadarTypeType>();
        for (RadarChartRadarTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RadarChartRadarTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RadarChartRadarTypeType fromValue(String v) {
        // fromValue("stackedArea") returns STACKEDAREA; any other spelling, or null, fails the map
        // lookup and throws IllegalArgumentException.
        RadarChartRadarTypeType c = enumConstants.get(v);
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
