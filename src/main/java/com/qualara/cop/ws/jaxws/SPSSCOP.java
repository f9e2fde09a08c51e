/*
 * Acts as a JAX-WS client factory: it locates a bundled WSDL on the classpath and hands out typed
 * proxies for the Routing, Configuration and Status ports. The static initializer stores either
 * the WSDL URL or a deferred exception. Only the constructors that take no URL read that state, so
 * a missing resource fails when such an object is built, not when the class loads. Each port
 * getter names its port in the shared namespace and delegates to Service.getPort.
 */
package com.qualara.cop.ws.jaxws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SPSSCOP", targetNamespace = "http://xml.qualara.com/cop/wsdl", wsdlLocation = "/WEB-INF/wsdl/spsscop.wsdl")
public class SPSSCOP extends Service
{

    private final static URL SPSSCOP_WSDL_LOCATION;
    private final static WebServiceException SPSSCOP_EXCEPTION;
    private final static QName SPSSCOP_QNAME = new QName("http://xml.qualara.com/cop/wsdl", "SPSSCOP");

    static {
        // The leading slash makes the lookup start at the classpath root, and getResource returns
        // null when the file is absent.
        SPSSCOP_WSDL_LOCATION = SPSSCOP.class.getResource("/WEB-INF/wsdl/spsscop.wsdl");
        WebServiceException e = null;
        if (SPSSCOP_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '" + "/WEB-INF/wsdl/spsscop.wsdl" + "' wsdl. Place the resource correctly in the classpath.");
        }
        // The exception is stored rather than thrown, so class loading still succeeds and callers
        // that pass their own URL are unaffected.
        SPSSCOP_EXCEPTION = e;
    }

    public SPSSCOP() {
        super(__getWsdlLocation(), SPSSCOP_QNAME);
    }

    public SPSSCOP(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SPSSCOP_QNAME, features);
    }

    /**
     * This skips __getWsdlLocation, so it works even when the bundled WSDL is missing.
     */
    public SPSSCOP(URL wsdlLocation) {
        super(wsdlLocation, SPSSCOP_QNAME);
    }

    public SPSSCOP(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SPSSCOP_QNAME, features);
    }

    /**
     * The given serviceName replaces SPSSCOP_QNAME and must name a service in that WSDL.
     */
    public SPSSCOP(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SPSSCOP(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "Routing")
    public RoutingService getRouting() {
        // The port name must match a port in the WSDL, or getPort fails.
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Routing"), RoutingService.class);
    }

    @WebEndpoint(name = "Routing")
    public RoutingService getRouting(WebServiceFeature ... features) {
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Routing"), RoutingService.class, features);
    }

    @WebEndpoint(name = "Configuration")
    public ConfigurationService getConfiguration() {
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Configuration"), ConfigurationService.class);
    }

    @WebEndpoint(name = "Configuration")
    public ConfigurationService getConfiguration(WebServiceFeature ... features) {
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Configuration"), ConfigurationService.class, features);
    }

    @WebEndpoint(name = "Status")
    public StatusService getStatus() {
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Status"), StatusService.class);
    }

    @WebEndpoint(name = "Status")
    public StatusService getStatus(WebServiceFeature ... features) {
        return super.getPort(new QName("http://xml.qualara.com/cop/wsdl", "Status"), StatusService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SPSSCOP_EXCEPTION!= null) {
            // Every call throws the same stored exception instance.
            throw SPSSCOP_EXCEPTION;
        }
        return SPSSCOP_WSDL_LOCATION;
    }

}
