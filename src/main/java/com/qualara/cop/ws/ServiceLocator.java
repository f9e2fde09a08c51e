package com.qualara.cop.ws;

import com.qualara.capabilities.service.ServiceServices;
import com.qualara.cop.Copyright;
import com.qualara.cop.ws.axis.ConfigurationService;
import com.qualara.cop.ws.axis.RoutingService;
import com.qualara.cop.ws.axis.SPSSCOPLocator;
import com.qualara.cop.ws.axis.StatusService;

import java.net.URL;

import javax.xml.rpc.ServiceException;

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
        "© Copyright Example Corp. 2000, 2014\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Example Corp.\r\n" +
        "\r\n"
        )
public class ServiceLocator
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
    private ServiceLocator()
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
        // Stays null when the ESB Service Manager has no URL for the Routing name, and callers
        // treat null as "not registered".
        String rountingServiceEndpointAddress = null;

        // The lookup key is a service name relative to the manager, not a full address; the
        // manager turns "spsscop/Routing" into an absolute URL.
        URL rountingServiceEndpointURL = ServiceServices.getURL(ROUTING_WEBSERVICE_ENDPOINT);
        if (rountingServiceEndpointURL != null)
        {
            rountingServiceEndpointAddress = rountingServiceEndpointURL.toString();
        }

        // The guard keeps the string concatenation off the normal path when debug logging is off;
        // a null address is logged as the text "null".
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
        // Null here means the Status service could not be resolved; getStatusService turns that
        // null into a ServiceException.
        String statusServiceEndpointAddress = null;

        // Same lookup scheme as for Routing, keyed by "spsscop/Status".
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
        // Null here means the Configuration service could not be resolved; getConfigurationService
        // turns that null into a ServiceException.
        String configServiceEndpointAddress = null;

        // Same lookup scheme as for Routing, keyed by "spsscop/Configuration".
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
     * server registry service's helper class, <code>SPSSCOPLocator</code>,
     * which will proxy a real application stub.
     *
     * @return the applications Routing web service API binding.
     *
     * @throws ServiceException	If anything fails.
     */
    @Deprecated
    public static RoutingService getRoutingService()
            throws ServiceException
    {
        // Assigned only inside the try; every failure path leaves by throwing, so it is never null
        // when the stub is built.
        URL endpoint = null;

        try
        {
            String address = getRoutingServiceEndpointAddress();

            if (address == null)
            {
                // Raised only so the catch below wraps a missing address in the same
                // ServiceException as a malformed one; callers see one checked exception type.
                throw new IllegalStateException();
            }

            // Turns the registry string back into a URL because the Axis locator takes a URL; a
            // malformed string lands in the catch.
            endpoint = new URL(address);
        }
        catch (Exception e)
        {
            throw new ServiceException(e);
        }

        // A new locator per call, so no endpoint or port-name state is shared between callers.
        SPSSCOPLocator spsscopServiceLocator = new SPSSCOPLocator();

        // The Axis locator returns null instead of throwing when stub creation fails, so this
        // method can return null.
        return spsscopServiceLocator.getRouting(endpoint);
    }


    /**
     * Return an API binding for the application <code>Status</code> web service.
     * <P>
     * This utility method returns the applications <code>Status</code> web service API binding.
     * The <code>Status</code> web service binding is retrieved by using the
     * server registry service's helper class, <code>SPSSCOPLocator</code>,
     * which will proxy a real application stub.
     *
     * @return The applications <code>Status</code> web service API binding.
     * @throws ServiceException	If anything fails.
     */
    @Deprecated
    public static StatusService getStatusService()
            throws ServiceException
    {
        // Assigned only inside the try; every failure path leaves by throwing.
        URL endpoint = null;

        try
        {
            String address = getStatusServiceEndpointAddress();

            if (address == null)
            {
                // Raised only so the catch wraps a missing Status address as a ServiceException.
                throw new IllegalStateException();
            }

            endpoint = new URL(address);
        }
        catch (Exception e)
        {
            throw new ServiceException(e);
        }

        SPSSCOPLocator spsscopServiceLocator = new SPSSCOPLocator();

        // Can return null if the Axis stub cannot be created.
        return spsscopServiceLocator.getStatus(endpoint);
    }

    /**
     * Return an API binding for the application <code>Configuration</code> web service.
     * <P>
     * This utility method returns the applications <code>Configuration</code> web service API binding.
     * The <code>Configuration</code> web service binding is retrieved by using the
     * server registry service's helper class, <code>SPSSCOPLocator</code>,
     * which will proxy a real application stub.
     *
     * @return The applications <code>Configuration</code> web service API binding.
     * @throws ServiceException	If anything fails.
     */
    @Deprecated
    public static ConfigurationService getConfigurationService()
            throws ServiceException
    {
        // Assigned only inside the try; every failure path leaves by throwing.
        URL endpoint = null;

        try
        {
            String address = getConfigurationServiceEndpointAddress();

            if (address == null)
            {
                // Raised only so the catch wraps a missing Configuration address as a
                // ServiceException.
                throw new IllegalStateException();
            }

            endpoint = new URL(address);
        }
        catch (Exception e)
        {
            throw new ServiceException(e);
        }

        SPSSCOPLocator spsscopServiceLocator = new SPSSCOPLocator();

        // Can return null if the Axis stub cannot be created.
        return spsscopServiceLocator.getConfiguration(endpoint);
    }


    /**
     * The logger for this class.
     */
    private static Logger fLogger = Logger.getLogger(ServiceLocator.class);


}
