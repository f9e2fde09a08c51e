package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ClusterCriteria;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}clusterCriteria"/>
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
    "clusterCriteria"
})
@XmlRootElement(name = "getServiceFromServerCluster")
public class GetServiceFromServerCluster {

    // Required criteria element; null on the object omits it from marshalled output rather than
    // raising an error.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ClusterCriteria clusterCriteria;

    /**
     * Gets the value of the clusterCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterCriteria }
     *     
     */
    public ClusterCriteria getClusterCriteria() {
        return clusterCriteria;
    }

    /**
     * Sets the value of the clusterCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterCriteria }
     *     
     */
    public void setClusterCriteria(ClusterCriteria value) {
        // Stores the caller's reference; null is accepted.
        this.clusterCriteria = value;
    }

}
