/*
 * Represents a fixed set of fault codes as singleton instances, each wrapping an XML qualified
 * name in the exception namespace. Each constructor call records its instance in a static table
 * keyed by that name. fromValue and fromString consult that table to map incoming names back to
 * the shared instance. Because equality is by identity, readResolve swaps a deserialized copy for
 * the registered instance. The Axis serializer, deserializer and type description hooks let the
 * web-service layer encode these codes as enumerated XML values.
 */
package com.qualara.cop.fault;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

@Deprecated
public class ErrorCode implements Serializable {
    private QName value;
    /**
     * Must be declared before the value constants, because static initializers run in text order
     * and the constructor writes into this map.
     */
    private static HashMap table = new HashMap<>();

    protected ErrorCode(QName value) {
        this.value = value;
        table.put(this.value, this);
    }

    public static final QName _value1 = QName.valueOf("{http://xml.qualara.com/cop/exception}RuntimeError");
    public static final QName _value2 = QName.valueOf("{http://xml.qualara.com/cop/exception}DuplicateObject");
    public static final QName _value3 = QName.valueOf("{http://xml.qualara.com/cop/exception}UnsupportedOperation");
    public static final QName _value4 = QName.valueOf("{http://xml.qualara.com/cop/exception}FailedAuthorization");
    public static final QName _value5 = QName.valueOf("{http://xml.qualara.com/cop/exception}FailedIO");
    public static final ErrorCode value1 = new ErrorCode(_value1);
    public static final ErrorCode value2 = new ErrorCode(_value2);
    public static final ErrorCode value3 = new ErrorCode(_value3);
    public static final ErrorCode value4 = new ErrorCode(_value4);
    public static final ErrorCode value5 = new ErrorCode(_value5);
    public QName getValue() { return value; }
    /**
     * A name with no table entry, including null, raises IllegalArgumentException.
     */
    public static ErrorCode fromValue(QName value)
          throws IllegalArgumentException {
        ErrorCode enumeration = (ErrorCode)
            table.get(value);
        if (enumeration != null) return enumeration;
        else throw new IllegalArgumentException();
    }
    /**
     * Any parse failure or unknown name is reported as IllegalArgumentException; for example, the
     * string form of _value5 yields value5.
     */
    public static ErrorCode fromString(String value)
          throws IllegalArgumentException {
        try {
            return fromValue(QName.valueOf(value));
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Hashes the QName's string form, which agrees with identity equality because each name maps
     * to one instance.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return value.toString();}
    public Object readResolve() throws ObjectStreamException { return fromValue(this.value); }
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ErrorCode.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://xml.qualara.com/cop/exception", "errorCode"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
