/*
 * Response body that returns the managed servers of one cluster inside a single container element,
 * not as a bare list.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ManagedServers;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every name in propOrder must match a field name here. Renaming the field without updating it
 * makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedServers" })
@XmlRootElement(name = "getServicesFromServerClusterResponse")
public class GetServicesFromServerClusterResponse {

    // Stays null until it is set or unmarshalled; marking it required affects only the schema view
    // of the element.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ManagedServers managedServers;

    public ManagedServers getManagedServers() {
        return managedServers;
    }

    public void setManagedServers(ManagedServers value) {
        this.managedServers = value;
    }

}
