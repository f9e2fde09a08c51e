package com.qualara.search.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}FieldInfoResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fieldInfoResponse" })
@XmlRootElement(name = "fieldInfoResponse")
public class FieldInfoResponse {

    // Fully qualified to avoid the name clash with this class. The capitalised element name and
    // search namespace must match the payload exactly, or unmarshalling leaves the field null.
    @XmlElement(name = "FieldInfoResponse", namespace = "http://xml.qualara.com/search", required = true)
    protected com.qualara.search.schema.jaxb.FieldInfoResponse fieldInfoResponse;

    /**
     * Gets the value of the fieldInfoResponse property.
     *
     * @return possible object is {@link com.qualara.search.schema.jaxb.FieldInfoResponse }
     */
    public com.qualara.search.schema.jaxb.FieldInfoResponse getFieldInfoResponse() {
        return fieldInfoResponse;
    }

    /**
     * Sets the value of the fieldInfoResponse property.
     *
     * @param value allowed object is {@link com.qualara.search.schema.jaxb.FieldInfoResponse }
     */
    public void setFieldInfoResponse(com.qualara.search.schema.jaxb.FieldInfoResponse value) {
        this.fieldInfoResponse = value;
    }

}
