/*
 * Response to a service update, wrapping one status response element, the same shape as the
 * registration reply.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.StatusResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "statusResponse" })
@XmlRootElement(name = "updateServiceResponse")
public class UpdateServiceResponse {

    // Bound directly by field access; the getter returns null until the element is unmarshalled or
    // set.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected StatusResponse statusResponse;

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(StatusResponse value) {
        this.statusResponse = value;
    }

}
