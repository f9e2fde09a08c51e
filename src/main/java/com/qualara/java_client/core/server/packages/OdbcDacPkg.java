/*
 * Identifies itself by the package id "ODBCDACPkg"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "ODBCDACPkg" package (client proxy handle 3).
 */
public class OdbcDacPkg extends BasePkg {

    OdbcDacPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "ODBCDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 3, whatever clientProxyHandle the constructor received.
        return 3;
    }
}
