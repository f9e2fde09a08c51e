/*
 * Request body naming a single cluster by its identifier; JAXB binds the field directly, so the
 * accessors serve only Java callers.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ClusterId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "clusterId" })
@XmlRootElement(name = "getServicesFromServerCluster")
public class GetServicesFromServerCluster {

    // Marked required, so a generated schema demands the element; the setter still accepts null
    // and performs no check.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ClusterId clusterId;

    public ClusterId getClusterId() {
        return clusterId;
    }

    public void setClusterId(ClusterId value) {
        this.clusterId = value;
    }

}
