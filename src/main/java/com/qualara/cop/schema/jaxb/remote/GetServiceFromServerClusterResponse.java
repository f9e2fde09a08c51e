package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ManagedServer;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}managedServer"/>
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
    "managedServer"
})
@XmlRootElement(name = "getServiceFromServerClusterResponse")
public class GetServiceFromServerClusterResponse {

    // Required element; null if the XML lacked it, so callers should check before use.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ManagedServer managedServer;

    /**
     * Gets the value of the managedServer property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedServer }
     *     
     */
    public ManagedServer getManagedServer() {
        return managedServer;
    }

    /**
     * Sets the value of the managedServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedServer }
     *     
     */
    public void setManagedServer(ManagedServer value) {
        // Stores the given reference without copying; null omits the element.
        this.managedServer = value;
    }

}
