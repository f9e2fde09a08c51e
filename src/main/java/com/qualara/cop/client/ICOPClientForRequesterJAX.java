package com.qualara.cop.client;

import com.qualara.cop.schema.jaxb.ClusterCriteria;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.ManagedServers;
import com.qualara.cop.schema.jaxb.ServerCluster;
import com.qualara.cop.schema.jaxb.ServerClusters;

/**
 * The coordinator of processes (COP) as a client that requests services sees it: where it is, how
 * to authenticate, and the queries for the managed servers and server clusters it knows.
 */
public interface ICOPClientForRequesterJAX {

    /**
     * Sets where the COP is reached, by host name and port number.
     */
    public void setCOPHostAndPort(String copHostName, int copPortNumber);

    /**
     * Like the two-argument form, with sslFlag choosing whether the connection to the COP uses
     * SSL.
     */
    public void setCOPHostAndPort(String copHostName, int copPortNumber, boolean sslFlag);

    /** User name (provider/domain/user is understood) and password for the COP. */
    public void setSecurityTokens(String userName, String password);

    /**
     * Like the two-argument form, but the provider is given explicitly instead of understood.
     */
    public void setSecurityTokens(String userName, String password, String providerId);

    /** A single sign-on token to authenticate with instead of user name and password. */
    public void setSsoToken(Object ssoToken);

    /** Whether the COP web services answered the last request. */
    public boolean getCOPWSStatus();

    /**
     * Asks the coordinator web service whether it is reachable; true when it answered "success"
     * (the status getCOPWSStatus then reports).
     */
    public boolean sendCOPSanityRequest();

    public ManagedServers getServices();

    /**
     * All managed servers of the given type, while getService answers a single one of that type.
     */
    public ManagedServers getServicesByType(String serviceType);

    public ManagedServer getService(String serviceType);

    public ManagedServer getServiceById(String id);

    public ServerClusters getServerClusters();

    /**
     * The cluster with the given identifier; getServicesFromCluster answers the servers in that
     * cluster.
     */
    public ServerCluster getServerCluster(String clusterId);

    public ManagedServers getServicesFromCluster(String clusterId);

    /** The server of the cluster that the COP picks for the criteria (e.g. the least loaded one). */
    public ManagedServer getServiceFromCluster(ClusterCriteria clusterCriteria);
}
