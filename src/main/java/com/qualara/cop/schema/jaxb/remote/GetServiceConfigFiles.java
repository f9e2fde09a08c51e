package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ConfigFilesRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}configFilesRequest"/>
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
    "configFilesRequest"
})
@XmlRootElement(name = "getServiceConfigFiles")
public class GetServiceConfigFiles {

    // Required request element; the setter performs no null check.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ConfigFilesRequest configFilesRequest;

    /**
     * Gets the value of the configFilesRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigFilesRequest }
     *     
     */
    public ConfigFilesRequest getConfigFilesRequest() {
        return configFilesRequest;
    }

    /**
     * Sets the value of the configFilesRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigFilesRequest }
     *     
     */
    public void setConfigFilesRequest(ConfigFilesRequest value) {
        // Stores the caller's reference without copying; null omits the element.
        this.configFilesRequest = value;
    }

}
