package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.StatusResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>Title: Repository of Platform Servers</p>
 * <p>Description: RPC Service Interface Deploying with the Repository of
 * Platform Servers.</p>
 */
public interface StatusService
extends Remote
{


    //*********************************************************************************
    //*                                                                               *
    //*                                  Methods                                      *
    //*                                                                               *
    //*********************************************************************************

    StatusResponse registerService(ManagedServer managedServer)
    throws RemoteException, CopException;

    /**
     * Sends the full server description again; it returns a status response just as
     * registerService does.
     */
    StatusResponse updateService(ManagedServer managedServer)
    throws RemoteException, CopException;

    /**
     * Retrieve the ESB release level of web service API.
     *
     * @return The ESB release level of web service API.
     *
     * @throws RemoteException 	if a problem occurs invoking the
     * 					RemoteException for the invocation
     * 					failure.
     */
    String getVersion()
    throws RemoteException;


}
