/*
 * Represents whether cumulation line markers are "show" or "hide", with text parsed through a
 * static map and rendered by value().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_cumulationLineMarkersType {

    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, V2_cumulationLineMarkersType> enumConstants = new HashMap<String, V2_cumulationLineMarkersType>();

    static {
        for (V2_cumulationLineMarkersType c : V2_cumulationLineMarkersType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_cumulationLineMarkersType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "show" gives SHOW; an unknown or null value throws IllegalArgumentException instead of
     * returning null.
     */
    public static V2_cumulationLineMarkersType fromValue(String value) {
        V2_cumulationLineMarkersType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Outputs the text form, so printed constants read "show" or "hide".
     */
    public String toString() {
        return value();
    }
}
