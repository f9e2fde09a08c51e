package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.MessageQueue;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.HeaderDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.ssl.SSLSocketChannel;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.uitools.util.TraceSettings;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * The data write thread will check its queue and if a request is pending the request will
 * be taken from the queue and sent to the server through the write channel.
 */
public class DataWriteThread extends Thread {

  private SocketChannel mWriteChannel = null;
  private boolean mStopThread = false;
  private boolean mThreadSuspended = true;
  private MessageQueue mOutputQueue = null;
  private ReconnectReadThread mReconnectReadThread;

  private SenderDataStream mStream = null;
  private HeaderDataMsg mHeaderData = null;

  /**
   * This list is shared by every write thread, and the synchronized wrapper makes each single call
   * thread safe.
   */
  private static List<Integer> sRequestIds = Collections.synchronizedList(new ArrayList<Integer>());


  IServerComm mServerConnection;

  /**
   * Creates a data write thread
   *
   * @param channel the channel used by the write thread
   */
  public DataWriteThread(SocketChannel channel, String charSetName, SSLSocketChannel mySSLChannel, IServerComm serverConn) {
    super("DataWriteThread");

    mWriteChannel = channel;
    mStream = new SenderDataStream(charSetName);
    mHeaderData = new HeaderDataMsg();
    mSSLChannel = mySSLChannel;
    mServerConnection = serverConn;
    mReconnectReadThread = null;
  }

  /**
   * Sends later writes through the reconnect thread and replaces both channels. This must happen
   * before the channels are used, because write() checks mReconnectReadThread first.
   */
  public void AssignReconnectObject(ReconnectReadThread ReconnectReadThreadObj, SocketChannel myChannel, SSLSocketChannel mySSLChannel)
  {
    mReconnectReadThread = ReconnectReadThreadObj;
    mWriteChannel = myChannel;
    mSSLChannel = mySSLChannel;
  }

  /**
   * Suspends the thread from processing requests
   */
  public synchronized void suspendThread() {
    mThreadSuspended = true;
  }

  /**
   * Resumes the thread processing requests
   */
  public synchronized void resumeThread() {
    mThreadSuspended = false;
    // Wakes the run loop if it is waiting while suspended.
    notify();
  }

  /**
   * Sets the character set name
   *
   * @param charSetName  the name of the character set
   */
  public void setCharsetName(String charSetName) {
    mStream.setCharSetName(charSetName);
  }

  public IServerComm getServerConnection() {
    return mServerConnection;
  }

  /**
   * Gets the next request id
   *
   * @return the request id, always 0
   */
  public static int getNextRequestId() {
    return 0;
  }

  /**
   * Releases the request id
   *
   * @param requestId the id to release
   */
  public static void releaseRequestId(int requestId) {
    // The call is boxed, so remove(Object) drops one matching id rather than the element at that
    // index.
    if (sRequestIds.contains(requestId)) {
      sRequestIds.remove(requestId);
    }
  }

  /**
   * Stops this thread
   */
  public synchronized void stopThread() {
    mThreadSuspended = false;
    mStopThread = true;

    // Clear the Message Queue
    mOutputQueue.clear();

    // See whether this thread is waiting in the suspended state. If so, resume it so that
    // the process can be terminated.
    notify();

    // wait until the thread is completed
    try {
      // This does not join the thread. It only gives the run loop a short time to see mStopThread
      // and leave.
      Thread.sleep(50);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Gets the message queue
   *
   * @return the message queue
   */
  public MessageQueue getQueue() {
    return mOutputQueue;
  }

  /**
   * Runs this thread
   */
  public void run() {
    try {
      // The selector is only asked once whether the channel can be written. If select() returns 0,
      // the loop never runs and the thread exits at once.
      Selector selector = Selector.open();

      // The queue is created on this thread, so getQueue() returns null until run() has reached
      // this line.
      mOutputQueue = new MessageQueue(this);

      mWriteChannel.configureBlocking(false);    // Set the connection handling to be non-blocking
      mWriteChannel.register(selector, SelectionKey.OP_WRITE);

      int count = selector.select();

      while (count > 0 && mStopThread == false && mWriteChannel.isConnected() == true) {

        try {
          // This pause happens on every pass, even when there is no work, so the loop checks the
          // queue at most about every 20 ms.
          Thread.sleep(20);      // Give the Reader a chance to run

          if (mThreadSuspended == true) {
            synchronized (this) {
              // The wait also ends on stop or disconnect, so stopThread() can end a suspended
              // thread.
              while (mThreadSuspended == true && mStopThread == false && mWriteChannel.isConnected() == true) {
                wait();
              }
            }
          }
        }
        catch (InterruptedException ee) {
          ComponentState.trace1("Write thread interrupted", 3840);
          CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ee, false);
        }

        // count is never changed inside the loop, so this check is always true here.
        if (count > 0) {
          sendPendingRequests();
        }
      }

      if (selector.isOpen()){
    	selector.close();
      }

    }
    catch (Exception e) {
      CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
    }

    ComponentState.trace1("Exiting the data write thread", 3840);
  }

  /**
   * Sends the pending requests
   */
  private void sendPendingRequests() {

    try {
      DataMsgWrapper wrapper;
      while ((wrapper = mOutputQueue.removeFirst()) != null) {
        // This code is only executed when send tracing is on
    	if (ComponentState.getTrace(256)) {
	   System.out.print("Sending ");
	   if (wrapper.getDataMsg() instanceof SyncDataMsg) {
	     System.out.println("(SYNC) " + ((SyncDataMsg)wrapper.getDataMsg()).callMessage().getClass().getSimpleName());
           }
	   else if ((wrapper.getDataMsg() != null) && (wrapper.getDataMsg().getClass() != null))  {

	     System.out.println(wrapper.getDataMsg().getClass().getSimpleName());
	   }
	}

        // The stream is reused for every message and must be reset before each one is serialized.
        mStream.reset();

        int totalBytesWritten = 0;

        if (serializeMsg(wrapper)) {
          // Holding the monitor lets wait(100) release it, so suspend and resume calls can still
          // get in during a retry.
          synchronized (this) {
            ByteBuffer buffer = mStream.getWriteBuffer();

            int bytesWritten = write(buffer);
            totalBytesWritten += bytesWritten;

            // Retry partial writes, waiting 100 ms between attempts
            int count = 0;
            // 6000 tries spaced 100 ms apart is about 10 minutes before the send is treated as
            // short.
            while (count < 6000 && totalBytesWritten < buffer.limit()) {
              wait(100);
              bytesWritten = write(buffer);
              totalBytesWritten += bytesWritten;
              count++;
            }

            // A message that is still short after the retries is reported with code -22. The
            // assert then raises AssertionError only when assertions are enabled, and the last
            // catch below handles it.
            if (totalBytesWritten != buffer.limit()) {
              ErrorDispatcher.getErrorDispatcher().dispatchError((short) -22);
              assert (false);
            }

            ComponentState.trace1("DataWriteThread sent " + totalBytesWritten + " bytes to server", 3840);
          }
        }
        else {
          // Back to DataManager with an error msg
          ErrorDispatcher.getErrorDispatcher().dispatchError((short) -5);
        }
      }
    }
    catch (IOException e) {
      CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, false);

      if ((ComponentState.getTrace() & 0xf00) != 0) {
        e.printStackTrace();
      }

      ErrorDispatcher.getErrorDispatcher().dispatchError((short) -101);


      if(DataServerProxy.isStatisticsPortal()){
            TraceSettings.trace1("DataWriteThread: StatisticsPortal disconnect server connection", 16777216 );
            ServerConnectionMgr.disconnectServerConnection(((RemoteServerComm)getServerConnection()).getConnectionID());
      }
      else if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal()) {
            TraceSettings.trace1("DataWriteThread: Server Admin disconnect server connection", 16777216 );
            DataServerProxy.disconnectCommonAdmin(mWriteChannel);
      }
      else {
        TraceSettings.trace1("DataWriteThread: sendPendingRequests EXCEPTION CAUGHT calling disconnect ErrMsg=" + e.getMessage(), TraceSettings.TRACE_GENERAL);
        ComponentState.setProcessorAvailable(false);
        // When the write fails on a normal client, the processor is marked unavailable before the
        // data proxy disconnects.
        DataServerProxy.getDataProxy().disconnect(false);

      }
    }
    catch (Exception e) {
      e.printStackTrace();
      CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, false);
      ErrorDispatcher.getErrorDispatcher().dispatchError((short) -18);
    }
    catch (AssertionError e) {
      CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
    }
  }

  /**
   * Turns the data message into bytes for sending
   *
   * @param wrapper the message to serialize
   * @return true if successful otherwise false
   */
  private boolean serializeMsg(DataMsgWrapper wrapper) {
    // A wrapper with no message produces nothing and is reported with code -5 by the caller.
    if (wrapper.getDataMsg() == null) {
      ComponentState.trace1("*** Empty DataMsgWrapper!!! ***", 3840);
      return false;
    }
    mHeaderData.setHeaderType(wrapper.getMessageType());

    boolean bSerialized;

    // The header goes into the stream first, then the message body, and finishHeader runs last.
    // Changing this order breaks the frame layout.
    bSerialized = mHeaderData.writeHeader(mStream, wrapper.getVerb(), wrapper.getRouteInfo());

    assert (bSerialized);

    bSerialized = wrapper.getDataMsg().serialize(mStream);

    assert (bSerialized);

    mHeaderData.finishHeader(mStream);
    // The wrapper is reset once its content has been copied into the stream.
    wrapper.reset();

    // Only the body result is returned. A failed header shows up only through the assert.
    return bSerialized;
  }


  SSLSocketChannel mSSLChannel = null;


  /**
   * Writes through the reconnect thread when one is assigned, otherwise through SSL, otherwise
   * through the plain channel. The return value is the number of bytes accepted, which may be
   * fewer than asked.
   */
  private int write(ByteBuffer buffer) throws IOException {
    if (mReconnectReadThread == null) {

      if(mSSLChannel != null) {
        return mSSLChannel.write(buffer);
      }
      return mWriteChannel.write(buffer);

    }
    // Sending waits while a reconnect is in progress. Interrupts are ignored, so this loop only
    // ends when the reconnect state changes.
    while(mReconnectReadThread.GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION) {
      try {
        java.lang.Thread.sleep(20);
      } catch (InterruptedException e) {
      }
    }

    return mReconnectReadThread.ProcessApplicationSend(buffer);
  }
}
