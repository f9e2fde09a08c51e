/*
 * Identifies itself to the server by the package id "AdmPkg"; the constructor forwards every
 * argument to BasePkg unchanged.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "AdmPkg" package (client proxy handle 20).
 */
public class AdmPkg extends BasePkg {

    AdmPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "AdmPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Returns 20 whatever clientProxyHandle the constructor received.
        return 20;
    }
}
