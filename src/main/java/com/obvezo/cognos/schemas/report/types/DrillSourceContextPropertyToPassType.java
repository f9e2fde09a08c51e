/*
 * Seven properties that can be passed from a drill source, from member unique name to business
 * key, each stored as a camel-case string. A static map indexes the constants by that string for
 * fromValue, and toString and value return it.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillSourceContextPropertyToPassType {

    MEMBERUNIQUENAME("memberUniqueName"),
    MEMBERCAPTION("memberCaption"),
    PARENTUNIQUENAME("parentUniqueName"),
    LEVELUNIQUENAME("levelUniqueName"),
    HIERARCHYUNIQUENAME("hierarchyUniqueName"),
    DIMENSIONUNIQUENAME("dimensionUniqueName"),
    BUSINESSKEY("businessKey");
    private final String value;
    private final static Map<String, DrillSourceContextPropertyToPassType> enumConstants = new HashMap<String, DrillSourceContextPropertyToPassType>();

    static {
        for (DrillSourceContextPropertyToPassType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillSourceContextPropertyToPassType(final String value) {
        this.value = value;
    }

    /**
     * Case must match: "businessKey" gives BUSINESSKEY, but "BUSINESSKEY" throws, since the keys
     * are the string values, not constant names.
     */
    public static DrillSourceContextPropertyToPassType fromValue(String value) {
        DrillSourceContextPropertyToPassType constant = enumConstants.get(value);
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
