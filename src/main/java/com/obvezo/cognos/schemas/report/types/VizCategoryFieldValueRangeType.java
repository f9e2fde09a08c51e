package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vizCategoryFieldValueRangeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vizCategoryFieldValueRangeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="all"/&gt;
 *     &lt;enumeration value="filtered"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VizCategoryFieldValueRangeType {

    /**
     * These are the same "all" and "filtered" strings as in VcScalarComputedRangeDataType, but
     * without "allDetails", and the two types are not interchangeable.
     */
    ALL("all"),
    FILTERED("filtered");
    private final String value;
    private final static Map<String, VizCategoryFieldValueRangeType> enumConstants = new HashMap<String, VizCategoryFieldValueRangeType>();

    static {
        // Filled after both constants exist, and the map is only read afterwards.
        for (VizCategoryFieldValueRangeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VizCategoryFieldValueRangeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Unknown strings, including "allDetails" and null, throw IllegalArgumentException.
     */
    public static VizCategoryFieldValueRangeType fromValue(String value) {
        VizCategoryFieldValueRangeType constant = enumConstants.get(value);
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
