package com.qualara.cop.client;

import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.ServerCluster;

/**
 * The coordinator of processes (COP) as a client that requests services sees it (the web service
 * client of the older, Castor-bound schema): where it is, how to authenticate, and the queries
 * for the managed servers and server clusters it knows.
 */
public interface ICOPClientForRequester {

    /**
     * Over http.
     */
    public void setCOPHostAndPort(String host, int port);

    /**
     * Over https when sslFlag is true.
     */
    public void setCOPHostAndPort(String host, int port, boolean sslFlag);

    /** User name (provider/domain/user is understood) and password for the COP. */
    public void setSecurityTokens(String userName, String password);

    /**
     * As the two-argument form, with the provider given apart.
     */
    public void setSecurityTokens(String userName, String password, String providerId);

    /** A single sign-on token to authenticate with instead of user name and password. */
    public void setSsoToken(Object ssoToken);

    /** Whether the COP web services answered the last request. */
    public boolean getCOPWSStatus();

    /**
     * All managed servers the COP knows.
     */
    public ManagedServer[] getServices();

    /**
     * The managed servers of one service type.
     */
    public ManagedServer[] getServicesByType(String serviceType);

    /**
     * One server of the service type.
     */
    public ManagedServer getService(String serviceType);

    /**
     * The server with this id.
     */
    public ManagedServer getServiceById(String id);

    public ServerCluster[] getServerClusters();

    /**
     * The cluster with this id.
     */
    public ServerCluster getServerCluster(String clusterId);

    /**
     * All servers of the cluster with this id.
     */
    public ManagedServer[] getServicesFromCluster(String clusterId);

    /** The server of the cluster that the COP picks for the criteria (e.g. the least loaded one). */
    public ManagedServer getServiceFromCluster(ClusterCriteria clusterCriteria);
}
