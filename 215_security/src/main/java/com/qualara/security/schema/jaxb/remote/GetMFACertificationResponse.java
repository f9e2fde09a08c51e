/*
 * Response body for getMFACertification. Its single field is bound under the element name
 * isAuthenticated, the same name as the @WebResult in Authentication.
 */
package com.qualara.security.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isAuthenticated"
})
@XmlRootElement(name = "getMFACertificationResponse", namespace = "http://xml.qualara.com/security/remote")
public class GetMFACertificationResponse {

    // Because this is a primitive, an absent element leaves it false. FIELD access binds this
    // field rather than the isIsAuthenticated accessor.
    protected boolean isAuthenticated;

    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean value) {
        this.isAuthenticated = value;
    }

}
