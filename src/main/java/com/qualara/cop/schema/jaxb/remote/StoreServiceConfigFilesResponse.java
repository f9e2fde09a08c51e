/*
 * Response to a config file store request, wrapping the generic response element also used by the
 * sanity check and cluster update replies.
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
@XmlRootElement(name = "storeServiceConfigFilesResponse")
public class StoreServiceConfigFilesResponse {

    // Field access binds this directly; the accessors are for Java code only.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response value) {
        this.response = value;
    }

}
