// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage;

/** Client settings; the request timeout is in milliseconds. */
public class ClientConfiguration {
    private int requestTimeout;
    private boolean useTcpKeepAlive;

    public ClientConfiguration withRequestTimeout(int millis) {
        requestTimeout = millis;
        return this;
    }

    public void setUseTcpKeepAlive(boolean use) {
        useTcpKeepAlive = use;
    }

    public boolean useTcpKeepAlive() {
        return useTcpKeepAlive;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }
}
