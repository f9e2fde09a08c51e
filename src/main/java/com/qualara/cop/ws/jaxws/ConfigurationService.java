/*
 * JAX-WS service endpoint interface for the COP's Configuration port. Each operation is
 * document/literal wrapped: the RequestWrapper and ResponseWrapper annotations name wrapper beans
 * in the remote schema package, built by concatenating PKG with the class name. Parameters and
 * results are elements of the COP namespace, except getVersion's result, which has an empty
 * namespace. COP faults arrive as this package's CopException.
 */
package com.qualara.cop.ws.jaxws;

import com.qualara.cop.schema.jaxb.ConfigFileArray;
import com.qualara.cop.schema.jaxb.ConfigFilesRequest;
import com.qualara.cop.schema.jaxb.Response;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The COP's Configuration port: keeps the configuration files of the managed servers.
 */
@WebService(name = "Configuration", targetNamespace = "http://xml.qualara.com/cop/wsdl")
@XmlSeeAlso({
    // XmlSeeAlso adds three ObjectFactory classes to the JAXB context built for this port: the
    // schema types, the remote wrapper beans and the fault bean. This lets all of them be
    // marshalled even when the method signatures do not reach them.
    com.qualara.cop.schema.jaxb.ObjectFactory.class,
    com.qualara.cop.schema.jaxb.remote.ObjectFactory.class,
    com.qualara.cop.schema.exception.jaxb.ObjectFactory.class
})
public interface ConfigurationService {

    // Interface fields are implicitly public static final, so these strings are compile-time
    // constants that the annotations below can use. The Routing and Status interfaces declare the
    // same three values.
    String COP = "http://xml.qualara.com/cop";
    // The namespace of the wrapper elements named in every RequestWrapper and ResponseWrapper.
    String REMOTE = "http://xml.qualara.com/cop/remote";
    // The trailing dot is required because class names are built by concatenation. For example,
    // PKG + "GetVersion" gives com.qualara.cop.schema.jaxb.remote.GetVersion, and each such name
    // has to resolve to a real class.
    String PKG = "com.qualara.cop.schema.jaxb.remote.";

    /** The files the COP keeps for the server of the request. */
    @WebMethod
    @WebResult(name = "configFileArray", targetNamespace = COP)
    @RequestWrapper(localName = "getServiceConfigFiles", targetNamespace = REMOTE, className = PKG + "GetServiceConfigFiles")
    @ResponseWrapper(localName = "getServiceConfigFilesResponse", targetNamespace = REMOTE, className = PKG + "GetServiceConfigFilesResponse")
    ConfigFileArray getServiceConfigFiles(
            @WebParam(name = "configFilesRequest", targetNamespace = COP) ConfigFilesRequest configFilesRequest)
            throws CopException;

    /** Stores the whole array in one call. */
    @WebMethod
    @WebResult(name = "response", targetNamespace = COP)
    @RequestWrapper(localName = "storeServiceConfigFiles", targetNamespace = REMOTE, className = PKG + "StoreServiceConfigFiles")
    @ResponseWrapper(localName = "storeServiceConfigFilesResponse", targetNamespace = REMOTE, className = PKG + "StoreServiceConfigFilesResponse")
    Response storeServiceConfigFiles(
            @WebParam(name = "configFileArray", targetNamespace = COP) ConfigFileArray configFileArray)
            throws CopException;

    /** The release level of the web service API. */
    @WebMethod
    @WebResult(name = "version", targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = REMOTE, className = PKG + "GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = REMOTE, className = PKG + "GetVersionResponse")
    String getVersion();
}
