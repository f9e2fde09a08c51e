/*
 * Response carrying the version as a single text element beneath the root.
 */
package com.qualara.cop.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "version" })
@XmlRootElement(name = "getVersionResponse")
public class GetVersionResponse {

    // Unlike the other elements shown here, this one has an empty namespace, so it is written
    // unqualified rather than in the shared namespace.
    @XmlElement(namespace = "", required = true)
    protected String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
