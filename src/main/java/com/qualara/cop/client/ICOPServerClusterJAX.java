package com.qualara.cop.client;

import com.qualara.cop.schema.jaxb.ClusterId;
import com.qualara.cop.schema.jaxb.ServerCluster;

/**
 * Same operations as ICOPServerCluster, taking jaxb schema types.
 */
public interface ICOPServerClusterJAX extends ICOPClient {

    /** Create a new server cluster online on COP Repository.
     * @param serverCluster The server cluster that is wished to be created.
     * @return Cluster ID if the the new server cluster is created successfully, otherwise null.
     */
    public String createClusterServer(ServerCluster serverCluster);

    /** Delete a server cluster with the given cluster id.
     * This will remove the server cluster (with the given Id)
     * and restart all the existing server clusters on runtime.
     * @param clusterId The cluster ID that identifies the cluster server that is wished to be deleted.
     * @return True if the the old server cluster is deleted successfully, otherwise false.
     */
    public boolean deleteClusterServer(ClusterId clusterId);

    /** Update a server cluster.
     * @param serverCluster The server cluster profile that is wished to be updated.
     * @return True if the the old server cluster is updated successfully, otherwise false.
     */
    public boolean updateClusterServer(ServerCluster serverCluster);

}
