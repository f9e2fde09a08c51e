package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ServiceCriteria;
import com.qualara.cop.schema.jaxb.ServiceRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}serviceRequest" minOccurs="0"/>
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
    "serviceRequest",
    "serviceCriteria"
})
@XmlRootElement(name = "getService")
public class GetService {

    // Optional (minOccurs="0") and carries no required flag, so null is a normal state and simply
    // omits the element.
    @XmlElement(namespace = "http://xml.qualara.com/cop")
    protected ServiceRequest serviceRequest;
    // Required, and propOrder places it after serviceRequest; swapping the propOrder entries would
    // change element order in the output.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServiceCriteria serviceCriteria;

    /**
     * Gets the value of the serviceRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceRequest }
     *     
     */
    public ServiceRequest getServiceRequest() {
        // May return null, since the element is optional in the schema.
        return serviceRequest;
    }

    /**
     * Sets the value of the serviceRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceRequest }
     *     
     */
    public void setServiceRequest(ServiceRequest value) {
        this.serviceRequest = value;
    }

    /**
     * Gets the value of the serviceCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceCriteria }
     *     
     */
    public ServiceCriteria getServiceCriteria() {
        // Null only if the XML lacked this required element or it was never set.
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
        // Stores the given reference; null is accepted despite the element being required.
        this.serviceCriteria = value;
    }

}
