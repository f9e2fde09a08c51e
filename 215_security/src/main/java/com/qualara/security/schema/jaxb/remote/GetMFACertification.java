/*
 * Request body for Authentication's getMFACertification operation. The web service runtime copies
 * that method's two arguments into these fields, and JAXB reads and writes the fields directly.
 */
package com.qualara.security.schema.jaxb.remote;

import com.qualara.security.schema.jaxb.BinaryContent;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder makes the marshalled order BinaryContent, then principalName, matching the argument
 * order of getMFACertification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "binaryContent",
    "principalName"
})
@XmlRootElement(name = "getMFACertification", namespace = "http://xml.qualara.com/security/remote")
public class GetMFACertification {

    @XmlElement(name = "BinaryContent", namespace = "http://xml.qualara.com/security", required = true)
    protected BinaryContent binaryContent;
    // required = true only shapes the generated schema; unmarshalling does not reject a missing
    // element, so this can still be null.
    @XmlElement(required = true)
    protected String principalName;

    public BinaryContent getBinaryContent() {
        return binaryContent;
    }

    public void setBinaryContent(BinaryContent value) {
        this.binaryContent = value;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String value) {
        this.principalName = value;
    }

}
