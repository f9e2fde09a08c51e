/*
 * Four drill behaviours, preserve, emptySet, replaceItem and replaceExpression, each paired with a
 * string and mapped back from it by fromValue through a map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillSimpleTypeTypeType {

    PRESERVE("preserve"),
    EMPTYSET("emptySet"),
    REPLACEITEM("replaceItem"),
    REPLACEEXPRESSION("replaceExpression");
    private final String value;
    /**
     * Populated only by the static block, after all four constants are constructed, and read-only
     * afterwards.
     */
    private final static Map<String, DrillSimpleTypeTypeType> enumConstants = new HashMap<String, DrillSimpleTypeTypeType>();

    static {
        for (DrillSimpleTypeTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillSimpleTypeTypeType(final String value) {
        this.value = value;
    }

    /**
     * Unmatched text such as "emptyset" throws IllegalArgumentException.
     */
    public static DrillSimpleTypeTypeType fromValue(String value) {
        DrillSimpleTypeTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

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
