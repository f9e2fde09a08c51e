/*
 * Request body sending one managed server description for update, using the same element as
 * registration.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ManagedServer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedServer" })
@XmlRootElement(name = "updateService")
public class UpdateService {

    // Required in the schema; the setter accepts any value, including null, without checking.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ManagedServer managedServer;

    public ManagedServer getManagedServer() {
        return managedServer;
    }

    public void setManagedServer(ManagedServer value) {
        this.managedServer = value;
    }

}
