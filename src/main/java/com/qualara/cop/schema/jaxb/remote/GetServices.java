package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ServiceCriteria;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}serviceCriteria"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceCriteria"
})
@XmlRootElement(name = "getServices")
public class GetServices {

    // Required criteria element; nothing here rejects null.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServiceCriteria serviceCriteria;

    /**
     * Gets the value of the serviceCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceCriteria }
     *     
     */
    public ServiceCriteria getServiceCriteria() {
        return serviceCriteria;
    }

    /**
     * Sets the value of the serviceCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceCriteria }
     *     
     */
    public void setServiceCriteria(ServiceCriteria value) {
        // Stores the caller's reference; null omits the element when marshalled.
        this.serviceCriteria = value;
    }

}
