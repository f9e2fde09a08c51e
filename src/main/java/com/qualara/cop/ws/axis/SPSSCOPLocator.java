/*
 * Builds Apache Axis client stubs for three ports, Status, Configuration and Routing, on top of an
 * Axis Service. Each port keeps a mutable address string, defaulting to a localhost URL, and a
 * WSDD service name; the no-argument getter parses the stored address and delegates to the URL
 * overload, which constructs the stub with this Service and sets its port name. getPort and
 * setEndpointAddress dispatch by port name or interface onto the same per-port fields, so an
 * address set on one instance affects later lookups on that instance. ServiceLocator skips the
 * stored addresses by passing its own URL to the URL overloads.
 */
package com.qualara.cop.ws.axis;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

@Deprecated
public class SPSSCOPLocator extends Service implements SPSSCOP
{


    //*********************************************************************************
    //*                                                                               *
    //*                                Constructors                                   *
    //*                                                                               *
    //*********************************************************************************
    public SPSSCOPLocator()
    {
        // no op
    }


    /**
     * Passes the Axis engine configuration to Service; the stored addresses and port names still
     * start at their defaults.
     */
    public SPSSCOPLocator(EngineConfiguration config)
    {
        super(config);
    }


    /**
     * Lets Service load the WSDL at wsdlLoc for service sName; any ServiceException from that load
     * reaches the caller.
     */
    public SPSSCOPLocator(String wsdlLoc, QName sName)
    throws ServiceException
    {
        super(wsdlLoc, sName);
    }



    //*********************************************************************************
    //*                                                                               *
    //*                                  Methods                                      *
    //*                                                                               *
    //*********************************************************************************
    // Use to get a proxy class for Status
    private String Status_address = "http://localhost/spsscop-ws/services/Status";

    /**
     * Returns the raw string; it is only parsed as a URL when getStatus() or getPort runs.
     */
    @Override
    public String getStatusAddress()
    {
        return Status_address;
    }

    // The WSDD service name defaults to the port name.
    private String StatusWSDDServiceName = "Status";

    public String getStatusWSDDServiceName()
    {
        return StatusWSDDServiceName;
    }

    /**
     * Only Status stubs built after this call get the new port name, since the name is read each
     * time a stub is created.
     */
    public void setStatusWSDDServiceName(String name)
    {
        StatusWSDDServiceName = name;
    }

    @Override
    public StatusService getStatus()
    throws ServiceException
    {
        URL endpoint;

        try
        {
            // A malformed stored address, for example one with no scheme, raises
            // MalformedURLException here, which the caller sees as a ServiceException.
            endpoint = new URL(Status_address);
        }
        catch (MalformedURLException e)
        {
            throw new ServiceException(e);
        }

        return getStatus(endpoint);
    }

    @Override
    public StatusService getStatus(URL portAddress)
    throws ServiceException
    {
        try
        {
            StatusServiceStub _stub = new StatusServiceStub(portAddress, this);
            _stub.setPortName(getStatusWSDDServiceName());

            return _stub;
        }
        catch (AxisFault e)
        {
            // An AxisFault while building the stub gives the caller null rather than an exception,
            // so getStatus() and ServiceLocator.getStatusService can both return null.
            return null;
        } // If stub creation fails, hang up the phone.
    }

    public void setStatusEndpointAddress(String address)
    {
        // The address is not checked here; a bad value only fails at the next getStatus() or
        // getPort call.
        Status_address = address;
    }

    // Use to get a proxy class for Configuration
    private String Configuration_address = "http://localhost/spsscop-ws/services/Configuration";

    @Override
    public String getConfigurationAddress()
    {
        return Configuration_address;
    }

    // The WSDD service name defaults to the port name.
    private String ConfigurationWSDDServiceName = "Configuration";

    public String getConfigurationWSDDServiceName()
    {
        return ConfigurationWSDDServiceName;
    }

    public void setConfigurationWSDDServiceName(String name)
    {
        // As with the Status name, only Configuration stubs created after this call see the new
        // port name.
        ConfigurationWSDDServiceName = name;
    }

    @Override
    public ConfigurationService getConfiguration()
    throws ServiceException
    {
        URL endpoint;

        try
        {
            endpoint = new URL(Configuration_address);
        }
        catch (MalformedURLException e)
        {
            throw new ServiceException(e);
        }

        return getConfiguration(endpoint);
    }

    @Override
    public ConfigurationService getConfiguration(URL portAddress)
    throws ServiceException
    {
        try
        {
            ConfigurationServiceStub _stub = new ConfigurationServiceStub(portAddress, this);
            _stub.setPortName(getConfigurationWSDDServiceName());

            return _stub;
        }
        catch (AxisFault e)
        {
            // Same rule as the Status port: null, not an exception, when an AxisFault occurs.
            return null;
        } // If stub creation fails, hang up the phone.
    }

    public void setConfigurationEndpointAddress(String address)
    {
        Configuration_address = address;
    }

    // Use to get a proxy class for Routing
    private String Routing_address = "http://localhost/spsscop-ws/services/Routing";

    @Override
    public String getRoutingAddress()
    {
        return Routing_address;
    }

    // The WSDD service name defaults to the port name.
    private String RoutingWSDDServiceName = "Routing";

    public String getRoutingWSDDServiceName()
    {
        return RoutingWSDDServiceName;
    }

    public void setRoutingWSDDServiceName(String name)
    {
        RoutingWSDDServiceName = name;
    }

    @Override
    public RoutingService getRouting()
    throws ServiceException
    {
        URL endpoint;

        try
        {
            // Routing follows the same path as the other ports: parse the stored address, then
            // delegate to getRouting(URL).
            endpoint = new URL(Routing_address);
        }
        catch (MalformedURLException e)
        {
            throw new ServiceException(e);
        }

        return getRouting(endpoint);
    }

    @Override
    public RoutingService getRouting(URL portAddress)
    throws ServiceException
    {
        try
        {
            RoutingServiceStub _stub = new RoutingServiceStub(portAddress, this);
            _stub.setPortName(getRoutingWSDDServiceName());

            return _stub;
        }
        catch (AxisFault e)
        {
            return null;
        } // If stub creation fails, hang up the phone.
    }

    public void setRoutingEndpointAddress(String address)
    {
        Routing_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface)
    throws ServiceException
    {
        try
        {
            // Interfaces are tested in the order Status, Configuration, Routing, so a type
            // assignable to more than one gets the first matching stub; a null argument makes
            // isAssignableFrom throw NullPointerException, which the catch below wraps.
            if (StatusService.class.isAssignableFrom(serviceEndpointInterface))
            {
                // Unlike getStatus(URL), the URL parse and stub construction sit inside a catch of
                // Throwable, so a malformed address or an AxisFault both end as ServiceException
                // instead of null.
                StatusServiceStub _stub = new StatusServiceStub(new URL(Status_address), this);
                _stub.setPortName(getStatusWSDDServiceName());
                return _stub;
            }

            if (ConfigurationService.class.isAssignableFrom(serviceEndpointInterface))
            {
                ConfigurationServiceStub _stub = new ConfigurationServiceStub(new URL(Configuration_address), this);
                _stub.setPortName(getConfigurationWSDDServiceName());
                return _stub;
            }

            if (RoutingService.class.isAssignableFrom(serviceEndpointInterface))
            {
                RoutingServiceStub _stub = new RoutingServiceStub(new URL(Routing_address), this);
                _stub.setPortName(getRoutingWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t)
        {
            throw new ServiceException(t);
        }

        // Reached when the interface matches none of the three stub types.
        throw new ServiceException("There is no stub implementation for the interface:  " +
                (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface)
    throws ServiceException
    {
        // Without a port name the lookup is by interface alone.
        if (portName == null)
        {
            return getPort(serviceEndpointInterface);
        }

        String inputPortName = portName.getLocalPart();

        // Only the local part is compared, so the namespace is ignored and the interface argument
        // is unused for the three known names; these branches return whatever getStatus(),
        // getConfiguration() or getRouting() gives, null included.
        if ("Status".equals(inputPortName))
        {
            return getStatus();
        }
        else if ("Configuration".equals(inputPortName))
        {
            return getConfiguration();
        }
        else if ("Routing".equals(inputPortName))
        {
            return getRouting();
        }
        else
        {
            // For any other local name the stub is chosen by interface and then given the full
            // QName as its port name, so local part "Alt" with RoutingService yields a Routing
            // stub named by that QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub)_stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName()
    {
        // A new QName is built on each call, in the same namespace used for the port names in
        // getPorts.
        return new QName("http://xml.qualara.com/cop/wsdl", "SPSSCOP");
    }

    private HashSet ports = null;

    public Iterator getPorts()
    {
        if (ports == null)
        {
            ports = new HashSet();
            ports.add(new QName("http://xml.qualara.com/cop/wsdl", "Status"));
            ports.add(new QName("http://xml.qualara.com/cop/wsdl", "Configuration"));
            ports.add(new QName("http://xml.qualara.com/cop/wsdl", "Routing"));
        }

        // HashSet iteration order is unspecified, so callers cannot rely on the order of the three
        // port names.
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address)
    throws ServiceException
    {
        // Names must match exactly and case-sensitively; a null or unknown name falls through to
        // the exception, whose message ends with the given name or "null".
        if ("Status".equals(portName))
        {
            setStatusEndpointAddress(address);
        }
        else if ("Configuration".equals(portName))
        {
            setConfigurationEndpointAddress(address);
        }
        else if ("Routing".equals(portName))
        {
            setRoutingEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(QName portName, String address)
    throws ServiceException
    {
        // A null QName throws NullPointerException from getLocalPart before delegation, and the
        // namespace plays no part in the match.
        setEndpointAddress(portName.getLocalPart(), address);
    }


}
