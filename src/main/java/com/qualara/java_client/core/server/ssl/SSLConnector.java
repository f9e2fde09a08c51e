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
	 * If the non-blocking connect finishes at once, the listener is told on the selector thread;
	 * otherwise completion is handled through OP_CONNECT and handleConnect.
	 */
	public void connect() throws IOException {
		mSocketChannel = SocketChannel.open();
		mSocketChannel.configureBlocking( false );
		if( mSocketChannel.connect( mRemoteAddress ) ) {
			mSelectorThread.invokeLater( () -> mListener.connectionEstablished( this, mSocketChannel ) );
			return;
		}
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
				closeChannel();
				mListener.connectionFailed( this, null );
				return;
			}
			mListener.connectionEstablished( this, mSocketChannel );
		}catch( java.io.IOException ex ) {
			closeChannel();
			mListener.connectionFailed( this, ex );
		}
	}
	
	private void closeChannel() {
		try {
			mSocketChannel.close();
		} catch( IOException ignored ) {
		}
	}
}
