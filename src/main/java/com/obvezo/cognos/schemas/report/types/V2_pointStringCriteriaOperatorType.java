package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pointStringCriteriaOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pointStringCriteriaOperatorType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="contains"/&gt;
 *     &lt;enumeration value="like"/&gt;
 *     &lt;enumeration value="beginsWith"/&gt;
 *     &lt;enumeration value="endsWith"/&gt;
 *     &lt;enumeration value="notContains"/&gt;
 *     &lt;enumeration value="notLike"/&gt;
 *     &lt;enumeration value="notEndsWith"/&gt;
 *     &lt;enumeration value="notBeginsWith"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_pointStringCriteriaOperatorType {

    CONTAINS("contains"),
    LIKE("like"),
    /**
     * These strings are camel case, so BEGINSWITH is written and read as "beginsWith", and the
     * constant names alone would not round-trip through fromValue.
     */
    BEGINSWITH("beginsWith"),
    ENDSWITH("endsWith"),
    NOTCONTAINS("notContains"),
    NOTLIKE("notLike"),
    NOTENDSWITH("notEndsWith"),
    NOTBEGINSWITH("notBeginsWith");
    private final String value;
    private final static Map<String, V2_pointStringCriteriaOperatorType> enumConstants = new HashMap<String, V2_pointStringCriteriaOperatorType>();

    static {
        // The map must be built here, after all eight constants exist, and it is not modified
        // afterwards.
        for (V2_pointStringCriteriaOperatorType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pointStringCriteriaOperatorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact match is accepted, so "beginswith" or null throws IllegalArgumentException,
     * and a successful result's value() equals the string passed in.
     */
    public static V2_pointStringCriteriaOperatorType fromValue(String value) {
        V2_pointStringCriteriaOperatorType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    /**
     * toString gives the schema string, e.g. "notEndsWith", not the constant name.
     */
    @Override
    public String toString() {
        return this.value;
    }

}
