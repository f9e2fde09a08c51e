package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pieSlicesSliceDirectionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pieSlicesSliceDirectionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="clockwise"/&gt;
 *     &lt;enumeration value="counterclockwise"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_pieSlicesSliceDirectionType {

    /**
     * Each constant carries its exact schema string, so COUNTERCLOCKWISE reads and writes as
     * "counterclockwise" and name() differs from value().
     */
    CLOCKWISE("clockwise"),
    COUNTERCLOCKWISE("counterclockwise");
    private final String value;
    private final static Map<String, V2_pieSlicesSliceDirectionType> enumConstants = new HashMap<String, V2_pieSlicesSliceDirectionType>();

    static {
        // The map is filled here rather than in the constructor, because the enum constants are
        // built before this static field is initialized.
        for (V2_pieSlicesSliceDirectionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pieSlicesSliceDirectionType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "Clockwise" or null throws IllegalArgumentException.
     */
    public static V2_pieSlicesSliceDirectionType fromValue(String value) {
        V2_pieSlicesSliceDirectionType constant = enumConstants.get(value);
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
