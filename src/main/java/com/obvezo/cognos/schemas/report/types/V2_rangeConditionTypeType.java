package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for rangeConditionTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="rangeConditionTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="number"/&gt;
 *     &lt;enumeration value="date"/&gt;
 *     &lt;enumeration value="dateTime"/&gt;
 *     &lt;enumeration value="time"/&gt;
 *     &lt;enumeration value="interval"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_rangeConditionTypeType {

    /**
     * These are the same five strings as in V2_pointRangeConditionTypeType, but the two enums are
     * separate types and neither's fromValue returns the other's constants.
     */
    NUMBER("number"),
    DATE("date"),
    DATETIME("dateTime"),
    TIME("time"),
    INTERVAL("interval");
    private final String value;
    private final static Map<String, V2_rangeConditionTypeType> enumConstants = new HashMap<String, V2_rangeConditionTypeType>();

    static {
        // Built in the static block because enumConstants is initialized only after the constants.
        for (V2_rangeConditionTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_rangeConditionTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "interval" gives INTERVAL, "dateTime" must keep its capital T, and null throws
     * IllegalArgumentException.
     */
    public static V2_rangeConditionTypeType fromValue(String value) {
        V2_rangeConditionTypeType constant = enumConstants.get(value);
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
