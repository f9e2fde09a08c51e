package com.qualara.java_client.core.server.ssl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * Completes an outgoing connection in non-blocking mode
 * using the selector thread.
 */
public final class SSLConnector implements IConnSelectHandler{
	private final SSLHandlerThread mSelectorThread;
	private final InetSocketAddress mRemoteAddress;
	private SocketChannel mSocketChannel;
	private final IConnListener mListener;
	public SSLConnector(
		SSLHandlerThread selectorThread,
		InetSocketAddress remoteAddress,
		IConnListener listener)
	{
		mSelectorThread = selectorThread;
		mRemoteAddress = remoteAddress;
		mListener = listener;
	}
	
	/**
	 * Even if the non-blocking connect finishes at once, completion is still handled through
	 * OP_CONNECT and handleConnect.
	 */
	public void connect() throws IOException {
		mSocketChannel = SocketChannel.open();
		mSocketChannel.configureBlocking( false );
		mSocketChannel.connect( mRemoteAddress );
		mSelectorThread.registerChannelLater(
			mSocketChannel,
			SelectionKey.OP_CONNECT,
			this);
	}
	
	public void handleConnect(){
		try{
			// False means still pending. It is reported as a failure with a null exception rather
			// than waiting for another readiness event.
			if( !mSocketChannel.finishConnect() ) {
				mListener.connectionFailed( this, null );
				return;
			}
			mListener.connectionEstablished( this, mSocketChannel );
		}catch( java.io.IOException ex ) {
			mListener.connectionFailed( this, ex );
		}
	}
}
