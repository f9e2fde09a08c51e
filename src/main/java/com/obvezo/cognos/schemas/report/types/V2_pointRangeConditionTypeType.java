package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pointRangeConditionTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pointRangeConditionTypeType"&gt;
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
public enum V2_pointRangeConditionTypeType {

    NUMBER("number"),
    DATE("date"),
    /**
     * This schema string is mixed case: DATETIME maps to "dateTime", so "datetime" does not parse.
     */
    DATETIME("dateTime"),
    TIME("time"),
    INTERVAL("interval");
    private final String value;
    private final static Map<String, V2_pointRangeConditionTypeType> enumConstants = new HashMap<String, V2_pointRangeConditionTypeType>();

    static {
        // Keys are the schema strings, and a repeated string here would silently replace the
        // earlier constant in the map.
        for (V2_pointRangeConditionTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pointRangeConditionTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Throws IllegalArgumentException, with the input as its message, for any string outside the
     * five listed, including null.
     */
    public static V2_pointRangeConditionTypeType fromValue(String value) {
        V2_pointRangeConditionTypeType constant = enumConstants.get(value);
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
