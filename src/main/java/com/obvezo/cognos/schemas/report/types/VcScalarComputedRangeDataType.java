package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vcScalarComputedRangeDataType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vcScalarComputedRangeDataType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="all"/&gt;
 *     &lt;enumeration value="allDetails"/&gt;
 *     &lt;enumeration value="filtered"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VcScalarComputedRangeDataType {

    ALL("all"),
    /**
     * ALLDETAILS maps to "allDetails", and the constant name is not a valid input to fromValue.
     */
    ALLDETAILS("allDetails"),
    FILTERED("filtered");
    private final String value;
    private final static Map<String, VcScalarComputedRangeDataType> enumConstants = new HashMap<String, VcScalarComputedRangeDataType>();

    static {
        // There is one entry per constant, keyed by schema string, and a repeated string would
        // replace the earlier entry.
        for (VcScalarComputedRangeDataType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VcScalarComputedRangeDataType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "filtered" returns FILTERED, while other strings and null throw IllegalArgumentException
     * with the input as its message.
     */
    public static VcScalarComputedRangeDataType fromValue(String value) {
        VcScalarComputedRangeDataType constant = enumConstants.get(value);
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
