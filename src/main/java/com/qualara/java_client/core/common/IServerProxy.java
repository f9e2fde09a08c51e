/*
 * Declares the client's link to a statistics server: connecting with a ServerObject, checking and
 * ending the connection, and reaching the underlying IServerComm. It also declares sending
 * messages either synchronously, which returns a DataMsgWrapper, or asynchronously, which returns
 * a boolean.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;

/**
 * The client's connection to a statistics server.
 */
public interface IServerProxy {

    public boolean connect(ServerObject srvrObj);

    public boolean disconnect();

    public boolean isConnected();

    public boolean isRemoteConnection();

    public ServerObject getServerObject();

    public IServerComm getServerConnection();

    public DataMsgWrapper sendSynchronousMessage(IDataMsg message, String verb, short messageType);

    public boolean sendAsyncMessage(IDataMsg message, short messageType);

    public boolean connect(ServerObject srvrObj, boolean isDialog, boolean isPages);

    public boolean disconnectCommonAdmin();
}
