/*
 * Request body for a sanity check, carrying a generic request element that JAXB binds through its
 * field.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.Request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request" })
@XmlRootElement(name = "sanityCheck")
public class SanityCheck {

    // Placed in the shared namespace; propOrder lists this field as the sole child of the root
    // element.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected Request request;

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request value) {
        this.request = value;
    }

}
