/*
 * Maps three fixed camel-case strings to enum constants and back, resolving strings through a map
 * filled once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BubbleChartBubbleSizingType {
    MINIMUMBASED("minimumBased"),
    ZEROBASED("zeroBased"),
    ZEROBASEDWITHNEGATIVESOUTLINED("zeroBasedWithNegativesOutlined");
    private final String value;
    private final static Map<String, BubbleChartBubbleSizingType> enumConstants = new HashMap<String, BubbleChartBubbleSizingType>();

    static {
        BubbleChartBubbleSizingType[] enumTypes = BubbleChartBubbleSizingType.values();
        for (BubbleChartBubbleSizingType v : enumTypes) {
            // The map is filled in a static block because an enum constructor may not read a
            // static field that is not a constant.
            enumConstants.put(v.value, v);
        }
    }

    private BubbleChartBubbleSizingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BubbleChartBubbleSizingType fromValue(String v) {
        // Matching is exact: "zeroBased" gives ZEROBASED, while "zerobased" gets null and is
        // rejected below.
        BubbleChartBubbleSizingType constant = enumConstants.get(v);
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
        // Returns the camel-case form, for example "zeroBasedWithNegativesOutlined".
        return value;
    }

}
