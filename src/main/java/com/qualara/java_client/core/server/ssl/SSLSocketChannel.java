package com.qualara.java_client.core.server.ssl;

import com.qualara.uitools.util.TraceSettings;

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
 * The <code>SSLSocketChannel</code> wraps a SocketChannel associated with a
 * socket on which data may pass over an SSL channel.<br>
 * <br>
 * Note: This entire class is implemented assuming that it is not thread safe
 * and must be called only from the same thread.
 */
public class SSLSocketChannel implements IRWSelectHandler
{
  /** The maximum size of the buffer to be used for reads from a channel. */
  public static final int MAX_SSL_NETWORK_READBUFFER_SIZE = 10000;
    
  /** Thread associated with this SSLSocketChannel */
  protected final SSLHandlerThread mSelectorThread;
  
  /** The non-blocking socket channel. */
  protected final SocketChannel mSocketChannel;

  /** The SSL session for this channel. */
  private final SSLSession mSSLSession;

  /** The SSL engine associated with this channel. */
  private final SSLEngine mSSLEngine;
  
  /**
   * A pre-allocated buffer used to hold application data from the peer after it
   * has been decrypted. It is an error if the peer sends more data than can fit
   * in this buffer.
   */
  private final ByteBuffer mPeerAppData;

  /**
   * A second pre-allocated buffer used to hold application data from the peer.
   * This buffer is used in processing from network data to the mPeerAppData
   * buffer.
   */
  private final ByteBuffer mTempAppData;

  /**
   * A pre-allocated buffer used to hold the encrypted data from the peer. It is
   * an error if the peer sends an SSL fragment larger than this buffer can
   * accomodate.
   */
  private final ByteBuffer mPeerNetData;

  /** A pre-allocated buffer used to hold encrypted SSL network data. */
  private final ByteBuffer mNetData;

  /**
   * Set to true if the application has registered for read events while
   * application data is still available in the mPeerAppData buffer.
   */
  private boolean mAppReadInterestSet = false;

  /**
   * Set to true if the application has registered for write events while the
   * engine still has application data to wrap.
   */
  private boolean mAppWriteInterestSet = false;

  /**
   * Set to true if the SSLSocketChannel has registered for read events from the
   * SocketChannel
   */
  private boolean mChannelReadInterestSet = false;

  /**
   * Set to true if the SSLSocketChannel has registered for write events from the
   * SocketChannel
   */
  private boolean mChannelWriteInterestSet = false;

  /**
   * Set to true if in the middle of the SSL Handshake. During the handshake
   * phase all application read and write events are rejected.
   */
  private boolean mInitialHandshake = false;

  /** Set to true if the initial SSL handshake for this channel has completed */
  private boolean mInitialHandshakeComplete = false;

  /**
   * Tracks the SSL Engine's view of the status of handshake progress, as
   * returned by wrap(...) and unwrap(...) calls.
   */
  private HandshakeStatus mSSLHSStatus;

  /**
   * A pre-allocated place-holder for the zero length buffer to send as part of
   * the SSL Shutdown exchange
   */
  private ByteBuffer mSendHSBuffer;

  /** Tracks if the SSL shutdown of this SSLSocketChannel has begun */
  private boolean mShutdown = false;

  /** Tracks if close() has been called on this SSLSocketChannel */
  private boolean mClosed = false;

  /**
   * Tracks the SSLEngine status as returned by the most recent unwrap(...) call
   */
  private Status mEngineStatus = null;

  /** Tracks any error that has occurred asynchronously on this channel */
  private IOException mAsynchException = null;

  /** Set when decrypted application data is left over after a packet read */
  private boolean mPendingPacketsFlag = false;

  /**
   * Constructs a new SSLSocketChannel wrapping the specified SocketChannel.
   * 
   * @param socketChannel
   *          non-blocking channel to wrap
   * @param wrappingEngine
   *          SSL Engine to control the SSL protocol
   * @throws Exception
   *           if initialization of the SSLSocketChannel fails
   */
  public SSLSocketChannel(SSLHandlerThread selectorThread, SocketChannel socketChannel,
      SSLEngine wrappingEngine) throws Exception
  {

    // Save the thread assigned to the SSLSocketChannel and in turn the
    // socketChannel
    mSelectorThread = selectorThread;

    // Save the SocketChannel and SSLEngine references for future use
    mSocketChannel = socketChannel;
    mSSLEngine = wrappingEngine;

    // Save the SSLEngine's SSL session, and allocate buffers for application
    // and network data based on the session's requirements.
    mSSLSession = mSSLEngine.getSession();
    // Every buffer is sized from the session at construction. Network buffers use the packet size,
    // and mPeerAppData uses the application buffer size. The unnumbered position-to-limit calls
    // below make mPeerAppData and mNetData start out empty, so hasRemaining() is false until data
    // arrives.
    mPeerNetData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());
    mPeerAppData = ByteBuffer.allocate(mSSLSession.getApplicationBufferSize());
    mNetData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());
    mTempAppData = ByteBuffer.allocate(mSSLSession.getPacketBufferSize());

    // Save the available space in the mPeerAppData buffer for the later
    // operation of the read method.
    mPeerAppData.position(mPeerAppData.limit());

    // Save the available space in the mNetData buffer for the later operation
    // of the write method.
    mNetData.position(mNetData.limit());

    // Regsiter ourself with our selector thread to be informed of channel
    // events.
    mSelectorThread.registerChannelNow(socketChannel, 0, this);

    // Begin SSL Handshake
    mSSLEngine.beginHandshake();
    // The handshake starts inside the constructor, so reads and writes return 0 until
    // mInitialHandshake is cleared by a FINISHED status.
    mSSLHSStatus = mSSLEngine.getHandshakeStatus();
    mInitialHandshake = true;
    mInitialHandshakeComplete = false;

    // Create the ByteBuffer with no space for use in the shutdown phase
    mSendHSBuffer = ByteBuffer.allocate(0);

    // Execute the handshake
    doHandshake();
  }

  public SocketChannel getSocketChannel()
  {
    return mSocketChannel;
  }

  /**
   * Raises an exeception if the corresponding SocketChannel for this SSLSocketChannel
   * is no longer considered valid
   */
  private void checkChannelStillValid() throws IOException
  {
    if (mClosed)
    {
      throw new ClosedChannelException();
    }
    // The stored exception is rethrown, wrapped, on every later call until close() clears it, so
    // one asynchronous failure makes every public operation fail.
    if (mAsynchException != null)
    {
      IOException e = new IOException("Asynchronous failure: " + mAsynchException.getMessage());
      e.initCause(mAsynchException);
      throw e;
    }
  }

  /**
   * Reads as much as possible data from the associated SocketChannel into the
   * buffer using SSL processing, and returns the number of bytes actually read.
   * 
   * @param buffer
   *          buffer into which bytes are to be transferred.
   * 
   * @return the number of bytes read, possibly zero, or -1 if the channel has
   *         reached end-of-stream.
   */
  public int read(SocketChannel socketChannel, java.nio.ByteBuffer buffer) throws IOException
  {
    int result = 0;

    // The caller's buffer limit encodes the request. A limit of exactly 4 asks for the length
    // prefix. Any other limit asks for limit - 4 payload bytes.
    int bytesToGet = 4; // for packet size

    // The socket is read only when the decrypted bytes already held cannot satisfy the request.
    // For example, with a limit of 104 and 60 bytes buffered, or a limit of 4 and 2 bytes
    // buffered, more network data is read.
    if ((!mPeerAppData.hasRemaining()) || mPeerAppData.remaining() < (buffer.limit() == bytesToGet ? bytesToGet : buffer.limit() - bytesToGet))
    {
      // Each socket read may fill the whole buffer, so a full SSL record always fits.
      mPeerNetData.limit(mPeerNetData.capacity());
      int bytesRead = socketChannel.read(mPeerNetData);

      if (bytesRead != 0)
      {
        TraceSettings.trace1(" SSLSocketChannel.read " + bytesRead + " bytes read", TraceSettings.TRACE_GENERAL);
      }

      // Was the channel closed by the peer? If so,
      // inform the peer BufferUnderFlow that no more net data
      // is available.
      if (bytesRead == -1)
      {
        TraceSettings.trace1(" SSLSocketChannel.read CLOSING CHANNEL", TraceSettings.TRACE_GENERAL);
        mSSLEngine.closeInbound();
        // At end of stream, -1 is returned only if no encrypted bytes are buffered or the last
        // unwrap needed more bytes. Otherwise the buffered records are still unwrapped below.
        if ((mPeerNetData.position() == 0) || (mEngineStatus == Status.BUFFER_UNDERFLOW))
        {
          return -1;
        }
      }

      // Prepare to read SSL network bytes into the mPeerAppData buffer.
      // Flip the buffer after leaving room for such data as there is data
      // that is currently unavailable still in mPeerAppData.
      mPeerAppData.compact();
      mPeerNetData.flip();

      // Each pass unwraps one record into mTempAppData and appends it to mPeerAppData. put throws
      // BufferOverflowException if the decrypted bytes exceed the room left after compact().
      while (true)
      {
        mTempAppData.clear();
        int bytesOfSSLData = mPeerNetData.remaining();

        // Unwrap any available bytes into mTempAppData
        SSLEngineResult sslResult = mSSLEngine.unwrap(mPeerNetData, mTempAppData);

        // Flip mTempAppData, consuming any unwrapped bytes by placing
        // them in mPeerAppData
        mTempAppData.flip();
        mPeerAppData.put(mTempAppData);

        // Look for the end of this unwrap operation based on the state
        // of the SSLEngine and the contents of the mPeerNetData buffer.
        Status status = sslResult.getStatus();
        HandshakeStatus hsStatus = sslResult.getHandshakeStatus();
        if (status != Status.OK)
        {
          // Unwrap buffer underflow
          break;
        }
        if (hsStatus != HandshakeStatus.NOT_HANDSHAKING)
        {
          // Unwrap encountered a handshake status
          break;
        }
        // This stops once a pass produced data and used up every buffered network byte. A partial
        // record left over is kept for the next read by the compact below.
        if ((sslResult.bytesProduced() != 0) && (sslResult.bytesConsumed() == bytesOfSSLData))
        {
          // Consumed all the buffered network data
          break;
        }
      }

      // Compact the mPeerNetData buffer in preparation for future read
      // operations. Flip mPeerAppData in preparation for extracting
      // data when this method returns.
      mPeerNetData.compact();
      mPeerAppData.flip();
    }

    // This is the prefix request. For example, with a limit of 4 and 10 decrypted bytes buffered,
    // 4 bytes are copied and 6 remain. If fewer than 4 are buffered, nothing is consumed and 0 is
    // returned.
    if ((buffer.limit() == bytesToGet) && (mPeerAppData.remaining() >= bytesToGet))
    {
      buffer.put(mPeerAppData.array(), mPeerAppData.position(), bytesToGet);
      mPeerAppData.position(mPeerAppData.position() + bytesToGet);
      result = bytesToGet;
    }
    else if (buffer.limit() - bytesToGet <= mPeerAppData.remaining())
    {
      // Copy the bytes from the mPeerAppData buffer to the caller's buffer
      result = buffer.limit() - bytesToGet;
      // This copies directly from the backing array at the current position. It writes limit - 4
      // bytes at the caller buffer's position. For example, a limit of 104 copies 100 bytes.
      buffer.put(mPeerAppData.array(), mPeerAppData.position(), result);

      // Consume the extracted bytes from the mPeerAppData buffer
      mPeerAppData.position(mPeerAppData.position() + result);

      // The pending flag changes only on a payload copy. It reports whether decrypted bytes remain
      // for a later call without touching the socket.
      mPendingPacketsFlag = false;

      if (mPeerAppData.remaining() > 0)
      {
        mPendingPacketsFlag = true;
      }
    }

    return result;
  }

  public boolean hasPendingPackets()
  {
    return mPendingPacketsFlag;
  }

  /**
   * Reads as much as possible data from the associated SocketChannel into the
   * buffer using SSL processing, and returns the number of bytes actually read.
   * 
   * @param buffer
   *          buffer into which bytes are to be transferred.
   * 
   * @return the number of bytes read, possibly zero, or -1 if the channel has
   *         reached end-of-stream.
   */
  public int read(java.nio.ByteBuffer buffer) throws IOException
  {
    int result = 0;

    checkChannelStillValid();

    // Reads from an SSLSocketChannel are not permitted during the initial SSL
    // handshake phase.
    if (mInitialHandshake)
    {
      return 0;
    }

    // Once the engine has seen the peer's close, every later read returns -1.
    if (mSSLEngine.isInboundDone())
    {
      // All data has been received from the peer.
      // The channel now needs to be closed.
      return -1;
    }

    // Does the caller's buffer already have application data
    // available without needing to read anything from the
    // associated SocketChannel?
    if (!mPeerAppData.hasRemaining())
    {
      int ret = readAndUnwrap();

      if (ret == -1)
      {
        // Remote has closed the connection
        return -1;
      }
      if (ret == 0)
      {
        // No application data available
        return ret;
      }
    }

    // Copy the bytes from the mPeerAppData to the caller's buffer
    int x = Math.min(mPeerAppData.remaining(), buffer.remaining());
    // At most the smaller of the bytes held and the caller's free space is copied. The rest stays
    // in mPeerAppData for the next call.
    for (int i = 0; i < x; i++)
    {
      buffer.put(mPeerAppData.get());
    }
    result = x;
    return result;
  }

  /**
   * Reads and unwraps bytes from the socket channel, filling the
   * mPeerAppDataBuffer and adjusting both the mPeerAppBuffer and mPeerNetBuffer
   * limits.
   * 
   * @return number of bytes available in the peer application buffer or zero if
   *         no more bytes are available
   */
  private int readAndUnwrap() throws IOException
  {
    // New socket bytes are appended after any partial record kept by the previous compact().
    int c = mSocketChannel.read(mPeerNetData);
    if (c == -1)
    {
      // Was the channel closed by the peer? If so,
      // inform the peer BufferUnderFlow that no more net data
      // is available.
      mSSLEngine.closeInbound();
      if ((mPeerNetData.position() == 0) || (mEngineStatus == Status.BUFFER_UNDERFLOW))
      {
        return -1;
      }
    }

    // Prepare to read SSL network bytes into the mPeerAppData buffer.
    mPeerAppData.clear();
    mPeerNetData.flip();

    // Process incoming SSL Network bytes.
    SSLEngineResult sslResult;
    // The loop keeps unwrapping while the engine consumes handshake records that produce no
    // application data and it still needs input.
    do
    {
      sslResult = mSSLEngine.unwrap(mPeerNetData, mPeerAppData);
    } while (sslResult.getStatus() == Status.OK
        && sslResult.getHandshakeStatus() == HandshakeStatus.NEED_UNWRAP
        && sslResult.bytesProduced() == 0);

    // Completion of the initial SSL handshake phase is determined
    // as soon as the HandshakeStatus becomes FINISHED regardless
    // of what additional data may have been delivered as part of
    // handshake messages.
    if (sslResult.getHandshakeStatus() == HandshakeStatus.FINISHED)
    {
      finishInitialHandshake();
    }

    // If the handshake records produced nothing and bytes remain, one more unwrap decrypts
    // application data that arrived in the same read.
    if ((mPeerAppData.position() == 0)
        && (sslResult.getStatus() == Status.OK)
        && mPeerNetData.hasRemaining())
    {
      sslResult = mSSLEngine.unwrap(mPeerNetData, mPeerAppData);
    }

    // When SSLEngine's CLOSED status is returned from unwrap(..), the
    // SSLEngine has reached end-of-stream.
    // The caller is responsible for invoking the close() method on
    // this SSLChannel and for canceling all associated keys in the NIO
    // Selector.
    mEngineStatus = sslResult.getStatus();
    mSSLHSStatus = sslResult.getHandshakeStatus();
    // CLOSED means the peer sent its close message. This starts the closing exchange and reports
    // end of stream. The buffers are not compacted or flipped on this path.
    if (mEngineStatus == Status.CLOSED)
    {
      mShutdown = true;
      doShutdown();
      return -1;
    }

    // compact() keeps any incomplete record for the next read, and flip() exposes the decrypted
    // bytes.
    mPeerNetData.compact();
    mPeerAppData.flip();

    // Examine the status returned from unwrap(...) to determine
    // what additional processing is required.
    switch (mSSLHSStatus)
    {
      // Only statuses that need this side to act resume the handshake here. NEED_UNWRAP is left
      // for the next readable event.
      case NEED_TASK:
      case NEED_WRAP:
      case FINISHED:
        doHandshake();
        break;
    }

    return mPeerAppData.remaining();
  }

  /**
   * Wraps the application data in the buffer and writes the resulting SSL
   * network data to the associated SocketChannel.
   * 
   * @return the number of application bytes consumed, or zero if nothing
   *         could be written
   */
  public int write(java.nio.ByteBuffer buffer) throws IOException
  {
    checkChannelStillValid();

    // Writes to an SSLSocketChannel are not permitted during the initial SSL
    // handshake phase.
    if (mInitialHandshake)
    {
      return 0;
    }

    // Verify that the mNetData buffer has been drained of all prior outbound
    // network data previously generated by calls to wrap(...)
    if (mNetData.hasRemaining())
    {
      return 0;
    }

    // Perform an SSL wrap of the application data and prepare to send the
    // resulting SSL network stream.
    mNetData.clear();
    // A single wrap is made. bytesConsumed may be less than buffer.remaining(), so callers must
    // write the rest in further calls.
    SSLEngineResult result = mSSLEngine.wrap(buffer, mNetData);
    mNetData.flip();
    
    // Wait for the data to be flushed to allow buffer to be reused when we
    // return
    int retries = 0;
    // This blocks the calling thread for at most 300 × 100 ms, about 30 s. Unsent bytes then stay
    // in mNetData, and every write returns 0 until handleWrite drains them.
    while (retries < 300 && !flushData())
    {
      retries++;
      try
      {
        Thread.sleep(100);
      }
      catch (InterruptedException ignored)
      {
        // There is no need to handle this specifically. One way or another, 
        // the correct behavior is to continue
      }
    }

    return result.bytesConsumed();
  }

  /**
   * Requests an application read event on this SSLSocketChannel. An event will
   * be fired when a read(...) from the SSLSocketChannel will not block.
   */
  public void registerForRead() throws IOException
  {
    checkChannelStillValid();

    // Ignore the request if registration is already in place.
    if (mAppReadInterestSet)
    {
      return;
    }
    mAppReadInterestSet = true;

    if (mInitialHandshake)
    {
      // Delay registration until the completion of the initial SSL handshake.
      return;
    }

    if (!mPeerAppData.hasRemaining())
    {
      // If nothing is buffered, or the buffered bytes are an incomplete record, the selector must
      // report the socket readable first. Otherwise the buffered bytes are decrypted now.
      if (mPeerNetData.position() == 0 || mEngineStatus == Status.BUFFER_UNDERFLOW)
      {
        // No usable network bytes are buffered, so wait for the selector
        // to report the socket channel as readable.
        selectorRegisterForRead();
      } else
      {
        // Attempt to read and decrypt data from the socket channel. If no
        // bytes were available in the unread socket data then schedule
        // this event once more data becomes available.
        int ret = readAndUnwrap();
        if (ret == 0)
        {
          selectorRegisterForRead();
        }
      }
    }
  }

  /**
   * Cancels the mode of intereste in read events using the selection key.
   */
  public void unregisterForRead() throws IOException
  {
    checkChannelStillValid();

    mAppReadInterestSet = false;
  }

  /**
   * Requests an application write event on this SSLSocketChannel. An event will
   * be fired when the next wrap(...) to the associated SocketChannel will not
   * block.
   */
  public void registerForWrite() throws IOException
  {
    checkChannelStillValid();

    // Ignore the request if registration is already in place.
    if (mAppWriteInterestSet)
    {
      return;
    }
    mAppWriteInterestSet = true;

    if (mInitialHandshake)
    {
      // Delay registration until the completion of the initial SSL handshake.
      return;
    }
  }

  /**
   * Cancels the mode of intereste in write events using the selection key.
   */
  public void unregisterForWrite() throws IOException
  {
    checkChannelStillValid();

    mAppWriteInterestSet = false;
  }

  /**
   * Clears the application's interest in read events once the event has been
   * fired.
   */
  void fireReadEvent()
  {
    mAppReadInterestSet = false;
  }

  /**
   * Clears the application's interest in write events once the event has been
   * fired.
   */
  void fireWriteEvent()
  {
    mAppWriteInterestSet = false;
  }

  /**
   * Performs the SSL shutdown processing: sends the closing SSL network bytes
   * to the peer, or closes the associated SocketChannel once the outbound side
   * is done or an asynchronous error has occurred.
   */
  private void doShutdown() throws IOException
  {
    // The second pass through here closes the socket. That happens once the close message has been
    // wrapped and fully flushed, which makes isOutboundDone() true, or after an asynchronous
    // failure.
    if (mAsynchException != null || mSSLEngine.isOutboundDone())
    {
      try
      {
        mSocketChannel.close();
      }
      catch (IOException ignored)
      {
      }
      return;
    }

    // Wrap a zero-sized buffer to produce the closing SSL data
    mNetData.clear();
    try
    {
      // After closeOutbound(), wrapping the empty buffer produces the SSL close message.
      mSSLEngine.wrap(mSendHSBuffer, mNetData);
    }
    catch (SSLException e)
    {
      // The closing data could not be produced, so just close the socket
      // without completing the SSL shutdown exchange.
      try
      {
        mSocketChannel.close();
      }
      catch (IOException ignored)
      {
      }
      return;
    }

    // Send the bytes to the peer. If this blocks then the caller will handle
    // the remaining interactions and will re-invoke this method once the
    // handshaking with the peer has completed
    mNetData.flip();
    // If the flush is partial, write interest is registered. handleWrite then calls doShutdown
    // again once the bytes are sent.
    flushData();
  }

  /**
   * Closes the associated socket without waiting for notification from the peer
   */
  public void close() throws IOException
  {
    // mShutdown makes close() run only once. It also suppresses a second close after unwrap
    // already saw CLOSED.
    if (mShutdown)
    {
      return;
    }
    mShutdown = true;
    mClosed = true;
    // Clearing the stored failure makes doShutdown attempt the closing exchange instead of closing
    // the socket at once.
    mAsynchException = null;

    // Begin SSL Shutdown
    mSSLEngine.closeOutbound();

    // Drain all prior outbound network data previously generated by calls
    // to wrap(...) to assure the channel closes properly
    if (mNetData.hasRemaining())
    {
      // Bytes still pending would be overwritten by the close message. handleWrite resumes
      // doShutdown once they are flushed.
      return;
    }

    doShutdown();
  }

  /** Updates tracking information once the initial SSL handshake has completed. */
  private void finishInitialHandshake() throws IOException
  {
    mInitialHandshake = false;
    mInitialHandshakeComplete = true;

    // Apply mode of interest for any application-driven read events that were
    // previously ignored.
    if (mAppReadInterestSet)
    {
      // Read requests made during the handshake were only recorded, so they are applied now.
      selectorRegisterForRead();
    }
  }

  /**
   * Drives the SSL handshake according to the current handshake status until
   * it completes or has to wait for the socket channel.
   */
  private void doHandshake() throws IOException
  {
    // Each case either returns to wait for a socket event or loops after a step that can make
    // progress right away.
    while (true)
    {
      switch (mSSLHSStatus)
      {
        case NOT_HANDSHAKING:
          // Handshake has completed. Simply return to the caller.
          return;

        case FINISHED:
          // Handshake has completed. If this is the initial handshake then
          // update the tracking information.
          if (mInitialHandshake)
          {
            finishInitialHandshake();
          }
          return;

        case NEED_WRAP:
          // Prepare to wrap up outbound handshake data. If earlier network
          // data is still pending then wait for it to be flushed first.
          if (mNetData.hasRemaining())
          {
            // Pending bytes must go out first. handleWrite re-enters doHandshake after they are
            // flushed.
            return;
          }
          mNetData.clear();
          // Wrapping an empty buffer yields only handshake records.
          SSLEngineResult result = mSSLEngine.wrap(mSendHSBuffer, mNetData);
          mSSLHSStatus = result.getHandshakeStatus();
          mNetData.flip();

          // Flush any outbound handshake data generated by this engine
          // through the SocketChannel... if the write is successful then
          // continue with the next handshake step.
          if (!flushData())
          {
            return;
          }
          continue;

        case NEED_UNWRAP:
          // More bytes are required from the peer. If the associated
          // SocketChannel is readable then go ahead and read in some bytes
          // otherwise bail out and wait for when this call will succeed.
          readAndUnwrap();

          // If in the initial phase of the SSL handshake and a buffer
          // underflow condition
          // occurred then automatically turn on the mode of interest for read
          // events on the associated SocketChannel.
          if (mInitialHandshake && mEngineStatus == Status.BUFFER_UNDERFLOW)
          {
            selectorRegisterForRead();
          }
          return;

        case NEED_TASK:
          // Delegated tasks run synchronously on this thread. The loop then re-evaluates the
          // refreshed status, since break only leaves the switch.
          doTasks();
          break;
      }
    }
  }

  /**
   * Handler to be invoked once there are bytes to read to continue with SSL
   * handshaking or just to continue the SSL processing.
   */
  @Override
  public void handleRead()
  {
    // Turn off the mode of interest for read events for this selection key
    // before continuing with handshaking or shutdown.
    mChannelReadInterestSet = false;
    // The channel flag is cleared above first so that a registration made in this handler is not
    // ignored.
    try
    {
      if (mInitialHandshake)
      {
        doHandshake();
      } else if (mShutdown)
      {
        doShutdown();
      } else
      {
        int ret = readAndUnwrap();
        if (ret == 0)
        {
          // No application data yet, so wait for more bytes to arrive.
          selectorRegisterForRead();
        }
      }
    }
    catch (IOException ioe)
    {
      handleAsynchException(ioe);
    }
  }

  /**
   * Flush data out to the SocketChannel
   * 
   * @return true if there are no more bytes remaining
   * @throws IOException
   */
  private boolean flushData() throws IOException
  {
    // This holds the number of bytes to send, not a position.
    int initialPosition = mNetData.remaining();

    try
    {
      mSocketChannel.write(mNetData);
    }
    catch (IOException e)
    {
      TraceSettings.trace1(" SSLSocketChannel.flushData EXCEPTION on write "
          + initialPosition + " bytes", TraceSettings.TRACE_GENERAL);
      TraceSettings.trace1(" SSLSocketChannel.flushData EXCEPTION msg="
          + e.getMessage(), TraceSettings.TRACE_GENERAL);
      e.printStackTrace();
      // discard anything we have pending
      mNetData.position(mNetData.limit());
      // The pending bytes were discarded above so that later hasRemaining() checks do not wait
      // forever on a failed socket. The failure still propagates.
      throw e;
    }

    if (initialPosition != 0)
    {
      TraceSettings.trace1(" SSLSocketChannel.flushData write "
          + (initialPosition - mNetData.remaining()) + " bytes sent out of " + initialPosition,
          TraceSettings.TRACE_GENERAL);
    }

    if (mNetData.hasRemaining())
    {
      // There are more bytes remaining to be sent
      // so schedule a future write request.
      selectorRegisterForWrite();
      return false;
    }

    return true;
  }

  /**
   * Handler to be invoked once the bytes from peer should be sent to the peer.
   */
  @Override
  public void handleWrite()
  {
    // Turn off the mode of interest for write events for this selection key
    // before continuing with handshaking or shutdown.
    mChannelWriteInterestSet = false;

    try
    {
      // Handshake or shutdown resumes only after every pending byte is written. Otherwise
      // flushData has already re-registered write interest.
      if (flushData())
      {
        // There are no more bytes remaining so now continue with either the
        // handshake or the shutdown processing.
        if (mInitialHandshake)
        {
          doHandshake();
        } else if (mShutdown)
        {
          doShutdown();
        }
      }
    }
    catch (IOException ioe)
    {
      handleAsynchException(ioe);
    }
  }

  /**
   * Deals with an exception that occurred in an asynchronous operation
   */
  private void handleAsynchException(IOException ioe)
  {
    mAsynchException = ioe;
    // Closing outbound stops further wraps. The stored exception makes the next doShutdown close
    // the socket without the exchange.
    mSSLEngine.closeOutbound();
  }

  /**
   * Schedule an intereste in read events on the associated SocketChannel. If the
   * request cannot be satisfied on the same thread then rely upon the NIO
   * Selector to wake up when space is available on the SocketChannel.
   */
  private void selectorRegisterForRead() throws IOException
  {
    if (mChannelReadInterestSet)
    {
      return;
    }
    mChannelReadInterestSet = true;
    // The selector thread is asked for interest only before the initial handshake completes.
    // Afterwards only the flag is set.
    if (mSelectorThread != null && !mInitialHandshakeComplete)
    {
      // Ask our selector thread to wake up and add the interest. This
      // should cause our handleRead() method to be called.
      mSelectorThread.addChannelInterestNow(mSocketChannel,SelectionKey.OP_READ);
    }
  }

  /**
   * Schedule an intereste in write events on the associated SocketChannel. If the
   * request cannot be satisfied on the same thread then rely upon the NIO
   * Selector to wake up when space is available on the SocketChannel.
   */
  private void selectorRegisterForWrite() throws IOException
  {
    // Ignore the request if registration is already in place.
    if (mChannelWriteInterestSet)
    {
      return;
    }
    mChannelWriteInterestSet = true;

    if (mSelectorThread != null && !mInitialHandshakeComplete)
    {
      // Ask our selector thread to wake up and add the interest. This
      // should cause our handleWrite() method to be called.
      mSelectorThread.addChannelInterestNow(mSocketChannel, SelectionKey.OP_WRITE);
    }
  }

  /** Executes any known delegated task. */
  private void doTasks()
  {
    Runnable runnable;
    // Tasks are drained until none remain, and the status is reread afterwards because the tasks
    // change it.
    while ((runnable = mSSLEngine.getDelegatedTask()) != null)
    {
      runnable.run();
    }
    mSSLHSStatus = mSSLEngine.getHandshakeStatus();
  }

  /**
   * Returns the value of the initialHandshake flag.
   * 
   * @return boolean
   */
  public boolean getInitialHandshake()
  {
    return mInitialHandshake;
  }

  /**
   * Returns the value of the initialHandshakeComplete flag.
   * 
   * @return boolean
   */
  public boolean getInitialHandshakeComplete()
  {
    return mInitialHandshakeComplete;
  }

}
