package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for trendLineRegressionLineTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="trendLineRegressionLineTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="allSeriesItems"/&gt;
 *     &lt;enumeration value="eachSeriesItem"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_trendLineRegressionLineTypeType {

    /**
     * The plural in "allSeriesItems" and the singular in "eachSeriesItem" are both part of the
     * spelling that fromValue requires.
     */
    ALLSERIESITEMS("allSeriesItems"),
    EACHSERIESITEM("eachSeriesItem");
    private final String value;
    private final static Map<String, V2_trendLineRegressionLineTypeType> enumConstants = new HashMap<String, V2_trendLineRegressionLineTypeType>();

    static {
        // Runs once at class load after both constants exist, and the map is only read afterwards.
        for (V2_trendLineRegressionLineTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_trendLineRegressionLineTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Any other string, including null or a different case, throws IllegalArgumentException.
     */
    public static V2_trendLineRegressionLineTypeType fromValue(String value) {
        V2_trendLineRegressionLineTypeType constant = enumConstants.get(value);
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
