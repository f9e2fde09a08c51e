package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ConfigFileArray;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}configFileArray"/>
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
    "configFileArray"
})
@XmlRootElement(name = "getServiceConfigFilesResponse")
public class GetServiceConfigFilesResponse {

    // Required element; getConfigFileArray returns null if the response did not include it.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ConfigFileArray configFileArray;

    /**
     * Gets the value of the configFileArray property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigFileArray }
     *     
     */
    public ConfigFileArray getConfigFileArray() {
        return configFileArray;
    }

    /**
     * Sets the value of the configFileArray property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigFileArray }
     *     
     */
    public void setConfigFileArray(ConfigFileArray value) {
        // Stores the given reference; null is accepted and omits the element.
        this.configFileArray = value;
    }

}
