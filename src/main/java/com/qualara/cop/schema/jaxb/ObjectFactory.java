package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.qualara.cop.schema.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.qualara.cop.schema.jaxb
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link ServerClusterObj }
     * 
     */
    public ServerClusterObj createServerClusterObj() {
        // ServerClusterObj has no root element, so it only marshals inside another element or
        // wrapped in a JAXBElement.
        return new ServerClusterObj();
    }

    /**
     * Create an instance of {@link ServerCluster }
     * 
     */
    public ServerCluster createServerCluster() {
        // Unlike ServerClusterObj, ServerCluster has its own root element and can be marshalled
        // alone.
        return new ServerCluster();
    }

    /**
     * Create an instance of {@link SpssService }
     * 
     */
    public SpssService createSpssService() {
        // SpssService is created here like the schema types, so a JAXB context built from this
        // factory can handle it.
        return new SpssService();
    }

    /**
     * Create an instance of {@link PropertyValueArray }
     * 
     */
    public PropertyValueArray createPropertyValueArray() {
        return new PropertyValueArray();
    }

    /**
     * Create an instance of {@link Request }
     * 
     */
    public Request createRequest() {
        return new Request();
    }

    /**
     * Create an instance of {@link ServiceRequest }
     * 
     */
    public ServiceRequest createServiceRequest() {
        return new ServiceRequest();
    }

    /**
     * Create an instance of {@link ConfigFile }
     * 
     */
    public ConfigFile createConfigFile() {
        return new ConfigFile();
    }

    /**
     * Create an instance of {@link ClusterCreateRequest }
     * 
     */
    public ClusterCreateRequest createClusterCreateRequest() {
        return new ClusterCreateRequest();
    }

    /**
     * Create an instance of {@link ManagedServers }
     * 
     */
    public ManagedServers createManagedServers() {
        return new ManagedServers();
    }

    /**
     * Create an instance of {@link ClusterCriteria }
     * 
     */
    public ClusterCriteria createClusterCriteria() {
        return new ClusterCriteria();
    }

    /**
     * Create an instance of {@link ConfigFileArray }
     * 
     */
    public ConfigFileArray createConfigFileArray() {
        return new ConfigFileArray();
    }

    /**
     * Create an instance of {@link ServiceCriteria }
     * 
     */
    public ServiceCriteria createServiceCriteria() {
        return new ServiceCriteria();
    }

    /**
     * Create an instance of {@link ServerClusters }
     * 
     */
    public ServerClusters createServerClusters() {
        return new ServerClusters();
    }

    /**
     * Create an instance of {@link ClusterId }
     * 
     */
    public ClusterId createClusterId() {
        return new ClusterId();
    }

    /**
     * Create an instance of {@link Value }
     * 
     */
    public Value createValue() {
        return new Value();
    }

    /**
     * Create an instance of {@link ConfigFilesRequest }
     * 
     */
    public ConfigFilesRequest createConfigFilesRequest() {
        return new ConfigFilesRequest();
    }

    /**
     * Create an instance of {@link ManagedServer }
     * 
     */
    public ManagedServer createManagedServer() {
        return new ManagedServer();
    }

    /**
     * Create an instance of {@link StatusResponse }
     * 
     */
    public StatusResponse createStatusResponse() {
        return new StatusResponse();
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create an instance of {@link PropertyValue }
     * 
     */
    public PropertyValue createPropertyValue() {
        // Each factory method returns a fresh empty object; list properties inside start null
        // until first read.
        return new PropertyValue();
    }

}
