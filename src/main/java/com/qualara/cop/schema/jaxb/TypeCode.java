/*
 * Names the five value types a server property can carry and binds each to its lowercase XML token
 * in the cop namespace; fromValue turns a token back into a constant by scanning values() in
 * declaration order.
 */
package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of the value of a server property.
 */
@XmlType(name = "typeCode", namespace = "http://xml.qualara.com/cop")
@XmlEnum
public enum TypeCode {

    @XmlEnumValue("boolean")
    BOOLEAN("boolean"),
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("long")
    LONG("long"),
    @XmlEnumValue("double")
    DOUBLE("double"),
    @XmlEnumValue("timestamp")
    TIMESTAMP("timestamp");

    private final String value;

    TypeCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TypeCode fromValue(String v) {
        for (TypeCode c : TypeCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched tokens, null included, throw with the token as the message.
        throw new IllegalArgumentException(v);
    }
}
