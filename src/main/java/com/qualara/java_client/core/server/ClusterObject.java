/*
 * Adds a cluster identifier to a server entry; the identifier stays null until setClusterId is
 * called, while name, address and port go to the superclass.
 */
package com.qualara.java_client.core.server;

public class ClusterObject extends ServerObject {
    private String mClusterId = null;

    public ClusterObject(String name, String address, int port) {
        super(name, address, port);
    }

    public String getClusterId() {
        return mClusterId;
    }

    public void setClusterId(String clusterId) {
        this.mClusterId = clusterId;
    }

}
