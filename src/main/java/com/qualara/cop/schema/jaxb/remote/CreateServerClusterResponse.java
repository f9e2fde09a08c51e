package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ClusterId;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}clusterId"/>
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
    "clusterId"
})
@XmlRootElement(name = "createServerClusterResponse")
public class CreateServerClusterResponse {

    // Marked required; the response is expected to carry exactly one clusterId element, though the
    // field can still be null if the XML lacked it.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ClusterId clusterId;

    /**
     * Gets the value of the clusterId property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterId }
     *     
     */
    public ClusterId getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterId }
     *     
     */
    public void setClusterId(ClusterId value) {
        // Stores the given reference as is; null is accepted and leaves the element out on
        // marshal.
        this.clusterId = value;
    }

}
