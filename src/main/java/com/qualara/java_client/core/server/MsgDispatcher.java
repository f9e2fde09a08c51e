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
    /**
     * Set only while waitForASyncResponse runs, so stopWaitForASyncResponse knows which thread to
     * interrupt; volatile because another thread reads it.
     */
    private volatile Thread mAsyncWaiter;
    /** Ids of synchronous requests registered before they were sent. */
    private final java.util.Set<Integer> mListening = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public MsgDispatcher(RemoteServerComm serverComm) {
        mServerComm = serverComm;
    }

    public void setDataReadListener(DataReadThread readThread) {
        mReadThread = readThread;
    }

    /** Routes a received message to the package it is addressed to. */
    public boolean dispatchMsg(DataMsgWrapper wrapper) {
        // With no package manager yet, the message is not routed and false is returned.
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
        // An id already registered by listenForSyncResponse is taken out of the set rather than
        // registered a second time.
        if (!mListening.remove(requestId))
            reader.listenForMessage(requestId, Thread.currentThread());
        // the read thread interrupts this thread once the answer is there, also when it came
        // before the wait began, so the wait always ends with that interrupt or the timeout
        try {
            // A negative timeout makes Thread.sleep throw IllegalArgumentException.
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            // woken by the read thread: the answer is there
        }
        // This is read after the sleep either way, so an answer that came just as the timeout ran
        // out is still returned.
        DataMsgWrapper msg = reader.getSyncResponseMsg(requestId, true);
        if (msg == null)
            ComponentState.trace1("MsgDispatcher: no answer to request " + requestId + " within " + timeout + " ms", 3840);
        return msg;
    }

    /**
     * Registers the calling thread for the answer to the synchronous request with the given id
     * before the request is sent, so an answer that comes back at once is not missed.
     */
    public void listenForSyncResponse(int requestId) {
        DataReadThread reader = mReadThread;
        if (reader != null) {
            // This registers the current thread, so the call must be made on the thread that later
            // calls waitForSyncResponse, or the interrupt wakes the wrong thread.
            reader.listenForMessage(requestId, Thread.currentThread());
            mListening.add(requestId);
        }
    }

    /** Waits up to timeout milliseconds for a message the adapter wants; null if none came. */
    public DataMsgWrapper waitForASyncResponse(IAsyncAdapter adapter, int timeout) {
        DataReadThread reader = mReadThread;
        if (reader == null || adapter == null)
            return null;
        // Recorded before registering with the reader, so a stop request made during the wait
        // finds this thread.
        mAsyncWaiter = Thread.currentThread();
        reader.listenForAsyncMessage(adapter, Thread.currentThread());
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            // woken by the read thread, or the wait was stopped
        } finally {
            // Cleared in finally, so later stop requests no longer target this thread once its
            // wait is over.
            mAsyncWaiter = null;
        }
        // Collected whether the thread was woken or timed out; null when no wanted message came.
        return reader.getASyncResponseMsg(adapter, true);
    }

    /** Ends a wait for an asynchronous message at once. */
    public void stopWaitForASyncResponse() {
        // A local copy, because the waiting thread may clear the field at any moment.
        Thread waiter = mAsyncWaiter;
        if (waiter != null)
            waiter.interrupt();
    }
}
