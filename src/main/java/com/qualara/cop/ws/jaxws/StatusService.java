/*
 * JAX-WS service endpoint interface for the COP's Status port. Both server operations send the
 * same ManagedServer element and receive the same StatusResponse element. The COP tells them apart
 * only by their wrapper names, registerService and updateService, in the remote namespace. The
 * three constants and the XmlSeeAlso list match those of the Configuration and Routing interfaces,
 * so all three ports share the wrapper package and the fault bean.
 */
package com.qualara.cop.ws.jaxws;

import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.StatusResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The COP's Status port: a managed server registers itself and reports changes of its state and
 * properties; the answer carries the identifier and name the COP keeps it under.
 */
@WebService(name = "Status", targetNamespace = "http://xml.qualara.com/cop/wsdl")
@XmlSeeAlso({
    // Adds the schema, remote wrapper and fault ObjectFactory classes to the JAXB context, so the
    // wrapper beans named by string in the annotations can be marshalled.
    com.qualara.cop.schema.jaxb.ObjectFactory.class,
    com.qualara.cop.schema.jaxb.remote.ObjectFactory.class,
    com.qualara.cop.schema.exception.jaxb.ObjectFactory.class
})
public interface StatusService {

    // Namespace of the managedServer parameter and statusResponse result elements. Interface
    // fields are constants, so the annotations can use them.
    String COP = "http://xml.qualara.com/cop";
    // Namespace of the registerService, updateService and getVersion wrapper elements.
    String REMOTE = "http://xml.qualara.com/cop/remote";
    // Wrapper class prefix. It must end with a dot, since PKG + "RegisterService" names the bean
    // class directly.
    String PKG = "com.qualara.cop.schema.jaxb.remote.";

    // Registers a managed server with the COP. It takes the same element and type as updateService
    // below, so the request wrapper name registerService is the only thing that marks a first
    // registration.
    @WebMethod
    @WebResult(name = "statusResponse", targetNamespace = COP)
    @RequestWrapper(localName = "registerService", targetNamespace = REMOTE, className = PKG + "RegisterService")
    @ResponseWrapper(localName = "registerServiceResponse", targetNamespace = REMOTE, className = PKG + "RegisterServiceResponse")
    StatusResponse registerService(
            @WebParam(name = "managedServer", targetNamespace = COP) ManagedServer managedServer)
            throws CopException;

    /** Sends the full server description again. */
    @WebMethod
    @WebResult(name = "statusResponse", targetNamespace = COP)
    @RequestWrapper(localName = "updateService", targetNamespace = REMOTE, className = PKG + "UpdateService")
    @ResponseWrapper(localName = "updateServiceResponse", targetNamespace = REMOTE, className = PKG + "UpdateServiceResponse")
    StatusResponse updateService(
            @WebParam(name = "managedServer", targetNamespace = COP) ManagedServer managedServer)
            throws CopException;

    /** The release level of the web service API. */
    @WebMethod
    @WebResult(name = "version", targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = REMOTE, className = PKG + "GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = REMOTE, className = PKG + "GetVersionResponse")
    String getVersion();
}
