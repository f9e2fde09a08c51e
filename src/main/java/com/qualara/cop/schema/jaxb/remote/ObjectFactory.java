/*
 * Registry that JAXB consults to build the request and response wrappers of this package. Each
 * method returns a new, empty instance, and the class holds no state, so one factory can serve any
 * number of calls from any caller. Most types come in pairs, a request and its matching response,
 * such as getVersion and getVersionResponse. The methods are in no particular order, so a request
 * and its response may sit far apart. Fields are left unset, and callers must fill the required
 * elements before marshalling.
 */
package com.qualara.cop.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marks the class as a JAXB registry, so a context built from this package name finds the types
 * through these factory methods.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * A public no-argument constructor lets both JAXB and callers instantiate the factory
     * reflectively without any setup.
     */
    public ObjectFactory() {
    }

    public StoreServiceConfigFilesResponse createStoreServiceConfigFilesResponse() {
        return new StoreServiceConfigFilesResponse();
    }

    public CreateServerClusterResponse createCreateServerClusterResponse() {
        return new CreateServerClusterResponse();
    }

    public RegisterServiceResponse createRegisterServiceResponse() {
        return new RegisterServiceResponse();
    }

    public DeleteServerClusterResponse createDeleteServerClusterResponse() {
        return new DeleteServerClusterResponse();
    }

    public SanityCheckResponse createSanityCheckResponse() {
        return new SanityCheckResponse();
    }

    public GetServiceResponse createGetServiceResponse() {
        return new GetServiceResponse();
    }

    public GetServerClusters createGetServerClusters() {
        return new GetServerClusters();
    }

    public GetServicesResponse createGetServicesResponse() {
        return new GetServicesResponse();
    }

    public UpdateServerCluster createUpdateServerCluster() {
        return new UpdateServerCluster();
    }

    public GetServiceFromServerCluster createGetServiceFromServerCluster() {
        return new GetServiceFromServerCluster();
    }

    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * GetVersion has no fields, so this instance is already complete and marshals straight to an
     * empty root element.
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }

    public RegisterService createRegisterService() {
        return new RegisterService();
    }

    /**
     * The response's managed server list stays null until its getter is first called, which then
     * creates it.
     */
    public GetServicesByTypeResponse createGetServicesByTypeResponse() {
        return new GetServicesByTypeResponse();
    }

    public SanityCheck createSanityCheck() {
        return new SanityCheck();
    }

    public GetServicesByType createGetServicesByType() {
        return new GetServicesByType();
    }

    public CreateServerCluster createCreateServerCluster() {
        return new CreateServerCluster();
    }

    public GetServiceById createGetServiceById() {
        return new GetServiceById();
    }

    public GetServicesFromServerCluster createGetServicesFromServerCluster() {
        return new GetServicesFromServerCluster();
    }

    public GetServiceConfigFilesResponse createGetServiceConfigFilesResponse() {
        return new GetServiceConfigFilesResponse();
    }

    public UpdateServiceResponse createUpdateServiceResponse() {
        return new UpdateServiceResponse();
    }

    public StoreServiceConfigFiles createStoreServiceConfigFiles() {
        return new StoreServiceConfigFiles();
    }

    public GetServerCluster createGetServerCluster() {
        return new GetServerCluster();
    }

    public GetServicesFromServerClusterResponse createGetServicesFromServerClusterResponse() {
        return new GetServicesFromServerClusterResponse();
    }

    public GetServerClusterResponse createGetServerClusterResponse() {
        return new GetServerClusterResponse();
    }

    public GetServiceConfigFiles createGetServiceConfigFiles() {
        return new GetServiceConfigFiles();
    }

    public GetServiceFromServerClusterResponse createGetServiceFromServerClusterResponse() {
        return new GetServiceFromServerClusterResponse();
    }

    public DeleteServerCluster createDeleteServerCluster() {
        return new DeleteServerCluster();
    }

    public GetServiceByIdResponse createGetServiceByIdResponse() {
        return new GetServiceByIdResponse();
    }

    public UpdateServerClusterResponse createUpdateServerClusterResponse() {
        return new UpdateServerClusterResponse();
    }

    public UpdateService createUpdateService() {
        return new UpdateService();
    }

    public GetServices createGetServices() {
        return new GetServices();
    }

    public GetService createGetService() {
        return new GetService();
    }

    /**
     * A new root element type added to the package is registered through a factory method like
     * these.
     */
    public GetServerClustersResponse createGetServerClustersResponse() {
        return new GetServerClustersResponse();
    }
}
