package com.qualara.java_client.core.server.ssl;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

/**
 * Establishes and negotiates an SSL connection to the server before
 * usage
 *
 */
public class SSLSocketClient implements IConnListener {
    /**
     * Becomes true only after the SSL channel has been created, even if its handshake is still
     * running.
     */
    private boolean mConnectionStatus = false;
    
    // Certificate related 
    private final SSLChannelFactory mChannelFactory;
    
    private SSLSocketChannel mSSLSocketChannel;
    private SSLHandlerThread mSelectorThread;

    /**
     * Constructs a new SSL connection.
     * @param address - address to connect to 
     * @param selectorThread - the selector thread handling the channel
     * @throws Exception on error
     */
    public SSLSocketClient(InetSocketAddress address, SSLHandlerThread selectorThread) throws Exception {
        // An SSL connection must be established
        mChannelFactory = new SSLChannelFactory(address, true);
        // The factory is built before connecting, so certificate or trust failures throw before
        // any connection attempt.
        mSelectorThread = selectorThread;
        SSLConnector sslConnector = new SSLConnector(mSelectorThread,address,this);
        // The outcome arrives through connectionEstablished or connectionFailed; until then
        // mSSLSocketChannel is null.
        sslConnector.connect();
    }

    /**
     * Returns the underlying socket channel
     * @return the socket channel
     */
    public SocketChannel getSocketChannel() {
        return mSSLSocketChannel.getSocketChannel();
    }

    /**
     * Returns the SSL channel
     * @return the SSL socket channel
     */
    public SSLSocketChannel getSSLChannel() {
        return mSSLSocketChannel;
    }
    
    public void connectionEstablished(SSLConnector sslConnector, SocketChannel socketChannel) {
        try {
            // Set socket buffers for SSL data units
            socketChannel.socket().setReceiveBufferSize(2048);
            socketChannel.socket().setSendBufferSize(2048);
            
            // Attach SSL layer to the socket
            mSSLSocketChannel = mChannelFactory.createChannel(socketChannel, mSelectorThread);
            // If channel creation throws, the trace is printed and the status stays false.
            mConnectionStatus = true;
         } catch (Exception exp) {
            exp.printStackTrace();
         }
    }

    public void connectionFailed(SSLConnector sslConnector, Exception exp) {
        mConnectionStatus = false;
    }

    public boolean getConnectionStatus() {
        return mConnectionStatus;
    }
}
