/*
 * JAX-WS client factory for the Values port, built the same way as SearchService and loading the
 * same search.wsdl. The static block resolves the WSDL location once. The default constructor
 * combines that location with the ValuesService name, and each getValues call asks the base
 * Service for a Values proxy; the varargs form applies any WebServiceFeature options given.
 */
package com.qualara.search.ws.jaxws;

import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ValuesService", targetNamespace = "http://xml.qualara.com/search/wsdl", wsdlLocation = "/WEB-INF/wsdl/search.wsdl")
public class ValuesService
    extends Service
{

    private final static URL VALUESSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.qualara.search.ws.jaxws.ValuesService.class.getName());

    static {
        // getResource yields null rather than an exception for a missing resource, so the catch
        // block handles only real failures and the stored location may be null.
        URL url = null;
        try {
            com.qualara.search.ws.jaxws.ValuesService.class.getResource(".");
            url = com.qualara.search.ws.jaxws.ValuesService.class.getResource("/WEB-INF/wsdl/search.wsdl");
        } catch (Exception e) {
            logger.warning("Failed to create URL for the wsdl Location: '/WEB-INF/wsdl/search.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        VALUESSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL URL and service QName instead of the static location.
     */
    public ValuesService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ValuesService() {
        super(VALUESSERVICE_WSDL_LOCATION, new QName("http://xml.qualara.com/search/wsdl", "ValuesService"));
    }

    /**
     * 
     * @return
     *     returns Values
     */
    @WebEndpoint(name = "Values")
    public Values getValues() {
        return super.getPort(new QName("http://xml.qualara.com/search/wsdl", "Values"), Values.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Values
     */
    @WebEndpoint(name = "Values")
    public Values getValues(WebServiceFeature... features) {
        return super.getPort(new QName("http://xml.qualara.com/search/wsdl", "Values"), Values.class, features);
    }

}
