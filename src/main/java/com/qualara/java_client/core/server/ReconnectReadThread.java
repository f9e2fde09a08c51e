package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.ssl.SSLSocketChannel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;

/**
 * Keeps a connection to a server recoverable. All data sent to the server passes through
 * ProcessApplicationSend, which keeps a copy until the server acknowledges it; the thread reads the
 * acknowledgements (8-byte counts of bytes received) from the server's reconnect channel. When the
 * connection drops the state goes to DISCONNECTED; after a reconnection the unacknowledged data can
 * be sent again.
 */
public class ReconnectReadThread extends Thread {

    public enum ReconnectStateEnum { DISABLED, CONNECTED, DISCONNECTED, RECONNECT_TRANSITION, SHUTTINGDOWN }

    /**
     * Volatile because other threads set the state while the run loop reads it.
     */
    private volatile ReconnectStateEnum mState = ReconnectStateEnum.DISABLED;
    private volatile boolean mStop = false;

    private SocketChannel mReconnectChannel;
    private SocketChannel mChannel;
    private SSLSocketChannel mSSLChannel;
    private RemoteServerComm mServerComm;
    private ReconnectSettings mSettings = new ReconnectSettings();

    private long mBytesRecvd = 0;
    private long mBytesSent = 0;
    private long mBytesAcked = 0;
    private final ArrayDeque<byte[]> mUnacked = new ArrayDeque<byte[]>();
    /**
     * Always the total length of the chunks in mUnacked.
     */
    private long mUnackedBytes = 0;

    public ReconnectReadThread() {
        super("ReconnectReadThread");
        setDaemon(true);
    }

    /** Takes over the channels and the settings of a (re)established connection. */
    public synchronized void initializeSettings(SocketChannel reconnectChannel, RemoteServerComm serverComm,
            ReconnectSettings settings, SSLSocketChannel sslChannel, SocketChannel channel, int byteSize) {
        mReconnectChannel = reconnectChannel;
        mServerComm = serverComm;
        if (settings != null)
            mSettings = settings;
        mSSLChannel = sslChannel;
        mChannel = channel;
        // Bytes already received on the new connection are added to the running count.
        if (byteSize > 0)
            mBytesRecvd += byteSize;
        // The state is set last, so the run loop starts reading only after the channels are in
        // place.
        mState = ReconnectStateEnum.CONNECTED;
    }

    public ReconnectStateEnum GetReconnectState() {
        return mState;
    }

    public void SetReconnectState(ReconnectStateEnum state) {
        mState = state;
    }

    public ReconnectSettings GetReconnectSettings() {
        return mSettings;
    }

    public synchronized long GetReconnectBytesRecvd() {
        return mBytesRecvd;
    }

    /** Counts bytes the client has received from the server. */
    public synchronized void AddReconnectBytesRecvd(int count) {
        mBytesRecvd += count;
    }

    public void SetDisconnected() {
        // DISABLED and SHUTTINGDOWN are kept as they are; a drop changes only the other states.
        if (mState != ReconnectStateEnum.DISABLED && mState != ReconnectStateEnum.SHUTTINGDOWN)
            mState = ReconnectStateEnum.DISCONNECTED;
    }

    /**
     * Sends the buffer to the server and keeps a copy until it is acknowledged; the copies are
     * limited to the send buffer capacity of the settings (oldest dropped first).
     */
    public int ProcessApplicationSend(ByteBuffer buffer) throws IOException {
        // The duplicate is taken before the write, because writing advances buffer's position
        // while the copy still starts at the first byte sent.
        ByteBuffer copy = buffer.duplicate();
        int written;
        try {
            written = mSSLChannel != null ? mSSLChannel.write(buffer) : mChannel.write(buffer);
        } catch (IOException e) {
            // A failed write marks the connection as dropped before rethrowing.
            SetDisconnected();
            throw e;
        }
        if (written > 0) {
            // Only the bytes actually written are kept, e.g. 100 bytes remaining and 60 written
            // keep 60.
            byte[] sent = new byte[written];
            copy.get(sent);
            synchronized (this) {
                mUnacked.addLast(sent);
                mUnackedBytes += written;
                mBytesSent += written;
                int cap = mSettings.GetSendBufferCapacity();
                // A capacity of 0 or less means no limit. Dropped chunks count as acknowledged so
                // later server totals still line up, e.g. with a cap of 1000 and chunks of 600 and
                // 500, the 600 are dropped and mBytesAcked grows by 600.
                while (cap > 0 && mUnackedBytes > cap && !mUnacked.isEmpty()) {
                    int droppedLength = mUnacked.removeFirst().length;
                    mUnackedBytes -= droppedLength;
                    mBytesAcked += droppedLength;
                }
            }
        }
        return written;
    }

    /** The data sent but not yet acknowledged, oldest first. */
    public synchronized byte[][] getUnacknowledgedData() {
        return mUnacked.toArray(new byte[0][]);
    }

    private synchronized void acknowledge(long totalReceivedByServer) {
        // The server sends a running total, so only the part above mBytesAcked is new; a repeated
        // or smaller total is ignored. E.g. 1000 acked and 1250 reported gives 250 new.
        long newly = totalReceivedByServer - mBytesAcked;
        if (newly <= 0)
            return;
        mBytesAcked = totalReceivedByServer;
        while (newly > 0 && !mUnacked.isEmpty()) {
            byte[] first = mUnacked.peekFirst();
            if (first.length <= newly) {
                mUnacked.removeFirst();
                mUnackedBytes -= first.length;
                newly -= first.length;
            } else {
                // Here newly is smaller than the chunk, so the int cast cannot overflow; e.g. a
                // 300-byte chunk with 250 newly acked keeps its last 50 bytes.
                byte[] rest = new byte[first.length - (int) newly];
                System.arraycopy(first, (int) newly, rest, 0, rest.length);
                mUnacked.removeFirst();
                mUnacked.addFirst(rest);
                mUnackedBytes -= newly;
                newly = 0;
            }
        }
    }

    public void stopThread(boolean disable) {
        mStop = true;
        if (disable)
            mState = ReconnectStateEnum.DISABLED;
        // The interrupt wakes the run loop from its sleep; with disable, reconnecting is also
        // turned off.
        interrupt();
    }

    @Override
    public void run() {
        // Each acknowledgement is one 8-byte big-endian total, ByteBuffer's default order.
        ByteBuffer ack = ByteBuffer.allocate(8);
        while (!mStop) {
            SocketChannel rc = mReconnectChannel;
            // While there is no channel or the state is not CONNECTED, the loop polls every 200
            // ms.
            if (rc == null || mState != ReconnectStateEnum.CONNECTED) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt without a stop request just resumes polling.
                    if (mStop)
                        return;
                }
                continue;
            }
            try {
                ack.clear();
                // The read loops until all 8 bytes are in; -1 means the server closed the channel.
                while (ack.hasRemaining()) {
                    if (rc.read(ack) < 0)
                        throw new IOException("reconnect channel closed");
                }
                ack.flip();
                acknowledge(ack.getLong());
            } catch (IOException e) {
                // Errors after a stop request end the thread quietly; any other error marks the
                // connection dropped, and the loop idles until initializeSettings runs again.
                if (mStop)
                    return;
                ComponentState.trace1("ReconnectReadThread: connection lost: " + e.getMessage(), 3840);
                SetDisconnected();
            }
        }
    }
}
