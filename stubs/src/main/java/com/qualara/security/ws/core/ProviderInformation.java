/*
 * Stand-in for the repository server's security provider information service (the server is a
 * host that this build does not have; see com.qualara.security.ws.axis.ProviderInformationServiceLocator).
 */
package com.qualara.security.ws.core;

import java.rmi.RemoteException;

import com.qualara.security.schema.ProviderInfo;

/** Lists the security providers a user can log on with. */
public interface ProviderInformation extends java.rmi.Remote
{
    ProviderInfo[] getProviders() throws RemoteException;
}
