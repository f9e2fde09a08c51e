/*
 * Client-side Axis 1 proxy for the COP's Status port, built the same way as the Routing stub.
 * Static OperationDesc descriptors describe the operations, and each method passes one descriptor
 * and its argument to the inherited invoke, then casts the reply.
 */
package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.StatusResponse;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;

/**
 * Axis stub of the COP's Status port at the given address.
 */
@Deprecated
public class StatusServiceStub extends CopServiceStub implements StatusService {

    private static final OperationDesc REGISTER_SERVICE = operation("registerService", "statusResponse",
            StatusResponse.class, param("managedServer", ManagedServer.class));
    /**
     * This descriptor is the same as REGISTER_SERVICE except for the operation name. Both send a
     * managedServer and expect a statusResponse, so the name alone tells the COP which action to
     * take.
     */
    private static final OperationDesc UPDATE_SERVICE = operation("updateService", "statusResponse",
            StatusResponse.class, param("managedServer", ManagedServer.class));
    private static final OperationDesc GET_VERSION = operation("getVersion", null, String.class);

    public StatusServiceStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    @Override
    public StatusResponse registerService(ManagedServer managedServer) throws RemoteException, CopException {
        return (StatusResponse) invoke(REGISTER_SERVICE, managedServer);
    }

    @Override
    public StatusResponse updateService(ManagedServer managedServer) throws RemoteException, CopException {
        return (StatusResponse) invoke(UPDATE_SERVICE, managedServer);
    }

    @Override
    public String getVersion() throws RemoteException {
        return (String) invoke(GET_VERSION);
    }
}
