/*
 * Response to a sanity check, wrapping one generic response element in the shared namespace.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.Response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "response" })
@XmlRootElement(name = "sanityCheckResponse")
public class SanityCheckResponse {

    // Left null until it is set or unmarshalled; callers must assign it before marshalling to
    // satisfy the required flag.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response value) {
        this.response = value;
    }

}
