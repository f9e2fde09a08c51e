/*
 * Response body for a general services query, wrapping one managed servers container in the same
 * shape as the cluster-scoped response.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ManagedServers;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedServers" })
@XmlRootElement(name = "getServicesResponse")
public class GetServicesResponse {

    // Field access means JAXB writes this field directly when unmarshalling and bypasses the
    // setter below.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ManagedServers managedServers;

    public ManagedServers getManagedServers() {
        return managedServers;
    }

    public void setManagedServers(ManagedServers value) {
        this.managedServers = value;
    }

}
