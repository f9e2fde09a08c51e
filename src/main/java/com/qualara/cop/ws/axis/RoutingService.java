/*
 * Declares the remote operations of the Routing port as an RPC interface extending Remote, so
 * every method can fail with RemoteException for transport problems and, except getVersion, with
 * CopException for service faults. SPSSCOPLocator hands out a RoutingServiceStub typed as this
 * interface, and callers reach managed servers and server clusters only through these calls.
 */
package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.Request;
import com.qualara.cop.schema.Response;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.schema.ServiceCriteria;
import com.qualara.cop.schema.ServiceRequest;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <P>
 * Title: Repository of Platform Servers
 * <P>
 * Description: RPC Service Interface Deploying with the Repository of
 * Platform Servers.
 */
public interface RoutingService extends Remote
{


    //*********************************************************************************
    //*                                                                               *
    //*                                  Methods                                      *
    //*                                                                               *
    //*********************************************************************************
    @Deprecated
    ManagedServer[] getServices(PropertyValue[] properties)
            throws RemoteException, CopException;

    Response sanityCheck(Request request)
            throws RemoteException, CopException;

    /**
     * Overload of the deprecated PropertyValue[] form; a bare null argument matches both
     * signatures, so a call such as getServices(null) does not compile without a cast.
     */
    ManagedServer[] getServices(ServiceCriteria request)
            throws RemoteException, CopException;

    /**
     * Takes both a ServiceRequest and a PropertyValue array and returns every match as an array,
     * whereas getService below returns a single ManagedServer.
     */
    ManagedServer[] getServicesByType(ServiceRequest serviceRequest,
                                      PropertyValue[] properties)
            throws RemoteException, CopException;

    /**
     * Returns one ManagedServer, with the ServiceCriteria acting as constraints on the
     * ServiceRequest.
     */
    ManagedServer getService(ServiceRequest serviceRequest,
                             ServiceCriteria constraints)
            throws RemoteException, CopException;
    ManagedServer getServiceById(ServiceRequest serviceRequest)
            throws RemoteException, CopException;

    /**
     * The returned ClusterId is the key that deleteServerCluster, getServerCluster and
     * getServicesFromServerCluster take.
     */
    ClusterId createServerCluster(ServerCluster cluster)
            throws RemoteException, CopException;

    Response deleteServerCluster(ClusterId clusterId)
            throws RemoteException, CopException;

    /**
     * Takes the whole ServerCluster rather than a ClusterId.
     */
    Response updateServerCluster(ServerCluster cluster)
            throws RemoteException, CopException;

    ManagedServer[] getServicesFromServerCluster(ClusterId clusterId)
            throws RemoteException, CopException;

    /**
     * Selects a single server by ClusterCriteria instead of listing all servers of a ClusterId.
     */
    ManagedServer getServiceFromServerCluster(ClusterCriteria criteria)
            throws RemoteException, CopException;

    ServerCluster getServerCluster(ClusterId clusterId)
            throws RemoteException, CopException;

    ServerCluster[] getServerClusters(Request serverClusterRequest)
            throws RemoteException, CopException;
    /**
     * Retrieve the ESB release level of web service API.
     *
     * @return The ESB release level of web service API.
     *
     * @throws RemoteException 	if a problem occurs invoking the
     * 					RemoteException for the invocation
     * 					failure.
     */
    String getVersion()
            throws RemoteException;


}
