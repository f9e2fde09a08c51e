package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for viewingAngleThreeDViewingAngleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="viewingAngleThreeDViewingAngleType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="standard"/&gt;
 *     &lt;enumeration value="thickStandard"/&gt;
 *     &lt;enumeration value="lowThin"/&gt;
 *     &lt;enumeration value="near1x3"/&gt;
 *     &lt;enumeration value="tallFar"/&gt;
 *     &lt;enumeration value="groupView"/&gt;
 *     &lt;enumeration value="nearView"/&gt;
 *     &lt;enumeration value="seriesView"/&gt;
 *     &lt;enumeration value="groupStretch"/&gt;
 *     &lt;enumeration value="seriesStretch"/&gt;
 *     &lt;enumeration value="birdsEye"/&gt;
 *     &lt;enumeration value="lowHigh"/&gt;
 *     &lt;enumeration value="lowLow"/&gt;
 *     &lt;enumeration value="tallDistortion"/&gt;
 *     &lt;enumeration value="lowDistort"/&gt;
 *     &lt;enumeration value="isometric"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum ViewingAngleThreeDViewingAngleType {

    /**
     * There are sixteen constants, each mapped to a camel-case schema string, and each constant
     * name is its upper-case form, e.g. NEAR1X3 for "near1x3" and BIRDSEYE for "birdsEye".
     */
    STANDARD("standard"),
    THICKSTANDARD("thickStandard"),
    LOWTHIN("lowThin"),
    NEAR1X3("near1x3"),
    TALLFAR("tallFar"),
    GROUPVIEW("groupView"),
    NEARVIEW("nearView"),
    SERIESVIEW("seriesView"),
    GROUPSTRETCH("groupStretch"),
    SERIESSTRETCH("seriesStretch"),
    BIRDSEYE("birdsEye"),
    LOWHIGH("lowHigh"),
    LOWLOW("lowLow"),
    TALLDISTORTION("tallDistortion"),
    LOWDISTORT("lowDistort"),
    ISOMETRIC("isometric");
    private final String value;
    private final static Map<String, ViewingAngleThreeDViewingAngleType> enumConstants = new HashMap<String, ViewingAngleThreeDViewingAngleType>();
    
    static {
        // Registers all sixteen strings once at class load, which the constructor cannot do
        // because enumConstants is not yet initialized while the constants are built.
        for (ViewingAngleThreeDViewingAngleType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private ViewingAngleThreeDViewingAngleType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact match is accepted: "birdsEye" returns BIRDSEYE, while "birdseye", "BIRDSEYE"
     * or null throw IllegalArgumentException.
     */
    public static ViewingAngleThreeDViewingAngleType fromValue(String value) {
        ViewingAngleThreeDViewingAngleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    /**
     * Returns the schema string, so printing STANDARD gives "standard".
     */
    @Override
    public String toString() {
        return this.value;
    }

}
