/*
 * Response to a registration, wrapping one status response element instead of the generic response
 * type used by the cluster and config-file replies.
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
@XmlRootElement(name = "registerServiceResponse")
public class RegisterServiceResponse {

    // Filled by the unmarshaller through field access; the getter returns null until the element
    // is read or the setter is called.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected StatusResponse statusResponse;

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(StatusResponse value) {
        this.statusResponse = value;
    }

}
