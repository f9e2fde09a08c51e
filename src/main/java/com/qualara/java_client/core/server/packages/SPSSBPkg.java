/*
 * Identifies itself by the package id "SpssbPackage"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "SpssbPackage" package (client proxy handle 22).
 */
public class SPSSBPkg extends BasePkg {

    SPSSBPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "SpssbPackage";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 22, whatever clientProxyHandle the constructor received.
        return 22;
    }
}
