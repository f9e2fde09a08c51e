/*
 * Identifies itself by the package id "SaveFileDACPkg"; its package-private constructor passes
 * every argument straight to BasePkg unchanged.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "SaveFileDACPkg" package (client proxy handle 12).
 */
public class SaveFilePkg extends BasePkg {

    SaveFilePkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "SaveFileDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 12, whatever clientProxyHandle the constructor received.
        return 12;
    }
}
