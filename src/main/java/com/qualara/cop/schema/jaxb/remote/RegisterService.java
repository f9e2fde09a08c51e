/*
 * Request body carrying one managed server description to be registered; the same element shape is
 * used by the update request.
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
@XmlRootElement(name = "registerService")
public class RegisterService {

    // Required in the schema, yet nothing here rejects null, so a caller who never sets it
    // produces a request without the element.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ManagedServer managedServer;

    public ManagedServer getManagedServer() {
        return managedServer;
    }

    public void setManagedServer(ManagedServer value) {
        this.managedServer = value;
    }

}
