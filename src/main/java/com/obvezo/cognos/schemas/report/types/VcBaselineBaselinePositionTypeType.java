package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for vcBaselineBaselinePositionTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="vcBaselineBaselinePositionTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="tupleIndex"/&gt;
 *     &lt;enumeration value="dataValue"/&gt;
 *     &lt;enumeration value="relativePercent"/&gt;
 *     &lt;enumeration value="staticPercent"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum VcBaselineBaselinePositionTypeType {

    /**
     * Each constant maps to a camel-case string, e.g. TUPLEINDEX to "tupleIndex", and value() and
     * toString() return that string, not name().
     */
    TUPLEINDEX("tupleIndex"),
    DATAVALUE("dataValue"),
    RELATIVEPERCENT("relativePercent"),
    STATICPERCENT("staticPercent");
    private final String value;
    private final static Map<String, VcBaselineBaselinePositionTypeType> enumConstants = new HashMap<String, VcBaselineBaselinePositionTypeType>();

    static {
        // Filled here because enumConstants is not yet initialized while the constructor runs.
        for (VcBaselineBaselinePositionTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private VcBaselineBaselinePositionTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The match is case-sensitive, so "relativePercent" returns RELATIVEPERCENT, while
     * "relativepercent" or null throws IllegalArgumentException.
     */
    public static VcBaselineBaselinePositionTypeType fromValue(String value) {
        VcBaselineBaselinePositionTypeType constant = enumConstants.get(value);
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
