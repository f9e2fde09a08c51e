package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ServerCluster;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}serverCluster"/>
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
    "serverCluster"
})
@XmlRootElement(name = "getServerClusterResponse")
public class GetServerClusterResponse {

    // Required element; if the XML lacked it, the getter returns null rather than throwing.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServerCluster serverCluster;

    /**
     * Gets the value of the serverCluster property.
     * 
     * @return
     *     possible object is
     *     {@link ServerCluster }
     *     
     */
    public ServerCluster getServerCluster() {
        return serverCluster;
    }

    /**
     * Sets the value of the serverCluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.qualara.cop.schema.jaxb.ServerCluster }
     */
    public void setServerCluster(ServerCluster value) {
        // Stores the given reference without copying; null is accepted and omits the element.
        this.serverCluster = value;
    }

}
