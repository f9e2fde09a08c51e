package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ServerClusters;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}serverClusters"/>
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
    "serverClusters"
})
@XmlRootElement(name = "getServerClustersResponse")
public class GetServerClustersResponse {

    // Required wrapper element for the cluster list; it is null on the object if the XML omitted
    // it.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServerClusters serverClusters;

    /**
     * Gets the value of the serverClusters property.
     * 
     * @return
     *     possible object is
     *     {@link ServerClusters }
     *     
     */
    public ServerClusters getServerClusters() {
        return serverClusters;
    }

    /**
     * Sets the value of the serverClusters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerClusters }
     *     
     */
    public void setServerClusters(ServerClusters value) {
        // Stores the given reference as is; null omits the element when marshalled.
        this.serverClusters = value;
    }

}
