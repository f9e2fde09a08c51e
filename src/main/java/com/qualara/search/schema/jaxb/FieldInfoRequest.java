package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="allFields" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FieldInfoRequest")
public class FieldInfoRequest {

    /**
     * Stored as a Boolean so that an absent attribute stays absent on output, while isAllFields
     * reports it as true.
     */
    @XmlAttribute
    protected Boolean allFields;

    /**
     * Gets the value of the allFields property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isAllFields() {
        // A null allFields, meaning the attribute was not sent, is read as a request for all
        // fields.
        if (allFields == null) {
            return true;
        } else {
            return allFields;
        }
    }

    /**
     * Sets the value of the allFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllFields(Boolean value) {
        this.allFields = value;
    }

}
