/*
 * Opens a non-blocking TCP connection and reports the outcome to the listener. connect must run
 * first. It either hands the channel to the listener at once, or registers OP_CONNECT with this
 * object as handler, so the selector thread later calls handleConnect. handleConnect then finishes
 * the connect or closes the channel and reports failure.
 */
package com.qualara.java_client.core.server.ssl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * Non-blocking SSL connector.
 */
public final class SSLConnector implements IConnSelectHandler
{
    public SSLConnector(SSLHandlerThread selectorThread, InetSocketAddress remoteAddress, IConnListener listener)
    {
        mSelectorThread = selectorThread;
        mRemoteAddress = remoteAddress;
        mListener = listener;
    }
    
    public void connect() throws IOException
    {
        mSocketChannel = SocketChannel.open();
        mSocketChannel.configureBlocking(false);
        if (mSocketChannel.connect(mRemoteAddress))
        {
            // Connected at once: no OP_CONNECT will come, so the listener is told on the selector thread
            mSelectorThread.invokeLater(() -> mListener.connectionEstablished(this, mSocketChannel));
            return;
        }
        // Queued through the selector thread, because registerChannelNow throws when called from
        // any other thread.
        mSelectorThread.registerChannelLater(mSocketChannel, SelectionKey.OP_CONNECT, this);
    }
    
    /**
     * Called on connection completion.
     */
    public void handleConnect()
    {
        try
        {
            // A false result means the connect is still pending; it is reported as a failure with
            // a null exception.
            if (mSocketChannel.finishConnect() == false)
            {
                closeChannel();
                mListener.connectionFailed(this, null);
                return;
            }
            mListener.connectionEstablished(this, mSocketChannel);
        }
        catch (IOException e)
        {
            closeChannel();
            mListener.connectionFailed(this, e);
        }
    }
    
    private void closeChannel()
    {
        try
        {
            mSocketChannel.close();
        }
        catch (IOException ignored)
        {
        }
    }
    
    private final SSLHandlerThread mSelectorThread;
    private final InetSocketAddress mRemoteAddress;
    private final IConnListener mListener;
    /**
     * Null until connect runs; handleConnect and closeChannel rely on connect having been called
     * first.
     */
    private SocketChannel mSocketChannel;
    
}
