/*
 * Identifies itself by the package id "ExcelDACPkg"; its package-private constructor passes every
 * argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "ExcelDACPkg" package (client proxy handle 7).
 */
public class ExcelPkg extends BasePkg {

    ExcelPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "ExcelDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 7, whatever clientProxyHandle the constructor received.
        return 7;
    }
}
