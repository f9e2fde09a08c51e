package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.ServiceRequest;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}serviceRequest"/>
 *         &lt;element ref="{http://xml.qualara.com/cop}propertyValue" maxOccurs="unbounded" minOccurs="0"/>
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
    "propertyValue"
})
@XmlRootElement(name = "getServicesByType")
public class GetServicesByType {

    // Required and ordered before the propertyValue list by propOrder.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServiceRequest serviceRequest;
    // Left null until first read; zero to many entries, and null or an empty list both marshal as
    // no propertyValue elements.
    @XmlElement(namespace = "http://xml.qualara.com/cop")
    protected List<PropertyValue> propertyValue;

    /**
     * Gets the value of the serviceRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceRequest }
     *     
     */
    public ServiceRequest getServiceRequest() {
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
        // Stores the given reference; null is accepted despite the element being required.
        this.serviceRequest = value;
    }

    /**
     * Gets the value of the propertyValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyValue }
     * 
     * 
     */
    public List<PropertyValue> getPropertyValue() {
        // Lazy creation means the getter never returns null, and the same list instance is
        // returned on every call after the first.
        if (propertyValue == null) {
            propertyValue = new ArrayList<PropertyValue>();
        }
        // Returns the live list, not a copy: adding, removing or clearing entries changes what is
        // marshalled, which is why there is no setter.
        return this.propertyValue;
    }

}
