package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ConfigFile;
import com.qualara.cop.schema.ConfigFilesRequest;
import com.qualara.cop.schema.Response;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>Title: Repository of Platform Servers</p>
 * <p>Description: RPC Service Interface Deploying with the Repository of
 * Platform Servers.</p>
 */
public interface ConfigurationService
extends Remote
{


    //*********************************************************************************
    //*                                                                               *
    //*                                  Methods                                      *
    //*                                                                               *
    //*********************************************************************************

    ConfigFile[] getServiceConfigFiles(ConfigFilesRequest request)
    throws RemoteException, CopException;

    /**
     * Stores the whole array in one call and returns an overall Response rather than one result
     * per file.
     */
    Response storeServiceConfigFiles(ConfigFile[] configFiles)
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
