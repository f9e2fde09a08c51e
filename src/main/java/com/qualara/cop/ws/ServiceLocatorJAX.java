package com.qualara.cop.ws;

import com.qualara.capabilities.service.ServiceServices;
import com.qualara.cop.Copyright;
import com.qualara.cop.ws.jaxws.ConfigurationService;
import com.qualara.cop.ws.jaxws.RoutingService;
import com.qualara.cop.ws.jaxws.SPSSCOP;
import com.qualara.cop.ws.jaxws.StatusService;

import java.net.URL;
import java.util.Map;

import javax.xml.rpc.ServiceException;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

/**
 * This class locates the application web services that we care about.
 */
@Copyright(
        "\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Example Corp\r\n" +
        "\r\n" +
        "Example Products: Collaboration and Deployment Services\r\n" +
        "\r\n" +
        "© Copyright Example Corp. 2000, 2011\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Example Corp.\r\n" +
        "\r\n"
        )
public class ServiceLocatorJAX
{


    //*********************************************************************************
    //*                                                                               *
    //*                                  Constants                                    *
    //*                                                                               *
    //*********************************************************************************

    /**
     * The Status web service enpoint.
     */
    private static final String STATUS_WEBSERVICE_ENDPOINT = "spsscop/Status";

    /**
     * The Routing web service enpoint.
     */
    private static final String ROUTING_WEBSERVICE_ENDPOINT = "spsscop/Routing";

    /**
     * The Configuration web service enpoint.
     */
    private static final String CONFIGURATION_WEBSERVICE_ENDPOINT = "spsscop/Configuration";



    //*********************************************************************************
    //*                                                                               *
    //*                                Constructors                                   *
    //*                                                                               *
    //*********************************************************************************
    private ServiceLocatorJAX()
    {
        // no op
    }


    //*********************************************************************************
    //*                                                                               *
    //*                                  Methods                                      *
    //*                                                                               *
    //*********************************************************************************

    /**
     * Return the server registry web service endpoint address from the ESB
     * Service Manager.
     * <P>
     * This utility method getRoutingServiceEndpointAddress() returns the endpoint address for the
     * server registry web service, or <code>null</code> if it cannot be retrieved from the ESB
     * Service Manager.
     *
     * @return  A URL refer to the server registry web service endpoint address,
     *		        <code>null</code> if it cannot be retrieved from the ESB Service
     *		        Manager.
     */
    public static String getRoutingServiceEndpointAddress()
    {
        // Stays null when the ESB Service Manager has no URL for Routing; getRoutingService
        // rejects that null.
        String rountingServiceEndpointAddress = null;

        // The key is a relative service name that the manager resolves to an absolute URL.
        URL rountingServiceEndpointURL = ServiceServices.getURL(ROUTING_WEBSERVICE_ENDPOINT);
        if (rountingServiceEndpointURL != null)
        {
            rountingServiceEndpointAddress = rountingServiceEndpointURL.toString();
        }

        // The guard avoids building the message when debug logging is off; a null address logs as
        // "null".
        if (fLogger.isDebugEnabled())
        {
            fLogger.debug("The endpoint address for " + ROUTING_WEBSERVICE_ENDPOINT + " is " + rountingServiceEndpointAddress);
        }

        return rountingServiceEndpointAddress;
    }


    /**
     * Return the server registry web service endpoint address from the ESB
     * Service Manager.
     * <P>
     * This utility method getStatusServiceEndpointAddress() returns the endpoint address for the
     * server registry web service, or <code>null</code> if it cannot be retrieved from the ESB
     * Service Manager.
     *
     * @return A URL refer to the server registry web service endpoint address,
     *		       <code>null</code> if it cannot be retrieved from the ESB Service Manager.
     */
    public static String getStatusServiceEndpointAddress()
    {
        // Null means Status could not be resolved.
        String statusServiceEndpointAddress = null;

        // Lookup keyed by "spsscop/Status".
        URL statusServiceEndpointURL = ServiceServices.getURL(STATUS_WEBSERVICE_ENDPOINT);

        if (statusServiceEndpointURL != null)
        {
            statusServiceEndpointAddress = statusServiceEndpointURL.toString();
        }

        if (fLogger.isDebugEnabled())
        {
            fLogger.debug("The endpoint address for " + STATUS_WEBSERVICE_ENDPOINT + " is " + statusServiceEndpointAddress);
        }

        return statusServiceEndpointAddress;

    }


    /**
     * Return the server registry web service endpoint address from the ESB
     * Service Manager.
     * <P>
     * This utility method getConfigurationServiceEndpointAddress() returns the endpoint address for the
     * server registry web service, or <code>null</code> if it cannot be retrieved from the ESB
     * Service Manager.
     *
     * @return  A URL refer to the server registry web service endpoint address,
     *		        <code>null</code> if it cannot be retrieved from the ESB Service Manager.
     */
    public static String getConfigurationServiceEndpointAddress()
    {
        // Null means Configuration could not be resolved.
        String configServiceEndpointAddress = null;

        // Lookup keyed by "spsscop/Configuration".
        URL configServiceEndpointURL = ServiceServices.getURL(CONFIGURATION_WEBSERVICE_ENDPOINT);
        if (configServiceEndpointURL != null)
        {
            configServiceEndpointAddress = configServiceEndpointURL.toString();
        }

        if (fLogger.isDebugEnabled())
        {
            fLogger.debug("The endpoint address for " + CONFIGURATION_WEBSERVICE_ENDPOINT + " is " + configServiceEndpointAddress);
        }

        return configServiceEndpointAddress;

    }


    /**
     * Return an API binding for the application <code>Routing</code> web service.
     * <P>
     * This utility method returns the application's <code>Routing</code> web service API binding.
     * The <code>Routing</code> web service binding is retrieved by using the
     * server registry service's class, <code>SPSSCOP</code>, and the endpoint
     * address is set on the returned port.
     *
     * @return the applications Routing web service API binding.
     *
     * @throws ServiceException	If anything fails.
     */
    public static RoutingService getRoutingService()
            throws ServiceException
    {
        // Kept as a String because JAX-WS takes the endpoint as a request-context property, not a
        // URL; it is never checked for being a well-formed URL here.
        String address = null;

        try
        {
            address = getRoutingServiceEndpointAddress();

            if (address == null)
            {
                // Raised only so a missing address surfaces as a ServiceException, the single
                // checked exception callers handle.
                throw new IllegalStateException();
            }

        }
        catch (Exception e)
        {
            // Any failure is reported before a service instance is created, so no port is built
            // for an unresolved endpoint.
            throw new ServiceException(e);
        }

        // create service instance
        SPSSCOP locator = new SPSSCOP();

        // get service interface
        RoutingService rountingService = locator.getRouting();

        // set address
        BindingProvider bindingProvider = (BindingProvider)rountingService;
        // Setting the endpoint on the port's request context overrides the address baked into the
        // generated service, so calls go to the registry-resolved host.
        Map<String, Object> requestContext = bindingProvider.getRequestContext();
        // Must be set before the port is returned; without it calls go to the generated default
        // address.
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);

        return rountingService;
    }


    /**
     * Return an API binding for the application <code>Status</code> web service.
     * <P>
     * This utility method returns the applications <code>Status</code> web service API binding.
     * The <code>Status</code> web service binding is retrieved by using the
     * server registry service's class, <code>SPSSCOP</code>, and the endpoint
     * address is set on the returned port.
     *
     * @return The applications <code>Status</code> web service API binding.
     * @throws ServiceException	If anything fails.
     */
    public static StatusService getStatusService()
            throws ServiceException
    {
        // Endpoint string for Status; not validated as a URL before use.
        String address = null;

        try
        {
            address = getStatusServiceEndpointAddress();

            if (address == null)
            {
                // Raised only to surface a missing address as a ServiceException.
                throw new IllegalStateException();
            }

        }
        catch (Exception e)
        {
            // Fails before any service instance is created.
            throw new ServiceException(e);
        }

        // create service instance
        SPSSCOP locator = new SPSSCOP();

        // get service interface
        StatusService statusService = locator.getStatus();

        // set address
        BindingProvider bindingProvider = (BindingProvider)statusService;
        // Overrides the generated default address with the resolved one.
        Map<String, Object> requestContext = bindingProvider.getRequestContext();
        // Without this the Status port targets its generated default address.
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);

        return statusService;
    }

    /**
     * Return an API binding for the application <code>Configuration</code> web service.
     * <P>
     * This utility method returns the applications <code>Configuration</code> web service API binding.
     * The <code>Configuration</code> web service binding is retrieved by using the
     * server registry service's class, <code>SPSSCOP</code>, and the endpoint
     * address is set on the returned port.
     *
     * @return The applications <code>Configuration</code> web service API binding.
     * @throws ServiceException	If anything fails.
     */
    public static ConfigurationService getConfigurationService()
            throws ServiceException
    {
        // Endpoint string for Configuration; not validated as a URL before use.
        String address = null;

        try
        {
            address = getConfigurationServiceEndpointAddress();

            if (address == null)
            {
                // Raised only to surface a missing address as a ServiceException.
                throw new IllegalStateException();
            }

        }
        catch (Exception e)
        {
            // Fails before any service instance is created.
            throw new ServiceException(e);
        }

        // create service instance
        SPSSCOP locator = new SPSSCOP();

        // get service interface
        ConfigurationService configurationService = locator.getConfiguration();

        // set address
        BindingProvider bindingProvider = (BindingProvider)configurationService;
        // Overrides the generated default address with the resolved one.
        Map<String, Object> requestContext = bindingProvider.getRequestContext();
        // Without this the Configuration port targets its generated default address.
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);

        return configurationService;
    }


    /**
     * The logger for this class.
     */
    private static Logger fLogger = Logger.getLogger(ServiceLocatorJAX.class);


}
