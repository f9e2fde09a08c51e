/*
 * Declares the SOAP contract of the Authentication service. Each method is one operation, and the
 * JAX-WS runtime turns calls into XML through wrapper classes from the remote package, named by
 * class name in the annotations. @XmlSeeAlso adds both ObjectFactory registries to the JAXB
 * context, so the wrappers and the base-package types they carry can be marshalled. Every method
 * except login uses the default wrapped style; login sends its parameter bare.
 */
package com.qualara.security.ws.jaxws;

import com.qualara.security.schema.jaxb.BinaryContent;
import com.qualara.security.schema.jaxb.Capabilities;
import com.qualara.security.schema.jaxb.ChangePassword;
import com.qualara.security.schema.jaxb.LogoutDetails;
import com.qualara.security.schema.jaxb.ObjectFactory;
import com.qualara.security.schema.jaxb.remote.GetCapabilities;
import com.qualara.security.schema.jaxb.remote.GetCapabilitiesResponse;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://xml.qualara.com/security/wsdl", name = "Authentication")
@XmlSeeAlso({ObjectFactory.class, com.qualara.security.schema.jaxb.remote.ObjectFactory.class})
public interface Authentication {

    // Takes no argument, so the getUsersGroupList request wrapper carries no data from the caller.
    // The List is built from the repeated groups elements of the response wrapper.
    @WebMethod
    @WebResult(name = "groups", targetNamespace = "http://xml.qualara.com/security/remote")
    @RequestWrapper(localName = "getUsersGroupList", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetUsersGroupList")
    @ResponseWrapper(localName = "getUsersGroupListResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetUsersGroupListResponse")
    public List<String> getUsersGroupList();

    // Returns text rather than a boolean, so callers must interpret the string themselves. By
    // contrast, getMFACertification returns a primitive boolean.
    @WebMethod
    @WebResult(name = "isMFAEnabled", targetNamespace = "http://xml.qualara.com/security/remote")
    @RequestWrapper(localName = "isMFAEnabled", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.IsMFAEnabled")
    @ResponseWrapper(localName = "isMFAEnabledResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.IsMFAEnabledResponse")
    public String isMFAEnabled();

    // The runtime copies both arguments into a GetMFACertification and returns the isAuthenticated
    // field of GetMFACertificationResponse. BinaryContent uses the base security namespace while
    // principalName uses the remote one. These must keep agreeing with the annotations on the
    // wrapper fields, or the values will not be bound.
    @WebMethod
    @WebResult(name = "isAuthenticated", targetNamespace = "http://xml.qualara.com/security/remote")
    @RequestWrapper(localName = "getMFACertification", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetMFACertification")
    @ResponseWrapper(localName = "getMFACertificationResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetMFACertificationResponse")
    public boolean getMFACertification(@WebParam(name = "BinaryContent", targetNamespace = "http://xml.qualara.com/security") BinaryContent binaryContent, @WebParam(name = "principalName", targetNamespace = "http://xml.qualara.com/security/remote") String principalName);

    // The capabilities result element sits in the base security namespace, even though both
    // wrappers are in the remote namespace.
    @WebMethod
    @WebResult(name = "capabilities", targetNamespace = "http://xml.qualara.com/security")
    @RequestWrapper(localName = "doLogin", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.DoLogin")
    @ResponseWrapper(localName = "doLoginResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.DoLoginResponse")
    public Capabilities doLogin();

    // LogoutDetails comes from the base schema package, which is covered by the first
    // ObjectFactory in @XmlSeeAlso.
    @WebMethod
    @WebResult(name = "logoutDetails", targetNamespace = "http://xml.qualara.com/security")
    @RequestWrapper(localName = "logout", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.Logout")
    @ResponseWrapper(localName = "logoutResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.LogoutResponse")
    public LogoutDetails logout();

    // The argument type is the imported base-package ChangePassword, while the request wrapper is
    // the remote class with the same simple name. The two are distinct types.
    @WebMethod
    @WebResult(name = "status", targetNamespace = "http://xml.qualara.com/security")
    @RequestWrapper(localName = "changePassword", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.ChangePassword")
    @ResponseWrapper(localName = "changePasswordResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.ChangePasswordResponse")
    public String changePassword(@WebParam(name = "changePassword", targetNamespace = "http://xml.qualara.com/security") ChangePassword changePassword);

    // Takes nothing and returns the single version element of GetVersionResponse.
    @WebMethod
    @WebResult(name = "version", targetNamespace = "http://xml.qualara.com/security/remote")
    @RequestWrapper(localName = "getVersion", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://xml.qualara.com/security/remote", className = "com.qualara.security.schema.jaxb.remote.GetVersionResponse")
    public String getVersion();

    // In bare style, the GetCapabilities object is itself the getCapabilities body element, and
    // GetCapabilitiesResponse comes back whole with no wrapper. The Java name login appears in
    // neither element name.
    @WebMethod
    @WebResult(name = "getCapabilitiesResponse", targetNamespace = "http://xml.qualara.com/security/remote", partName = "parameter")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetCapabilitiesResponse login(@WebParam(name = "getCapabilities", targetNamespace = "http://xml.qualara.com/security/remote", partName = "parameter") GetCapabilities parameter);
}
