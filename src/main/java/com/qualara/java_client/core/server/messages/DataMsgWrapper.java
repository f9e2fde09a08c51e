package com.qualara.java_client.core.server.messages;

import java.util.ArrayDeque;

/**
 * Carries one message between the server connection and the packages: the message, its verb, its
 * header type (1 async, 2 sync request, 3 sync response), the request id, the route and the net
 * result. Wrappers are pooled: getDataMsgWrapper hands one out and reset gives it back.
 */
public class DataMsgWrapper {

    /**
     * At most 64 idle wrappers are kept. Others returned after that are left to the garbage
     * collector.
     */
    private static final int MAX_POOL = 64;
    private static final ArrayDeque<DataMsgWrapper> sPool = new ArrayDeque<DataMsgWrapper>();

    private IDataMsg mDataMsg;
    private short mVerb;
    private boolean mSynchronous;
    private int mRequestId;
    private byte mMessageType;
    private short mNetResult;
    private int mByteSize;
    private RouteInfo mRouteInfo = new RouteInfo();

    protected DataMsgWrapper() {
    }

    public static DataMsgWrapper getDataMsgWrapper() {
        // The pool is shared across threads, so every access holds the lock on sPool.
        synchronized (sPool) {
            DataMsgWrapper w = sPool.poll();
            // An empty pool yields a new wrapper.
            return w != null ? w : new DataMsgWrapper();
        }
    }

    public void setDataMsgInfo(IDataMsg msg, short verb, boolean synchronous, int requestId, byte messageType) {
        mDataMsg = msg;
        mVerb = verb;
        mSynchronous = synchronous;
        mRequestId = requestId;
        mMessageType = messageType;
    }

    /** Clears the wrapper and returns it to the pool; it must not be used afterwards. */
    public void reset() {
        mDataMsg = null;
        mVerb = 0;
        mSynchronous = false;
        mRequestId = 0;
        mMessageType = 0;
        mNetResult = 0;
        mByteSize = 0;
        // A fresh RouteInfo, so a reused wrapper shares no route object with its previous use.
        mRouteInfo = new RouteInfo();
        synchronized (sPool) {
            // The contains check keeps a wrapper that is reset twice from entering the pool twice
            // and being handed to two callers at once.
            if (sPool.size() < MAX_POOL && !sPool.contains(this))
                sPool.push(this);
        }
    }

    public IDataMsg getDataMsg() {
        return mDataMsg;
    }

    public short getVerb() {
        return mVerb;
    }

    public boolean isSynchronous() {
        return mSynchronous;
    }

    /**
     * Boxes the int, so the result is never null.
     */
    public Integer getRequestId() {
        return mRequestId;
    }

    public byte getMessageType() {
        return mMessageType;
    }

    public RouteInfo getRouteInfo() {
        return mRouteInfo;
    }

    /**
     * Takes a copy of the route: the read thread refills its one RouteInfo for every packet, while
     * this message may still wait in the receive queue.
     */
    public void setRouteInfo(RouteInfo routeInfo) {
        // A new object is made even for a null argument, so the wrapper then holds an empty route,
        // not the previous one.
        mRouteInfo = new RouteInfo();
        if (routeInfo != null) {
            mRouteInfo.mClientProxyHandle = routeInfo.mClientProxyHandle;
            mRouteInfo.mServerProxyHandle = routeInfo.mServerProxyHandle;
            mRouteInfo.mCallerContext = routeInfo.mCallerContext;
            mRouteInfo.mClientRouteHandle = routeInfo.mClientRouteHandle;
            mRouteInfo.mServerRouteHandle = routeInfo.mServerRouteHandle;
        }
    }

    public short getNetResult() {
        return mNetResult;
    }

    public void setNetResult(short netResult) {
        mNetResult = netResult;
    }

    /** Size in bytes of the packet the message arrived in (0 for messages built here). */
    public int getByteSize() {
        return mByteSize;
    }

    public void setByteSize(int byteSize) {
        mByteSize = byteSize;
    }
}
