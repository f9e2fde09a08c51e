package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pivotPivotBevelStyleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pivotPivotBevelStyleType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="round"/&gt;
 *     &lt;enumeration value="flat"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_pivotPivotBevelStyleType {

    /**
     * The lower-case strings, not the constant names, are what value() and toString() write out.
     */
    ROUND("round"),
    FLAT("flat");
    private final String value;
    private final static Map<String, V2_pivotPivotBevelStyleType> enumConstants = new HashMap<String, V2_pivotPivotBevelStyleType>();

    static {
        // Runs once at class load, after both constants exist, and the map is only read
        // afterwards.
        for (V2_pivotPivotBevelStyleType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pivotPivotBevelStyleType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup is case-sensitive, so "Round" or null throws IllegalArgumentException carrying the
     * input as its message.
     */
    public static V2_pivotPivotBevelStyleType fromValue(String value) {
        V2_pivotPivotBevelStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    @Override
    public String toString() {
        return this.value;
    }

}
