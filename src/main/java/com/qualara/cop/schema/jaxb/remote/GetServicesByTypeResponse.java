/*
 * Response body holding zero or more managed servers, each written as its own element directly
 * under the root. The list is created lazily and has no setter, so callers fill it by adding to
 * what the getter returns.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ManagedServer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedServer" })
@XmlRootElement(name = "getServicesByTypeResponse")
public class GetServicesByTypeResponse {

    @XmlElement(namespace = "http://xml.qualara.com/cop")
    protected List<ManagedServer> managedServer;

    // Creates an empty list on the first call, so the result is never null. The caller gets the
    // live list, and whatever they add is what gets marshalled.
    public List<ManagedServer> getManagedServer() {
        if (managedServer == null) {
            managedServer = new ArrayList<ManagedServer>();
        }
        return this.managedServer;
    }

}
