package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for scatterDataLabelsCategoryValuesType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="scatterDataLabelsCategoryValuesType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="value"/&gt;
 *     &lt;enumeration value="valueAndLabel"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_scatterDataLabelsCategoryValuesType {

    NONE("none"),
    VALUE("value"),
    /**
     * VALUEANDLABEL reads and writes as "valueAndLabel", and name() returns the upper-case form,
     * which fromValue rejects.
     */
    VALUEANDLABEL("valueAndLabel");
    private final String value;
    private final static Map<String, V2_scatterDataLabelsCategoryValuesType> enumConstants = new HashMap<String, V2_scatterDataLabelsCategoryValuesType>();

    static {
        // Runs once at class load after all constants exist, since the constructor cannot reach
        // enumConstants before it is initialized.
        for (V2_scatterDataLabelsCategoryValuesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_scatterDataLabelsCategoryValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is case-sensitive, so unknown strings and null throw IllegalArgumentException.
     */
    public static V2_scatterDataLabelsCategoryValuesType fromValue(String value) {
        V2_scatterDataLabelsCategoryValuesType constant = enumConstants.get(value);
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
