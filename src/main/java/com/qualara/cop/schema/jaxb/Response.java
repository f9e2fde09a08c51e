package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response element
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute ref="{http://xml.qualara.com/cop}resp"/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}errorCode"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "response")
public class Response {

    /**
     * Optional text; a null resp is written with no attribute.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String resp;

    /**
     * A boxed Integer, so a missing error code stays null rather than reading as zero.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected Integer errorCode;

    /**
     * Gets the value of the resp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResp() {
        return resp;
    }

    /**
     * Sets the value of the resp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResp(String value) {
        resp = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setErrorCode(Integer value) {
        errorCode = value;
    }
}
