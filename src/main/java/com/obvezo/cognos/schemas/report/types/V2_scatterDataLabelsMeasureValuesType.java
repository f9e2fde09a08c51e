package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for scatterDataLabelsMeasureValuesType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="scatterDataLabelsMeasureValuesType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="value"/&gt;
 *     &lt;enumeration value="valueAndLabel"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_scatterDataLabelsMeasureValuesType {

    /**
     * These are the same three strings as the category and series label enums, yet this is a
     * distinct type, and each fromValue returns only its own constants.
     */
    NONE("none"),
    VALUE("value"),
    VALUEANDLABEL("valueAndLabel");
    private final String value;
    private final static Map<String, V2_scatterDataLabelsMeasureValuesType> enumConstants = new HashMap<String, V2_scatterDataLabelsMeasureValuesType>();

    static {
        // Registration happens here rather than in the constructor, because the constants are
        // built before enumConstants is assigned.
        for (V2_scatterDataLabelsMeasureValuesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_scatterDataLabelsMeasureValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * "none" returns NONE, and anything not matching exactly, including null, throws
     * IllegalArgumentException.
     */
    public static V2_scatterDataLabelsMeasureValuesType fromValue(String value) {
        V2_scatterDataLabelsMeasureValuesType constant = enumConstants.get(value);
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
