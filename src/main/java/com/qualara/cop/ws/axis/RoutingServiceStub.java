/*
 * Client-side Axis 1 proxy for the COP's Routing port. Each remote operation is described once,
 * when the class loads, as a static OperationDesc that holds the operation name, the result
 * element and type, and the parameter elements and types. All instances share these descriptors.
 * Each interface method passes its descriptor and its arguments to the inherited invoke, then
 * casts the returned Object to its own return type. The stub keeps no state of its own beyond what
 * the CopServiceStub constructor builds from the endpoint URL and service.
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

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;

/**
 * Axis stub of the COP's Routing port at the given address.
 */
@Deprecated
public class RoutingServiceStub extends CopServiceStub implements RoutingService {

    /**
     * Two descriptors use the wire name getServices with the result element managedServer. This
     * one sends a propertyValue array, while GET_SERVICES below sends a serviceCriteria element,
     * so the two requests differ only in their parameter element.
     */
    private static final OperationDesc GET_SERVICES_BY_PROPERTIES = operation("getServices", "managedServer",
            ManagedServer[].class, param("propertyValue", PropertyValue[].class));
    private static final OperationDesc SANITY_CHECK = operation("sanityCheck", "response", Response.class,
            param("request", Request.class));
    private static final OperationDesc GET_SERVICES = operation("getServices", "managedServer",
            ManagedServer[].class, param("serviceCriteria", ServiceCriteria.class));
    /**
     * A descriptor can list several parameters. Each call to invoke passes its arguments in the
     * same order as the param entries, here serviceRequest and then properties.
     */
    private static final OperationDesc GET_SERVICES_BY_TYPE = operation("getServicesByType", "managedServer",
            ManagedServer[].class, param("serviceRequest", ServiceRequest.class),
            param("propertyValue", PropertyValue[].class));
    private static final OperationDesc GET_SERVICE = operation("getService", "managedServer", ManagedServer.class,
            param("serviceRequest", ServiceRequest.class), param("serviceCriteria", ServiceCriteria.class));
    private static final OperationDesc GET_SERVICE_BY_ID = operation("getServiceById", "managedServer",
            ManagedServer.class, param("serviceRequest", ServiceRequest.class));
    private static final OperationDesc CREATE_SERVER_CLUSTER = operation("createServerCluster", "clusterId",
            ClusterId.class, param("serverCluster", ServerCluster.class));
    private static final OperationDesc DELETE_SERVER_CLUSTER = operation("deleteServerCluster", "response",
            Response.class, param("clusterId", ClusterId.class));
    private static final OperationDesc UPDATE_SERVER_CLUSTER = operation("updateServerCluster", "response",
            Response.class, param("serverCluster", ServerCluster.class));
    private static final OperationDesc GET_SERVICES_FROM_SERVER_CLUSTER = operation("getServicesFromServerCluster",
            "managedServer", ManagedServer[].class, param("clusterId", ClusterId.class));
    private static final OperationDesc GET_SERVICE_FROM_SERVER_CLUSTER = operation("getServiceFromServerCluster",
            "managedServer", ManagedServer.class, param("clusterCriteria", ClusterCriteria.class));
    private static final OperationDesc GET_SERVER_CLUSTER = operation("getServerCluster", "serverCluster",
            ServerCluster.class, param("clusterId", ClusterId.class));
    private static final OperationDesc GET_SERVER_CLUSTERS = operation("getServerClusters", "serverCluster",
            ServerCluster[].class, param("request", Request.class));
    /**
     * This is the only descriptor with no parameters and no result element name, so getVersion
     * calls invoke with the descriptor alone.
     */
    private static final OperationDesc GET_VERSION = operation("getVersion", null, String.class);

    /**
     * Binds the stub to one endpoint address and passes the caller's Service object on to the base
     * class. Any AxisFault from the base constructor propagates unchanged.
     */
    public RoutingServiceStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    @Override
    @Deprecated
    public ManagedServer[] getServices(PropertyValue[] properties) throws RemoteException, CopException {
        // The (Object) cast makes the whole PropertyValue array a single argument. Passed uncast
        // into a variable-length Object parameter, a PropertyValue[] would be spread into its
        // elements. Three properties would then look like three separate parameters instead of one
        // propertyValue array.
        return (ManagedServer[]) invoke(GET_SERVICES_BY_PROPERTIES, (Object) properties);
    }

    @Override
    public Response sanityCheck(Request request) throws RemoteException, CopException {
        // Every method here has the same shape: one call to invoke, then a cast to the declared
        // return type. A reply of any other type therefore fails as a ClassCastException, not as a
        // RemoteException.
        return (Response) invoke(SANITY_CHECK, request);
    }

    @Override
    public ManagedServer[] getServices(ServiceCriteria request) throws RemoteException, CopException {
        return (ManagedServer[]) invoke(GET_SERVICES, request);
    }

    @Override
    public ManagedServer[] getServicesByType(ServiceRequest serviceRequest, PropertyValue[] properties)
            throws RemoteException, CopException {
        // The properties array needs no cast here because, with two arguments, it is already one
        // element of the argument list.
        return (ManagedServer[]) invoke(GET_SERVICES_BY_TYPE, serviceRequest, properties);
    }

    @Override
    public ManagedServer getService(ServiceRequest serviceRequest, ServiceCriteria constraints)
            throws RemoteException, CopException {
        return (ManagedServer) invoke(GET_SERVICE, serviceRequest, constraints);
    }

    @Override
    public ManagedServer getServiceById(ServiceRequest serviceRequest) throws RemoteException, CopException {
        return (ManagedServer) invoke(GET_SERVICE_BY_ID, serviceRequest);
    }

    @Override
    public ClusterId createServerCluster(ServerCluster cluster) throws RemoteException, CopException {
        return (ClusterId) invoke(CREATE_SERVER_CLUSTER, cluster);
    }

    @Override
    public Response deleteServerCluster(ClusterId clusterId) throws RemoteException, CopException {
        return (Response) invoke(DELETE_SERVER_CLUSTER, clusterId);
    }

    @Override
    public Response updateServerCluster(ServerCluster cluster) throws RemoteException, CopException {
        return (Response) invoke(UPDATE_SERVER_CLUSTER, cluster);
    }

    @Override
    public ManagedServer[] getServicesFromServerCluster(ClusterId clusterId) throws RemoteException, CopException {
        return (ManagedServer[]) invoke(GET_SERVICES_FROM_SERVER_CLUSTER, clusterId);
    }

    @Override
    public ManagedServer getServiceFromServerCluster(ClusterCriteria criteria) throws RemoteException, CopException {
        return (ManagedServer) invoke(GET_SERVICE_FROM_SERVER_CLUSTER, criteria);
    }

    @Override
    public ServerCluster getServerCluster(ClusterId clusterId) throws RemoteException, CopException {
        return (ServerCluster) invoke(GET_SERVER_CLUSTER, clusterId);
    }

    @Override
    public ServerCluster[] getServerClusters(Request serverClusterRequest) throws RemoteException, CopException {
        return (ServerCluster[]) invoke(GET_SERVER_CLUSTERS, serverClusterRequest);
    }

    @Override
    public String getVersion() throws RemoteException {
        // Declares only RemoteException, so callers of getVersion need not handle CopException.
        return (String) invoke(GET_VERSION);
    }
}
