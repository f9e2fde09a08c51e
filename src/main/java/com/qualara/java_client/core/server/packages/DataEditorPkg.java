/*
 * Identifies itself by the package id "DataEditorPkg"; its package-private constructor forwards
 * every argument to BasePkg without change.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "DataEditorPkg" package (client proxy handle 1).
 */
public class DataEditorPkg extends BasePkg {

    DataEditorPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "DataEditorPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Returns 1 regardless of the clientProxyHandle passed to the constructor.
        return 1;
    }
}
