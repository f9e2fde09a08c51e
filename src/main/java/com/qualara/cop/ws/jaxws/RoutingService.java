/*
 * JAX-WS service endpoint interface for the COP's Routing port. It exposes the same operation
 * names as the Axis Routing stub, but it has no getServices that takes properties alone. Its
 * result shapes also vary: getServices and getServicesFromServerCluster return the ManagedServers
 * wrapper, getServerClusters returns ServerClusters, and getServicesByType is unwrapped into a
 * List of ManagedServer. The cluster operations are linked by the ClusterId that
 * createServerCluster returns, which delete, getServerCluster and getServicesFromServerCluster
 * take back. Faults arrive as this package's CopException, which carries the exception schema's
 * fault bean.
 */
package com.qualara.cop.ws.jaxws;

import com.qualara.cop.schema.jaxb.ClusterCriteria;
import com.qualara.cop.schema.jaxb.ClusterId;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.ManagedServers;
import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.Request;
import com.qualara.cop.schema.jaxb.Response;
import com.qualara.cop.schema.jaxb.ServerCluster;
import com.qualara.cop.schema.jaxb.ServerClusters;
import com.qualara.cop.schema.jaxb.ServiceCriteria;
import com.qualara.cop.schema.jaxb.ServiceRequest;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The COP's Routing port (document/literal, wrapped in the elements of
 * com.qualara.cop.schema.jaxb.remote): finds the managed servers and server clusters the COP knows
 * and maintains the clusters.
 */
@WebService(name = "Routing", targetNamespace = "http://xml.qualara.com/cop/wsdl")
@XmlSeeAlso({
    // Registers the schema, remote wrapper and fault ObjectFactory classes with the port's JAXB
    // context, so it can marshal wrapper beans that appear only by class name in the annotations.
    com.qualara.cop.schema.jaxb.ObjectFactory.class,
    com.qualara.cop.schema.jaxb.remote.ObjectFactory.class,
    com.qualara.cop.schema.exception.jaxb.ObjectFactory.class
})
public interface RoutingService {

    // Namespace of every parameter and result element on this port, except getVersion's result,
    // which uses the empty namespace.
    String COP = "http://xml.qualara.com/cop";
    // Namespace of the request and response wrapper elements. Each wrapper's local name is the
    // operation name, or the operation name plus "Response".
    String REMOTE = "http://xml.qualara.com/cop/remote";
    // Prefix for every wrapper className. Because the constant ends with a dot, PKG +
    // "SanityCheck" gives com.qualara.cop.schema.jaxb.remote.SanityCheck. A wrong name here only
    // shows up when the port is built.
    String PKG = "com.qualara.cop.schema.jaxb.remote.";

    /** Round-trip check; the response text is "success" when the COP is working. */
    @WebMethod
    @WebResult(name = "response", targetNamespace = COP)
    @RequestWrapper(localName = "sanityCheck", targetNamespace = REMOTE, className = PKG + "SanityCheck")
    @ResponseWrapper(localName = "sanityCheckResponse", targetNamespace = REMOTE, className = PKG + "SanityCheckResponse")
    Response sanityCheck(
            @WebParam(name = "request", targetNamespace = COP) Request request)
            throws CopException;

    /** All the managed servers that match the criteria. */
    @WebMethod
    @WebResult(name = "managedServers", targetNamespace = COP)
    @RequestWrapper(localName = "getServices", targetNamespace = REMOTE, className = PKG + "GetServices")
    @ResponseWrapper(localName = "getServicesResponse", targetNamespace = REMOTE, className = PKG + "GetServicesResponse")
    ManagedServers getServices(
            @WebParam(name = "serviceCriteria", targetNamespace = COP) ServiceCriteria serviceCriteria)
            throws CopException;

    /** The managed servers of the requested service type that have the given properties (none: all). */
    @WebMethod
    @WebResult(name = "managedServer", targetNamespace = COP)
    @RequestWrapper(localName = "getServicesByType", targetNamespace = REMOTE, className = PKG + "GetServicesByType")
    @ResponseWrapper(localName = "getServicesByTypeResponse", targetNamespace = REMOTE, className = PKG + "GetServicesByTypeResponse")
    List<ManagedServer> getServicesByType(
            @WebParam(name = "serviceRequest", targetNamespace = COP) ServiceRequest serviceRequest,
            @WebParam(name = "propertyValue", targetNamespace = COP) List<PropertyValue> propertyValue)
            throws CopException;

    /** The one managed server the COP picks for the request and the criteria. */
    @WebMethod
    @WebResult(name = "managedServer", targetNamespace = COP)
    @RequestWrapper(localName = "getService", targetNamespace = REMOTE, className = PKG + "GetService")
    @ResponseWrapper(localName = "getServiceResponse", targetNamespace = REMOTE, className = PKG + "GetServiceResponse")
    ManagedServer getService(
            @WebParam(name = "serviceRequest", targetNamespace = COP) ServiceRequest serviceRequest,
            @WebParam(name = "serviceCriteria", targetNamespace = COP) ServiceCriteria serviceCriteria)
            throws CopException;

    /** The managed server with the identifier of the request. */
    @WebMethod
    @WebResult(name = "managedServer", targetNamespace = COP)
    @RequestWrapper(localName = "getServiceById", targetNamespace = REMOTE, className = PKG + "GetServiceById")
    @ResponseWrapper(localName = "getServiceByIdResponse", targetNamespace = REMOTE, className = PKG + "GetServiceByIdResponse")
    ManagedServer getServiceById(
            @WebParam(name = "serviceRequest", targetNamespace = COP) ServiceRequest serviceRequest)
            throws CopException;

    /** Creates the cluster; the answer is the id the other cluster operations take. */
    @WebMethod
    @WebResult(name = "clusterId", targetNamespace = COP)
    @RequestWrapper(localName = "createServerCluster", targetNamespace = REMOTE, className = PKG + "CreateServerCluster")
    @ResponseWrapper(localName = "createServerClusterResponse", targetNamespace = REMOTE, className = PKG + "CreateServerClusterResponse")
    ClusterId createServerCluster(
            @WebParam(name = "serverCluster", targetNamespace = COP) ServerCluster serverCluster)
            throws CopException;

    // Takes the ClusterId that createServerCluster returned. The answer is a plain Response, not
    // the removed cluster.
    @WebMethod
    @WebResult(name = "response", targetNamespace = COP)
    @RequestWrapper(localName = "deleteServerCluster", targetNamespace = REMOTE, className = PKG + "DeleteServerCluster")
    @ResponseWrapper(localName = "deleteServerClusterResponse", targetNamespace = REMOTE, className = PKG + "DeleteServerClusterResponse")
    Response deleteServerCluster(
            @WebParam(name = "clusterId", targetNamespace = COP) ClusterId clusterId)
            throws CopException;

    // Sends the whole ServerCluster, the same type createServerCluster takes, rather than a
    // ClusterId. The answer is a Response, not a new id.
    @WebMethod
    @WebResult(name = "response", targetNamespace = COP)
    @RequestWrapper(localName = "updateServerCluster", targetNamespace = REMOTE, className = PKG + "UpdateServerCluster")
    @ResponseWrapper(localName = "updateServerClusterResponse", targetNamespace = REMOTE, className = PKG + "UpdateServerClusterResponse")
    Response updateServerCluster(
            @WebParam(name = "serverCluster", targetNamespace = COP) ServerCluster serverCluster)
            throws CopException;

    /** Every member server of the cluster. */
    @WebMethod
    @WebResult(name = "managedServers", targetNamespace = COP)
    @RequestWrapper(localName = "getServicesFromServerCluster", targetNamespace = REMOTE, className = PKG + "GetServicesFromServerCluster")
    @ResponseWrapper(localName = "getServicesFromServerClusterResponse", targetNamespace = REMOTE, className = PKG + "GetServicesFromServerClusterResponse")
    ManagedServers getServicesFromServerCluster(
            @WebParam(name = "clusterId", targetNamespace = COP) ClusterId clusterId)
            throws CopException;

    /** The one member of the cluster the COP picks for the criteria. */
    @WebMethod
    @WebResult(name = "managedServer", targetNamespace = COP)
    @RequestWrapper(localName = "getServiceFromServerCluster", targetNamespace = REMOTE, className = PKG + "GetServiceFromServerCluster")
    @ResponseWrapper(localName = "getServiceFromServerClusterResponse", targetNamespace = REMOTE, className = PKG + "GetServiceFromServerClusterResponse")
    ManagedServer getServiceFromServerCluster(
            @WebParam(name = "clusterCriteria", targetNamespace = COP) ClusterCriteria clusterCriteria)
            throws CopException;

    /** The cluster definition (not its servers). */
    @WebMethod
    @WebResult(name = "serverCluster", targetNamespace = COP)
    @RequestWrapper(localName = "getServerCluster", targetNamespace = REMOTE, className = PKG + "GetServerCluster")
    @ResponseWrapper(localName = "getServerClusterResponse", targetNamespace = REMOTE, className = PKG + "GetServerClusterResponse")
    ServerCluster getServerCluster(
            @WebParam(name = "clusterId", targetNamespace = COP) ClusterId clusterId)
            throws CopException;

    // Takes the same plain Request type as sanityCheck. The clusters come back inside the
    // ServerClusters wrapper element, not as a List like getServicesByType.
    @WebMethod
    @WebResult(name = "serverClusters", targetNamespace = COP)
    @RequestWrapper(localName = "getServerClusters", targetNamespace = REMOTE, className = PKG + "GetServerClusters")
    @ResponseWrapper(localName = "getServerClustersResponse", targetNamespace = REMOTE, className = PKG + "GetServerClustersResponse")
    ServerClusters getServerClusters(
            @WebParam(name = "request", targetNamespace = COP) Request request)
            throws CopException;

    /** The release level of the web service API. */
    @WebMethod
    @WebResult(name = "version", targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = REMOTE, className = PKG + "GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = REMOTE, className = PKG + "GetVersionResponse")
    String getVersion();
}
