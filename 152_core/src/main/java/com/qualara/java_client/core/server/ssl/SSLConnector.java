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
        mSocketChannel.connect(mRemoteAddress);
        mSelectorThread.registerChannelLater(mSocketChannel, SelectionKey.OP_CONNECT, this);
    }
    
    /**
     * Called on connection completion.
     */
    public void handleConnect()
    {
        try
        {
            if (mSocketChannel.finishConnect() == false)
            {
                mListener.connectionFailed(this, null);
                return;
            }
            mListener.connectionEstablished(this, mSocketChannel);
        }
        catch (IOException e)
        {
            mListener.connectionFailed(this, e);
        }
    }
    
    private final SSLHandlerThread mSelectorThread;
    private final InetSocketAddress mRemoteAddress;
    private final IConnListener mListener;
    private SocketChannel mSocketChannel;
    
}
