/*
 * Identifies itself by the package id "ODFCalcDACPkg"; its package-private constructor passes
 * every argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "ODFCalcDACPkg" package (client proxy handle 13).
 */
public class ODFCalcPkg extends BasePkg {

    ODFCalcPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "ODFCalcDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 13, whatever clientProxyHandle the constructor received.
        return 13;
    }
}
