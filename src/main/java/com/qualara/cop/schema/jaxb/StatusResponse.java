package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a Bean class used for JAXB marshal and unmarshal
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "statusResponse")
public class StatusResponse {

    /**
     * Unlike ServiceRequest, none of these attributes has a getter default, so each getter can
     * return null when the attribute is missing.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String id;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String name;
    /**
     * Boxed Integer, so a missing code reads as null instead of 0; unboxing the result without a
     * null check throws.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected Integer errorCode;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String errorMsg;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }*     
     */
    public Integer getErrorCode() {
        // Returns null when the response carried no errorCode attribute; callers must not assume
        // zero means success without checking.
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param errorCode
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets the value of the errorMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }*     
     */
    public String getErrorMsg() {
        // Null when no errorMsg attribute was present.
        return errorMsg;
    }

    /**
     * Sets the value of the errorMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMsg(String value) {
        this.errorMsg = value;
    }
}
