/*
 * Maps the schema strings "none", "coarse_stagger" and "fine_stagger" to enum constants and back.
 * A static block indexes each constant by its string for fromValue, and value() and toString()
 * both return that string.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for scatterDataLabelsLabelCollisionModeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="scatterDataLabelsLabelCollisionModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="coarse_stagger"/&gt;
 *     &lt;enumeration value="fine_stagger"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_scatterDataLabelsLabelCollisionModeType {

    NONE("none"),
    COARSE_STAGGER("coarse_stagger"),
    FINE_STAGGER("fine_stagger");
    private final String value;
    /**
     * Filled once at class load, after the constants are built. Nothing else in the class adds
     * entries.
     */
    private final static Map<String, V2_scatterDataLabelsLabelCollisionModeType> enumConstants = new HashMap<String, V2_scatterDataLabelsLabelCollisionModeType>();

    static {
        for (V2_scatterDataLabelsLabelCollisionModeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_scatterDataLabelsLabelCollisionModeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact-match lookup: "fine_stagger" returns FINE_STAGGER. The constant name "FINE_STAGGER" is
     * not a key and throws IllegalArgumentException, as does null.
     */
    public static V2_scatterDataLabelsLabelCollisionModeType fromValue(String value) {
        V2_scatterDataLabelsLabelCollisionModeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    /**
     * Returns the schema string rather than the constant name, so COARSE_STAGGER prints as
     * "coarse_stagger".
     */
    @Override
    public String toString() {
        return this.value;
    }

}
