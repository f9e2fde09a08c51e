/*
 * Holds nine fixed camel-case strings as enum constants and converts each way, resolving strings
 * through a map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum AutomaticPositionAutomaticPositionType {
    LEFTTOP("leftTop"),
    CENTERTOP("centerTop"),
    RIGHTTOP("rightTop"),
    LEFTMIDDLE("leftMiddle"),
    CENTERMIDDLE("centerMiddle"),
    RIGHTMIDDLE("rightMiddle"),
    LEFTBOTTOM("leftBottom"),
    CENTERBOTTOM("centerBottom"),
    RIGHTBOTTOM("rightBottom");
    private final String value;
    private final static Map<String, AutomaticPositionAutomaticPositionType> enumConstants = new HashMap<String, AutomaticPositionAutomaticPositionType>();

    static {
        AutomaticPositionAutomaticPositionType[] enumTypes = AutomaticPositionAutomaticPositionType.values();
        for (AutomaticPositionAutomaticPositionType v : enumTypes) {
            // The map is keyed by the string, not the constant name, so "centerMiddle" is a key
            // and "CENTERMIDDLE" is not.
            enumConstants.put(v.value, v);
        }
    }

    private AutomaticPositionAutomaticPositionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AutomaticPositionAutomaticPositionType fromValue(String v) {
        // Lookup is exact: "rightBottom" yields RIGHTBOTTOM, whereas "RightBottom" yields null and
        // is rejected just below.
        AutomaticPositionAutomaticPositionType constant = enumConstants.get(v);
        if (constant == null) {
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
        // Gives the camel-case string, so LEFTTOP prints as "leftTop" rather than as its constant
        // name.
        return value;
    }

}
