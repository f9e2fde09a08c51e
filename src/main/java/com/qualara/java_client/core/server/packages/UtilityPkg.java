/*
 * Identifies itself by the package id "UtilityPkg"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "UtilityPkg" package (client proxy handle 6).
 */
public class UtilityPkg extends BasePkg {

    UtilityPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "UtilityPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 6, whatever clientProxyHandle the constructor received.
        return 6;
    }
}
