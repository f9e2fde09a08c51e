package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for stringCriteriaOperatorType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="stringCriteriaOperatorType"&gt;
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
public enum V2_stringCriteriaOperatorType {

    /**
     * These are the same eight operator strings as in V2_pointStringCriteriaOperatorType, declared
     * as a separate type, so values convert between the two only through value() and fromValue.
     */
    CONTAINS("contains"),
    LIKE("like"),
    BEGINSWITH("beginsWith"),
    ENDSWITH("endsWith"),
    NOTCONTAINS("notContains"),
    NOTLIKE("notLike"),
    NOTENDSWITH("notEndsWith"),
    NOTBEGINSWITH("notBeginsWith");
    private final String value;
    private final static Map<String, V2_stringCriteriaOperatorType> enumConstants = new HashMap<String, V2_stringCriteriaOperatorType>();

    static {
        // Constants are created before enumConstants, so registration must happen in this block
        // rather than in the constructor.
        for (V2_stringCriteriaOperatorType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_stringCriteriaOperatorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "notLike" returns NOTLIKE, while "notlike", "NOT LIKE" or null throw
     * IllegalArgumentException.
     */
    public static V2_stringCriteriaOperatorType fromValue(String value) {
        V2_stringCriteriaOperatorType constant = enumConstants.get(value);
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
