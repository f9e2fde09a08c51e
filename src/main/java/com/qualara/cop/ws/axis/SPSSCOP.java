package com.qualara.cop.ws.axis;

import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * The COP web service (namespace http://xml.qualara.com/cop/wsdl) as an Axis 1 service: its
 * Status, Configuration and Routing ports, at their stored addresses or at given ones.
 */
@Deprecated
public interface SPSSCOP extends javax.xml.rpc.Service {

    /**
     * Each port has three members: its stored address, a stub at that address, and a stub at an
     * address the caller gives.
     */
    public String getStatusAddress();

    public StatusService getStatus() throws ServiceException;

    public StatusService getStatus(URL portAddress) throws ServiceException;

    public String getConfigurationAddress();

    public ConfigurationService getConfiguration() throws ServiceException;

    public ConfigurationService getConfiguration(URL portAddress) throws ServiceException;

    public String getRoutingAddress();

    public RoutingService getRouting() throws ServiceException;

    public RoutingService getRouting(URL portAddress) throws ServiceException;
}
