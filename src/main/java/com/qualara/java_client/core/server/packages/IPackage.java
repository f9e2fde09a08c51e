package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;

/**
 * A client-side package: the peer of one server package object, reached over a server connection
 * by its route info. Messages the server sends to the package are dispatched to its listeners.
 */
public interface IPackage {

    /**
     * The server package name, which may differ from the class name; for example, FOpenPkg returns
     * "FileOpenPkg".
     */
    public String getPackageId();

    public IServerComm getServer();

    public void setServer(IServerComm server);

    public boolean isRemote();

    public int getServerProxyHandle();

    /**
     * Fixed per implementation; for example, DataEditorPkg returns 1 and AdmPkg returns 20.
     */
    public int getClientProxyHandle();

    public void addPackageListener(IPackageListener listener);

    public void removePackageListener(IPackageListener listener);

    public boolean dispatchServerDataMsg(DataMsgWrapper wrapper);

    public boolean sendAsyncMessage(IDataMsg msg);

    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg msg, IAsyncAdapter asyncListener, int maxWaitTime);

    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String startTrace);

    /**
     * The short and int overloads differ only in their last parameter type. An int literal selects
     * the maxWaitTime overload; a msgId must be passed as a short.
     */
    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String startTrace, short msgId);

    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String startTrace, int maxWaitTime);

    public boolean sendSynchronousResponse(IDataMsg msg);
}
