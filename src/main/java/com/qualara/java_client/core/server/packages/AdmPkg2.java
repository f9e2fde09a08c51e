/*
 * Identifies itself by the package id "AdmPkg2"; its package-private constructor hands every
 * argument to BasePkg unchanged.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "AdmPkg2" package (client proxy handle 21).
 */
public class AdmPkg2 extends BasePkg {

    AdmPkg2(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "AdmPkg2";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 21, whatever clientProxyHandle the constructor was given.
        return 21;
    }
}
