package com.qualara.search.ws.axis;

import com.qualara.search.Search;
import com.qualara.search.config.SearchConfiguration;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

/**
 * Axis service locator of the search web service. The default address of the Search port is the
 * configured search endpoint ("com.qualara.search.Search/endpoint"); getSearch(URL) reaches the
 * port at any other address.
 */
public class SearchServiceLocator extends org.apache.axis.client.Service implements SearchService {

    private static final long serialVersionUID = 1L;

    /** The configuration key of the default address of the Search port. */
    public static final String SEARCH_ENDPOINT = "com.qualara.search.Search/endpoint";

    /**
     * Returned by getServiceName; the namespace is the same one getPorts uses for the port name.
     */
    private static final QName SERVICE_NAME = new QName("http://xml.qualara.com/search/wsdl", "SearchService");

    // The WSDD service name for the proxy class.
    private String SearchWSDDServiceName = "Search";

    // Use to get a proxy class for Search; null takes the configured endpoint.
    private String Search_address = null;

    public SearchServiceLocator() {
    }

    public SearchServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public String getSearchAddress() {
        // An explicitly set address wins; otherwise the configuration is consulted on every call.
        return Search_address != null ? Search_address : SearchConfiguration.getPropertyValue(SEARCH_ENDPOINT);
    }

    public void setSearchEndpointAddress(String address) {
        // Setting null falls back to the configured endpoint again.
        Search_address = address;
    }

    public String getSearchWSDDServiceName() {
        return SearchWSDDServiceName;
    }

    public void setSearchWSDDServiceName(String name) {
        SearchWSDDServiceName = name;
    }

    public Search getSearch() throws ServiceException {
        String address = getSearchAddress();
        // Neither an explicit address nor a configured endpoint is available.
        if (address == null) {
            throw new ServiceException("No address configured for " + SEARCH_ENDPOINT);
        }
        URL endpoint;
        try {
            endpoint = new URL(address);
        }
        catch (MalformedURLException e) {
            // A malformed address surfaces as ServiceException, with the cause kept.
            throw new ServiceException(e);
        }
        return getSearch(endpoint);
    }

    public Search getSearch(URL portAddress) throws ServiceException {
        try {
            SearchSoapBindingStub _stub = new SearchSoapBindingStub(portAddress, this);
            // The port name is copied when the stub is made; later changes to the WSDD service
            // name do not reach stubs that already exist.
            _stub.setPortName(getSearchWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new ServiceException(e);
        }
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the
     * given interface, then ServiceException is thrown.
     */
    @SuppressWarnings("rawtypes")
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Search itself or any subtype of it gets the Search stub.
        if (Search.class.isAssignableFrom(serviceEndpointInterface)) {
            return getSearch();
        }
        throw new ServiceException("There is no stub implementation for the interface:  "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    @SuppressWarnings("rawtypes")
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared; a matching port name gets the plain Search stub.
        if (SearchWSDDServiceName.equals(portName.getLocalPart())) {
            return getSearch();
        }
        // For any other port name, the interface chooses the stub and the requested port name is
        // then set on it.
        Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public QName getServiceName() {
        return SERVICE_NAME;
    }

    @SuppressWarnings("rawtypes")
    public Iterator getPorts() {
        // There is a single port, named after the current WSDD service name.
        return Collections.singleton(new QName("http://xml.qualara.com/search/wsdl", SearchWSDDServiceName)).iterator();
    }

}
