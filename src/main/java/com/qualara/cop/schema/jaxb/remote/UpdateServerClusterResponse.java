/*
 * Response to a cluster update, wrapping one generic response element rather than a status
 * response.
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
@XmlRootElement(name = "updateServerClusterResponse")
public class UpdateServerClusterResponse {

    // JAXB fills this on unmarshal; it is null until then or until the setter is used.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response value) {
        this.response = value;
    }

}
