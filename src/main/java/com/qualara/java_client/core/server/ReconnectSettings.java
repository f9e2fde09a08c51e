package com.qualara.java_client.core.server;

/**
 * What the server said about reconnecting a dropped connection: the port to reconnect on, how long
 * it keeps the session (seconds), after how many received bytes it expects an acknowledgement,
 * and how much sent data the client keeps for resending.
 */
public class ReconnectSettings {

    private int mPortNumber;
    private int mTimeOut;
    private int mRecvAckSize;
    private int mSendBufferCapacity;
    private String mID;

    /**
     * A port of 0 or less disables reconnecting, see isReconnectEnabled.
     */
    public int GetPortNumber() { return mPortNumber; }
    public void SetPortNumber(int port) { mPortNumber = port; }
    public int GetTimeOut() { return mTimeOut; }
    public void SetTimeOut(int seconds) { mTimeOut = seconds; }
    public int GetRecvAckSize() { return mRecvAckSize; }
    public void SetRecvAckSize(int bytes) { mRecvAckSize = bytes; }
    public int GetSendBufferCapacity() { return mSendBufferCapacity; }
    /**
     * Bytes of sent data kept for resending; 0 or less means ProcessApplicationSend keeps
     * everything until acknowledged.
     */
    public void SetSendBufferCapacity(int bytes) { mSendBufferCapacity = bytes; }
    /** The session id the server gave for reconnecting */
    public String GetID() { return mID; }
    public void SetID(String id) { mID = id; }

    /** Reconnecting is possible only when the server gave a port. */
    public boolean isReconnectEnabled() {
        return mPortNumber > 0;
    }
}
