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
@XmlRootElement(name = "createServerCluster")
public class CreateServerCluster {

    // required=true makes the schema expect this element, but a null set here is not rejected by
    // the setter; it only omits the element when marshalled.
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
     *     {@link ServerCluster }
     *     
     */
    public void setServerCluster(ServerCluster value) {
        // No copy is made; the caller's ServerCluster instance is stored and later changes to it
        // show up here.
        this.serverCluster = value;
    }

}
