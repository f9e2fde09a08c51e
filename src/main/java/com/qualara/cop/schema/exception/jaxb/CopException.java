package com.qualara.cop.schema.exception.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * exception info from CopService
 * 
 * <p>
 * Java class for copException complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="copException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         &lt;element name="description" maxOccurs="1" minOccurs="1" nillable="true" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copException", namespace = "http://xml.qualara.com/cop/exception", propOrder = { "errorCode",
    "description" })
public class CopException {

    // Required with no default, so a null code is written as an element with no usable QName; set
    // it before marshalling.
    @XmlElement(required = true)
    protected QName errorCode;

    // Nillable, so a null description is written as an element marked xsi:nil rather than left
    // out, keeping the required element present.
    @XmlElement(required = true, nillable = true)
    protected String description;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setErrorCode(QName value) {
        errorCode = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        description = value;
    }
}
