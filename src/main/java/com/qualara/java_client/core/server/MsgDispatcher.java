package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

/**
 * Hands messages received from a server to its packages, and lets a thread wait for the answer to
 * a synchronous request or for an asynchronous message an adapter asks for. The read thread
 * interrupts the waiting thread when the message has arrived.
 */
public class MsgDispatcher {

    private final RemoteServerComm mServerComm;
    private DataReadThread mReadThread;
    private volatile Thread mAsyncWaiter;

    public MsgDispatcher(RemoteServerComm serverComm) {
        mServerComm = serverComm;
    }

    public void setDataReadListener(DataReadThread readThread) {
        mReadThread = readThread;
    }

    /** Routes a received message to the package it is addressed to. */
    public boolean dispatchMsg(DataMsgWrapper wrapper) {
        if (wrapper == null || mServerComm.getPkgMgr() == null)
            return false;
        return mServerComm.getPkgMgr().routeMessage(wrapper);
    }

    /**
     * Waits up to timeout milliseconds for the answer to the synchronous request with the given id;
     * null if it did not come.
     */
    public DataMsgWrapper waitForSyncResponse(int requestId, int timeout) {
        DataReadThread reader = mReadThread;
        if (reader == null)
            return null;
        reader.listenForMessage(requestId, Thread.currentThread());
        DataMsgWrapper msg = reader.getSyncResponseMsg(requestId, false);
        if (msg == null) {
            try {
                Thread.sleep(timeout);
            } catch (InterruptedException e) {
                // woken by the read thread: the answer is there
            }
        }
        msg = reader.getSyncResponseMsg(requestId, true);
        if (msg == null)
            ComponentState.trace1("MsgDispatcher: no answer to request " + requestId + " within " + timeout + " ms", 3840);
        return msg;
    }

    /** Waits up to timeout milliseconds for a message the adapter wants; null if none came. */
    public DataMsgWrapper waitForASyncResponse(IAsyncAdapter adapter, int timeout) {
        DataReadThread reader = mReadThread;
        if (reader == null || adapter == null)
            return null;
        mAsyncWaiter = Thread.currentThread();
        reader.listenForAsyncMessage(adapter, Thread.currentThread());
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            // woken by the read thread, or the wait was stopped
        } finally {
            mAsyncWaiter = null;
        }
        return reader.getASyncResponseMsg(adapter, true);
    }

    /** Ends a wait for an asynchronous message at once. */
    public void stopWaitForASyncResponse() {
        Thread waiter = mAsyncWaiter;
        if (waiter != null)
            waiter.interrupt();
    }
}
