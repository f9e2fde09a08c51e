/*
 * Identifies itself by the package id "ExcelXDACPkg"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "ExcelXDACPkg" package (client proxy handle 10).
 */
public class ExcelXPkg extends BasePkg {

    ExcelXPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "ExcelXDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 10, whatever clientProxyHandle the constructor received.
        return 10;
    }
}
