package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for scatterDataLabelsSeriesValuesType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="scatterDataLabelsSeriesValuesType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="value"/&gt;
 *     &lt;enumeration value="valueAndLabel"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_scatterDataLabelsSeriesValuesType {

    NONE("none"),
    VALUE("value"),
    /**
     * The schema string is camel case, "valueAndLabel", while the constant name is upper case.
     */
    VALUEANDLABEL("valueAndLabel");
    private final String value;
    private final static Map<String, V2_scatterDataLabelsSeriesValuesType> enumConstants = new HashMap<String, V2_scatterDataLabelsSeriesValuesType>();

    static {
        // The map is read-only once this block finishes, and a repeated schema string would make
        // the later constant win.
        for (V2_scatterDataLabelsSeriesValuesType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_scatterDataLabelsSeriesValuesType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup, where unknown input and null throw IllegalArgumentException
     * carrying that input as the message.
     */
    public static V2_scatterDataLabelsSeriesValuesType fromValue(String value) {
        V2_scatterDataLabelsSeriesValuesType constant = enumConstants.get(value);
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
