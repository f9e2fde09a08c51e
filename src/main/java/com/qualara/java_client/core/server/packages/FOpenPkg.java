/*
 * Identifies itself by the package id "FileOpenPkg"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "FileOpenPkg" package (client proxy handle 5).
 */
public class FOpenPkg extends BasePkg {

    FOpenPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "FileOpenPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 5, whatever clientProxyHandle the constructor received.
        return 5;
    }
}
