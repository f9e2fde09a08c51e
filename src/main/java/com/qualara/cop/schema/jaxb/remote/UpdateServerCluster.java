/*
 * Request body sending a full server cluster description to be updated, bound by JAXB through its
 * field.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ServerCluster;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverCluster" })
@XmlRootElement(name = "updateServerCluster")
public class UpdateServerCluster {

    // The whole cluster object is sent as one element; there is no partial-update field here.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ServerCluster serverCluster;

    public ServerCluster getServerCluster() {
        return serverCluster;
    }

    public void setServerCluster(ServerCluster value) {
        this.serverCluster = value;
    }

}
