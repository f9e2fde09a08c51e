/*
 * Six rollup methods, total, minimum, maximum, average, group and unique, each bound to a
 * lowercase string that fromValue maps back through a static map built when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DsProjectionRollupMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    GROUP("group"),
    UNIQUE("unique");
    private final String value;
    private final static Map<String, DsProjectionRollupMethodType> enumConstants = new HashMap<String, DsProjectionRollupMethodType>();

    static {
        for (DsProjectionRollupMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DsProjectionRollupMethodType(final String value) {
        this.value = value;
    }

    /**
     * Returns the matching constant, e.g. "group" gives GROUP; anything else throws
     * IllegalArgumentException naming the input.
     */
    public static DsProjectionRollupMethodType fromValue(String value) {
        DsProjectionRollupMethodType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the lowercase string, not the constant name.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
