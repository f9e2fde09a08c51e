package com.qualara.java_client.core.server.ssl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * An <code>SSLSocketChannel</code> wraps a connected <code>SocketChannel</code>.
 */
public class SSLSocketChannel implements IRWSelectHandler {

    public static final int MAX_SSL_NETWORK_READBUFFER_SIZE = 1471;
    
    protected final SocketChannel mSocketChannel;
    protected final SSLHandlerThread mSelectorThread;
    private final SSLEngine mSSLEngine;
    private final SSLSession mSSLSession;
    /**
     * mPeerAppData and mNetData are kept in read mode (position..limit is pending data).
     * mPeerNetData is kept in write mode, so received encrypted bytes sit in 0..position.
     */
    private final ByteBuffer mPeerAppData;
    private final ByteBuffer mTempAppData;
    private final ByteBuffer mPeerNetData;
    private final ByteBuffer mNetData;
    private boolean mAppReadInterestSet = false;
    private boolean mAppWriteInterestSet = false;
    private boolean mChannelReadInterestSet = false;
    private boolean mChannelWriteInterestSet = false;
    /**
     * Read and write calls return 0 while the initial handshake is in progress.
     */
    private boolean mInitialHandshake = false;
    private boolean mInitialHandshakeComplete = false;
    private HandshakeStatus mSSLHSStatus;
    private ByteBuffer mSendHSBuffer;
    private boolean mShutdown = false;
    private boolean mClosed = false;
    private Status mEngineStatus = null;

    // Exception encountered when an event is asynchronously triggered
    private IOException mAsynchException = null;
    
    /**
     * Set by the framed read when bytes remain after a body was copied.
     */
    private boolean mPendingPacketsFlag = false;

    /**
     * Constructs a new SSL connection.
     *
     * @param selectorThread - the selector thread managing this socket channel
     * @param socketChannel - a connected socket channel
     * @param sslEngine - the SSL engine to use for encryption and decryption
     * @throws Exception on errors during initial handshake
     */
    public SSLSocketChannel(SSLHandlerThread selectorThread, SocketChannel socketChannel, SSLEngine sslEngine) throws Exception
    {
        mSelectorThread = selectorThread;
        mSocketChannel = socketChannel;
        mSSLEngine = sslEngine;

        // Create data buffers and some session details
        mSSLSession = mSSLEngine.getSession();
                
        mPeerNetData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());
        mPeerAppData = ByteBuffer.allocate(mSSLSession.getApplicationBufferSize());
        mNetData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());
        mTempAppData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());
        // Moving position to limit makes both buffers start empty in read mode. While mNetData has
        // remaining bytes, write and NEED_WRAP produce nothing new.
        mPeerAppData.position(mPeerAppData.limit());
        mNetData.position(mNetData.limit());
        // Registered with no interest ops before the handshake starts, which may then add read or
        // write interest on this channel.
        selectorThread.registerChannelNow(socketChannel, 0, this);

        // Initiate the initial handshake
        sslEngine.beginHandshake();
        mSSLHSStatus = sslEngine.getHandshakeStatus();
        mInitialHandshake = true;
        mInitialHandshakeComplete = false;
        // An empty source makes handshake and close wraps carry no application data.
        mSendHSBuffer = ByteBuffer.allocate(0);
        // May finish synchronously, or return early and continue from handleRead and handleWrite.
        doHandshake();
    }

    /**
     * Returns the underlying socket channel.
     * @return the underlying socket channel
     */
    public SocketChannel getSocketChannel() {
        return mSocketChannel;
    }


    /**
     * Internal method used to ensure that the channel is still valid.
     * If an asynchronous event caused the socket channel to fail this method
     * reports it.
     * 
     * @throws IOException if the channel has already closed or has an asynchronous error
     */
    private void checkChannelStillValid() throws IOException {
        // mClosed is checked first, so after close() any stored asynchronous error is no longer
        // reported.
        if (mClosed) {
            throw new ClosedChannelException();
        }

        if (mAsynchException != null) {
            IOException exception = new IOException("Asynchronous failure: "+mAsynchException.getMessage());
            exception.initCause(mAsynchException);
            throw exception;
        }
    }

    /**
     * Framed read: a dst limit of 4 reads a 4-byte header; otherwise the body is limit minus 4
     * bytes. For example, a limit of 104 copies 100 bytes, and only once all 100 are buffered;
     * otherwise 0 is returned and nothing is consumed. Neither the handshake state nor a stored
     * error is checked here.
     */
    public int read(SocketChannel sh, ByteBuffer dst) throws IOException {
        // See if there is any data waiting in our app read buffer
        if (!mPeerAppData.hasRemaining() ||
            mPeerAppData.remaining() < (dst.limit() == 4 ? 4 : dst.limit() - 4)) {
            // Read channel data
            mPeerNetData.limit(mPeerNetData.capacity());  // Room for a full SSL packet
            // At end of stream, buffered network bytes are still unwrapped unless there are none
            // or the last unwrap needed a longer record.
            if (sh.read(mPeerNetData) == -1) {
                mSSLEngine.closeInbound();

                // Check if we can read any buffered data
                if (mPeerNetData.position() == 0 ||
                    mEngineStatus == Status.BUFFER_UNDERFLOW) {
                    return -1;
                }
            }
            // compact switches to write mode while keeping unread decrypted bytes; the flip below
            // restores read mode.
            mPeerAppData.compact();
            mPeerNetData.flip();
            int appDataRead = 0;
            do {
                // Unwrap the available network data
                mTempAppData.clear();
                // Unwrapping stops on any non-OK status, on handshake activity, or once a record
                // produced data and all network bytes were consumed.
                int posNet = mPeerNetData.remaining();
                SSLEngineResult result = mSSLEngine.unwrap(mPeerNetData, mTempAppData);
                mTempAppData.flip();
                mPeerAppData.put(mTempAppData);

                if (result.getStatus() != SSLEngineResult.Status.OK ||
                    result.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING){
                    break;
                }
                if (result.bytesProduced() != 0 &&
                    result.bytesConsumed() == posNet) {
                    break;
                }
                
            } while (true);
            mPeerNetData.compact();
            mPeerAppData.flip();
        }

        // Transfer available application data from buffer
        int available = 0;
        if (dst.limit() == 4 && mPeerAppData.remaining() >= 4) {
            available = 4;
            // Copies from the backing array, so mPeerAppData has to stay a heap buffer.
            dst.put(mPeerAppData.array(), mPeerAppData.position(), 4);
            mPeerAppData.position(mPeerAppData.position() + 4);
        } else {
            // mPendingPacketsFlag is only updated when a body is copied; header reads leave it
            // unchanged.
            if ((dst.limit() - 4) <= mPeerAppData.remaining()) {
                available = (dst.limit() - 4);
                dst.put(mPeerAppData.array(), mPeerAppData.position(), available); 
                mPeerAppData.position(mPeerAppData.position() + available);

                // Should we request our interrupt handler to call us again?
                mPendingPacketsFlag = false;
                if (mPeerAppData.remaining() > 0) {
                    mPendingPacketsFlag = true;
                }
            }
        }
        
        return available;
    }

    public boolean hasPendingPackets() {
        return mPendingPacketsFlag;
     }

    
    public int read(ByteBuffer dst) throws IOException {
        int count;

        checkChannelStillValid();

        // Cannot read data until initial handshake is complete
        if (mInitialHandshake) return 0;

        // Are we done ?
        if (mSSLEngine.isInboundDone()) return -1;

        // Any data pending ?
        if (!mPeerAppData.hasRemaining()) {
            // The socket is read only when all decrypted data has been handed out. A result of 0
            // means no complete record is available yet.
            count = readAndUnwrap();
            if (count == -1 || count == 0) {
                return count;
            }
        }

        // Transfer application data to caller buffer
        count = Math.min(mPeerAppData.remaining(), dst.remaining());
        for (int loop=0; loop<count; loop++) {
            dst.put(mPeerAppData.get());
        }

        return count;
    }

    /**
     * Reads and unwraps SSL encrypted data to the application buffer.
     * 
     * @return -1 if the channel has been closed, otherwise the number of
     *         application bytes available
     * @throws IOException on errors
     */
    private int readAndUnwrap() throws IOException {
        // Read data from socket
        if (mSocketChannel.read(mPeerNetData) == -1) {
            mSSLEngine.closeInbound();
            
            // Check if we can read any buffered data
            if (mPeerNetData.position() == 0 ||
                mEngineStatus == Status.BUFFER_UNDERFLOW) {
                return -1;
            }
        }

        // Decrypted data restarts at offset 0; read and registerForRead only call this once
        // mPeerAppData is drained.
        mPeerAppData.clear();
        mPeerNetData.flip();
        SSLEngineResult result;

        // Try to unwrap data to application buffer
        do {
            // Repeats while handshake records are consumed without producing application data.
            result = mSSLEngine.unwrap(mPeerNetData, mPeerAppData);
        } while (result.getStatus() == Status.OK &&
                 result.getHandshakeStatus() == HandshakeStatus.NEED_UNWRAP &&
                 result.bytesProduced() == 0);

        // The initial handshake is marked complete here because FINISHED appears only in this
        // result, not in a later engine status.
        if (result.getHandshakeStatus() == HandshakeStatus.FINISHED) {
            finishInitialHandshake();
        }
        // Nothing produced yet but network data remains, so unwrap again
        if (mPeerAppData.position() == 0 && result.getStatus() == Status.OK && mPeerNetData.hasRemaining()) {
            result = mSSLEngine.unwrap(mPeerNetData, mPeerAppData);
        }

        // Check status
        mEngineStatus = result.getStatus();
        mSSLHSStatus = result.getHandshakeStatus();
        // A closed engine means the peer sent close_notify; the close is answered and -1 is
        // returned.
        if (mEngineStatus == Status.CLOSED) {
            mShutdown = true;
            doShutdown();
            return -1;
        }

        // compact returns the network buffer to write mode and keeps any partial record for the
        // next socket read.
        mPeerNetData.compact();
        mPeerAppData.flip();

        // Check if handshake is required (may have filled in appbuffer so let it)
        if (mSSLHSStatus == HandshakeStatus.NEED_TASK ||
            mSSLHSStatus == HandshakeStatus.NEED_WRAP ||
            mSSLHSStatus == HandshakeStatus.FINISHED) {
            // Handshake steps are also served after the initial handshake, once the decrypted data
            // is in place.
            doHandshake();
        }

        return mPeerAppData.remaining();
    }
    
    public int write(ByteBuffer src) throws IOException
    {
        checkChannelStillValid();

        // Cannot write data until initial handshake is complete
        if (mInitialHandshake) return 0;

        // Can we write at the moment ?
        if (mNetData.hasRemaining()) {
            // The previous record has not been fully sent; the caller must retry later.
            return 0;
        }

        // Process application data
        mNetData.clear();
        // One wrap produces at most one record, so bytesConsumed can be smaller than
        // src.remaining().
        SSLEngineResult result = mSSLEngine.wrap(src, mNetData);
        mNetData.flip();
        int flushAttempts = 0;
        // 300 attempts with 100 ms sleeps make about 30 seconds of blocking. Interrupts are
        // swallowed. If every attempt fails, the bytes stay in mNetData and later writes return 0
        // until handleWrite flushes them.
        while (flushAttempts < 300) { // Allow upto 30 seconds
            if (flushData() == false) {
                flushAttempts++;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException exp) {
                    // No action
                }
            } else {
                break;
            }
        }

        return result.bytesConsumed();
    }

    public void registerForRead() throws IOException {
        checkChannelStillValid();
        
        // The interest is one-shot: the fire*Event methods clear it. During the initial handshake
        // it is only recorded and replayed by finishInitialHandshake.
        if (!mAppReadInterestSet) {
            mAppReadInterestSet = true;

            // Cannot read data until initial handshake is complete
            if (mInitialHandshake) return;
    
            // Is data available?
            if (!mPeerAppData.hasRemaining()) {

                 // Attempt to read any available inbound data
                 if (mPeerNetData.position() != 0 &&
                         mEngineStatus != Status.BUFFER_UNDERFLOW) {
                     // Buffered network data is decrypted straight away unless the last unwrap
                     // found an incomplete record; selector interest is added only if nothing was
                     // produced.
                     int count = readAndUnwrap();
                     if (count == 0) {
                        // Register channel mode to we know when we can unwrap buffer data
                        selectorRegisterForRead();
                     }
                 } else {
                    // Register channel mode to we know when we can unwrap buffer data
                    selectorRegisterForRead();
                 }
            }
        }
    }
    
    public void unregisterForRead() throws IOException {
        checkChannelStillValid();
        mAppReadInterestSet = false;
    }
    
    public void registerForWrite() throws IOException {
        checkChannelStillValid();
        // Only the flag is recorded; no selector write interest is added here.
        if (!mAppWriteInterestSet) {
            mAppWriteInterestSet = true;

            // Cannot write data until initial handshake is complete
            if (mInitialHandshake) return;
        }
    }
    
    public void unregisterForWrite() throws IOException {
        checkChannelStillValid();
        mAppWriteInterestSet = false;
    }
    
    void fireReadEvent() {
        mAppReadInterestSet = false;
    }
    
    void fireWriteEvent() {
        mAppWriteInterestSet = false;
    }
    
    /**
     * Shutsdown the channel closing outbound messages.
     * 
     * @throws IOException
     */
    private void doShutdown() throws IOException {
        // Without a stored error and with outbound still open, the close_notify record is wrapped
        // and flushed. If the flush is partial, handleWrite calls this again once mNetData drains.
        if (mAsynchException != null || mSSLEngine.isOutboundDone()) {
            // Shutdown and bail, can't do graceful shutdown
            try {
                mSocketChannel.close();
            } catch (IOException exp) {
                // No action
            }
        } else {
            mNetData.clear();
            try {
                mSSLEngine.wrap(mSendHSBuffer, mNetData);
            } catch (SSLException exp) {
                // Shutdown and bail, can't do graceful shutdown
                try {
                    mSocketChannel.close();
                } catch (IOException exp2) {
                    // No action
                }
                return;               
            }
            mNetData.flip();
            flushData();
        }
    }
        
    public void close() throws IOException
    {
        // A close already begun by the peer also returns here, in which case mClosed stays false.
        if (mShutdown) {
            return;
        }
        
        mShutdown = true;
        mClosed = true;
        mAsynchException = null; // A send close is the only way out so wipe any errors (like close exception on write)
        // After closeOutbound, the next wrap produces close_notify.
        mSSLEngine.closeOutbound();

        // Are we all out of data ?, if not then wait
        if (mNetData.hasRemaining()) {
            // Queued outbound data goes first; handleWrite runs doShutdown after it is flushed,
            // because mShutdown is set.
            return;
        }

        doShutdown();
    }
    
    private void finishInitialHandshake() throws IOException
    {
        mInitialHandshake = false;
        mInitialHandshakeComplete = true;

        // Now the channel has been fully negotiated signal read/write interest
        if (mAppReadInterestSet) {
            // Replays read interest recorded by registerForRead during the handshake.
            selectorRegisterForRead();
        }
    }
    
    private void doHandshake() throws IOException
    {
        // Loops until the handshake needs network I/O or ends. NEED_UNWRAP always returns, and
        // NEED_WRAP returns while output is unsent.
        boolean loop = true;

        while (loop) {
            switch (mSSLHSStatus) {
                case FINISHED: {
                    if (mInitialHandshake) {
                        // Initial handshake complete
                        finishInitialHandshake();
                    }
                    return;
                }

                case NEED_TASK:
                    doTasks();
                    break;

                case NEED_UNWRAP: {
                    // First check for any data already in the peer app buffer
                    readAndUnwrap();
                    if (mInitialHandshake &&
                        mEngineStatus == Status.BUFFER_UNDERFLOW) {
                        // Wait for more data from the peer
                        selectorRegisterForRead();
                    }
                    return;
                }

                case NEED_WRAP: {
                    if (mNetData.hasRemaining()) {
                        return;
                    }
                    mNetData.clear();
                    SSLEngineResult result = mSSLEngine.wrap(mSendHSBuffer, mNetData);
                    // The wrap result's status drives the next iteration.
                    mSSLHSStatus = result.getHandshakeStatus();
                    mNetData.flip();

                    // Flush any queued data (will set write interest if necessary)
                    if (flushData() == false) {
                        return;
                    }
                    break;
                }

                case NOT_HANDSHAKING:
                    // Done
                    return;
            }
        }
    }
    
    public void handleRead() {
        // The channel read flag is cleared so the next selectorRegisterForRead is not skipped.
        // Errors are stored, not thrown, and surface on the next public call.
        mChannelReadInterestSet = false;

        try {
            // Any initial handshake ?
            if (mInitialHandshake) {
                doHandshake();
            } else if (mShutdown) {
                doShutdown();
            } else {
                int count = readAndUnwrap();
                if (count == 0) {
                    // Still waiting for more data
                    selectorRegisterForRead();
                }
            }
        } catch (IOException exp) {
            handleAsynchException(exp);
        }
    }

    private boolean flushData() throws IOException
    {
        // Attempt to flush any buffered data
        try {
            mSocketChannel.write(mNetData);
        } catch (IOException ex) {
            // Marking the buffer consumed on failure keeps later wraps from waiting on bytes that
            // will never be sent.
            mNetData.position(mNetData.limit());
            throw ex;
        }

        // Are we all out of data?
        if (mNetData.hasRemaining()) {
            selectorRegisterForWrite();
            return false;
        }

        return true;
    }

    public void handleWrite()
    {
        mChannelWriteInterestSet = false;

        try {
            // Flush any queued data
            if (flushData()) {
                // Any initial handshake ?
                if (mInitialHandshake) {
                    doHandshake();
                } else if (mShutdown) {
                    doShutdown();
                }
            }
        } catch (IOException exp) {
            handleAsynchException(exp);
        }
    }
    
    /**
     * Closing outbound makes a later doShutdown close the socket without sending close_notify.
     */
    private void handleAsynchException(IOException asynchException) {
        mAsynchException = asynchException;
        mSSLEngine.closeOutbound();
    }
    
    private void selectorRegisterForRead() throws IOException
    {
        // Only set if not already registered
        if (mChannelReadInterestSet) {
            return;
        }
        mChannelReadInterestSet = true;
        
        // Selector interest is only added before the initial handshake completes; afterwards only
        // the flag changes.
        if (mSelectorThread != null && !mInitialHandshakeComplete) {
            mSelectorThread.addChannelInterestNow(mSocketChannel, SelectionKey.OP_READ);
        }
    }

    private void selectorRegisterForWrite() throws IOException
    {
        // Only set if not already registered
        if (mChannelWriteInterestSet) {
            return;
        }
        mChannelWriteInterestSet = true;
        
        if (mSelectorThread != null && !mInitialHandshakeComplete) {
            mSelectorThread.addChannelInterestNow(mSocketChannel, SelectionKey.OP_WRITE);
        }
    }

    private void doTasks()
    {
        Runnable runnable;
        // Delegated tasks run on the calling thread, which blocks until all of them finish.
        while ((runnable = mSSLEngine.getDelegatedTask()) != null) {
            runnable.run();
        }
        HandshakeStatus hsStatus = mSSLEngine.getHandshakeStatus();
        mSSLHSStatus = hsStatus;
    }
    
    public boolean getInitialHandshake() {
        return mInitialHandshake;
    }

    public boolean getInitialHandshakeComplete() {
        return mInitialHandshakeComplete;
    }
}
