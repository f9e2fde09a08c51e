/*
 * Identifies itself by the package id "DACManagerPkg"; only code in this package can construct it,
 * and the constructor forwards to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "DACManagerPkg" package (client proxy handle 2).
 */
public class DacMgrPkg extends BasePkg {

    DacMgrPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "DACManagerPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Always 2, ignoring the constructor's clientProxyHandle argument.
        return 2;
    }
}
