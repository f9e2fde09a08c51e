/*
 * Identifies itself by the package id "SPSSSyntaxDACPkg"; its package-private constructor passes
 * every argument straight to BasePkg unchanged.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "SPSSSyntaxDACPkg" package (client proxy handle 11).
 */
public class SyntaxPkg extends BasePkg {

    SyntaxPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "SPSSSyntaxDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 11, whatever clientProxyHandle the constructor received.
        return 11;
    }
}
