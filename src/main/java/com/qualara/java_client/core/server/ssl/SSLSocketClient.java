/*
 * Opens an SSL client connection: the constructor builds a channel factory for the host and
 * certificate settings, then has an SSLConnector connect to the host. The connector then calls
 * connectionEstablished or connectionFailed; on success the socket's buffer sizes are set and the
 * factory wraps it into the SSLSocketChannel. The accessors depend on that callback having
 * succeeded.
 */
package com.qualara.java_client.core.server.ssl;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class SSLSocketClient implements IConnListener
{

  private SSLHandlerThread mSelectorThread;
  
  private boolean mConnectionStatus = false;
  
  private static SSLChannelFactory sChannelFactory;
  
  private final SSLChannelFactory mChannelFactory;
  
  private SSLSocketChannel mSSLSocketChannel;
  
  public SSLSocketClient(InetSocketAddress hostIP, SSLHandlerThread selectorThread, String certificateLocation,
                         int certType) throws Exception
  {
     // Each client keeps its own factory; the static field holds the most recently built one.
     mChannelFactory = new SSLChannelFactory(hostIP, true, certificateLocation, certType);
     sChannelFactory = mChannelFactory;

     mSelectorThread = selectorThread;
     
     SSLConnector connector = new SSLConnector(mSelectorThread, hostIP, this); 
     connector.connect();
  }
  
  public SocketChannel getSocketChannel()
  {
    // Throws NullPointerException until connectionEstablished has assigned mSSLSocketChannel.
    return mSSLSocketChannel.getSocketChannel();
  }

  public SSLSocketChannel getSSLChannel()
  {
    return mSSLSocketChannel;
  }
  
  /**
   * Callback from SSLConnector
   */
  @Override
  public void connectionEstablished(SSLConnector connector, SocketChannel sc)
  {
    try
    {
      sc.socket().setReceiveBufferSize(2048);
      sc.socket().setSendBufferSize(2048);
      
      mSSLSocketChannel = mChannelFactory.createChannel(sc, mSelectorThread);
      
      mConnectionStatus = true;
    }
    catch (Exception e)
    {
      // On failure mConnectionStatus is not set to true and the channel field keeps its earlier
      // value.
      e.printStackTrace();
    }
  }
  
  /**
   * Callback from SSLConnector
   */
  @Override
  public void connectionFailed(SSLConnector connector, Exception cause)
  {
    // Only the flag changes; any channel already held is left in place.
    mConnectionStatus = false;
  }  

  
  public boolean getConnectionStatus()
  {
    return mConnectionStatus;
  }
}
