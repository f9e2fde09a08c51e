/*
 * Identifies itself by the package id "TextWizardDACPkg"; its package-private constructor passes
 * every argument straight to BasePkg.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IServerComm;

/**
 * Client side of the server's "TextWizardDACPkg" package (client proxy handle 8).
 */
public class TextPkg extends BasePkg {

    TextPkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString) {
        super(conn, proxyHandle, clientProxyHandle, connectString);
    }

    @Override
    public String getPackageId() {
        return "TextWizardDACPkg";
    }

    @Override
    public int getClientProxyHandle() {
        // Fixed at 8, whatever clientProxyHandle the constructor received.
        return 8;
    }
}
