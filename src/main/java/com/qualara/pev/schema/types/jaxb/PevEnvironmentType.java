/*
 * Maps the XML environment names analytic, operational and reporting to enum constants for JAXB.
 * Each constant keeps its XML text, so value() and fromValue convert in both directions.
 */
package com.qualara.pev.schema.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="pevEnvironmentType", namespace="http://xml.qualara.com/pev/types")
@XmlEnum
public enum PevEnvironmentType {
    
    @XmlEnumValue("analytic")
    ANALYTIC("analytic"),
    
    @XmlEnumValue("operational")
    OPERATIONAL("operational"),
    
    @XmlEnumValue("reporting")
    REPORTING("reporting");
    
    private final String value;

    PevEnvironmentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals. An unknown or null
     * string throws IllegalArgumentException, with the input as its message.
     */
    public static PevEnvironmentType fromValue(String v) {
        for (PevEnvironmentType c: PevEnvironmentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
