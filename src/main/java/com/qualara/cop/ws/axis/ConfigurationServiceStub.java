/*
 * Calls the COP Configuration port through CopServiceStub: each operation is described once as a
 * static OperationDesc, and each method passes its argument to invoke and casts the converted
 * answer.
 */
package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ConfigFile;
import com.qualara.cop.schema.ConfigFilesRequest;
import com.qualara.cop.schema.Response;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;

/**
 * Axis stub of the COP's Configuration port at the given address.
 */
@Deprecated
public class ConfigurationServiceStub extends CopServiceStub implements ConfigurationService {

    /**
     * An array result, so operation gives it the >configFileArray schema type, matching the array
     * mapping registered for ConfigFile[].
     */
    private static final OperationDesc GET_SERVICE_CONFIG_FILES = operation("getServiceConfigFiles",
            "configFile", ConfigFile[].class, param("configFilesRequest", ConfigFilesRequest.class));
    private static final OperationDesc STORE_SERVICE_CONFIG_FILES = operation("storeServiceConfigFiles",
            "response", Response.class, param("configFile", ConfigFile[].class));
    /**
     * A null result element makes operation describe a plain string answer in an element named
     * version.
     */
    private static final OperationDesc GET_VERSION = operation("getVersion", null, String.class);

    public ConfigurationServiceStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    @Override
    public ConfigFile[] getServiceConfigFiles(ConfigFilesRequest request) throws RemoteException, CopException {
        return (ConfigFile[]) invoke(GET_SERVICE_CONFIG_FILES, request);
    }

    @Override
    public Response storeServiceConfigFiles(ConfigFile[] configFiles) throws RemoteException, CopException {
        // The (Object) cast makes the array a single argument; without it the ConfigFile[] would
        // itself become the varargs array and each file a separate argument.
        return (Response) invoke(STORE_SERVICE_CONFIG_FILES, (Object) configFiles);
    }

    @Override
    public String getVersion() throws RemoteException {
        // No arguments are sent, so the varargs array is empty.
        return (String) invoke(GET_VERSION);
    }
}
