/*
 * Takes queued request messages, turns each into bytes and writes them to the backend socket on a
 * thread of its own. run opens a selector on the channel and creates the output queue, then loops:
 * every 20 ms it waits while suspended and then drains the queue through sendPendingRequests. That
 * method builds each message with serializeMsg in one shared SenderDataStream and sends the bytes
 * through write, over SSL when an SSL channel was given. The thread starts suspended, so
 * resumeThread must be called before anything is sent, and getQueue returns null until run has
 * begun. A failed write leads to a disconnect chosen by the DataServerProxy connection mode.
 */
package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.MessageQueue;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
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

public class DataWriteThread extends Thread {
	private SocketChannel mWriteChannel = null;

	private boolean mStopThread = false;
	/**
	 * Starts true, so run blocks in its wait loop until resumeThread clears this and calls notify.
	 */
	private boolean mThreadSuspended = true;
	/**
	 * Created inside run, not in the constructor, so it stays null until the thread is running.
	 */
	private MessageQueue mOutputQueue = null;
	/**
	 * One stream is reused for every message; sendPendingRequests resets it before each
	 * serialization.
	 */
	private SenderDataStream mStream = null;
	private HeaderDataMsg mHeaderData = null;
	private static List < Integer > sRequestIds = Collections.synchronizedList(new ArrayList<Integer>());
	SSLSocketChannel mSSLChannel = null;

	// The server connection this thread writes for; may be null.
	IServerComm mServerConnection;

	/**
	 * servComm is only kept for getServerConnection, which a failed write in StatisticsPortal mode
	 * uses to find the connection ID to drop.
	 */
	public DataWriteThread(SocketChannel aWriteChannel, String charSetName, SSLSocketChannel theSSLChannel, IServerComm servComm) {
		super("DataWriteThread");

		mWriteChannel = aWriteChannel;
		mStream = new SenderDataStream(charSetName);
		mHeaderData = new HeaderDataMsg();
		mSSLChannel = theSSLChannel;
		mServerConnection = servComm;
	}

	public synchronized void suspendThread() {
		mThreadSuspended = true;
	}

	public synchronized void resumeThread() {
		mThreadSuspended = false;
		notify();
	}

	public void setCharsetName(String charsetName) {
		mStream.setCharSetName(charsetName);
	}

	/**
	 * This method can return null. You've been warned.
	 * @return
	 */
	public IServerComm getServerConnection() {
		return (mServerConnection);
	}


	/**
	 * Request IDs for outgoing messages are not in use; this always
	 * returns 0.
	 * @return
	 */
	public static int getNextRequestId() {
		int result = 0;

		return (result);
	}


	public static void releaseRequestId(int id) {
		if (sRequestIds.contains(id)) {
			sRequestIds.remove(id);
		}
	}


	public synchronized void stopThread() {
		mThreadSuspended = false; // must clear it so the waiting loop in 'run' can exit
		mStopThread = true;
		mOutputQueue.clear();
		notify();

		try {
			Thread.sleep(50);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public MessageQueue getQueue() {
		return mOutputQueue;
	}

	public void run() {
		try {
			Selector selector = Selector.open();
			mOutputQueue = new MessageQueue(this);
			mWriteChannel.configureBlocking(false);
			mWriteChannel.register(selector, SelectionKey.OP_WRITE);

			// select is called only once. The loop runs only if the channel was reported ready for
			// writing at that moment, and it ends when the thread is stopped or the channel
			// disconnects.
			int readCount = selector.select();

			while (readCount > 0 && !mStopThread && mWriteChannel.isConnected()) {
				try {
					// Polling interval: each pass sleeps 20 ms, then sends whatever has been
					// queued.
					Thread.sleep(20);

					if (mThreadSuspended) {
						synchronized (this) {
							// Stop and connection state are re-checked so that stopThread or a
							// dropped channel can release a suspended thread.
							while (mThreadSuspended && !mStopThread && mWriteChannel.isConnected()) {
								this.wait();
							}
						}
					}
				} catch (InterruptedException i) {
					// After an interrupt the pass still goes on to send what is queued, even while
					// suspended.
					ComponentState.trace1("Write thread interrupted", 3840);
				}

				if (readCount > 0) {
					sendPendingRequests();
				}
			}
			if (selector.isOpen()) 
				selector.close();
		} catch (Exception anException) {
			// This will get thrown when the stream is closed.
			anException.printStackTrace();
		}

		ComponentState.trace1("Exiting the data write thread", 3840);
	}

	private void sendPendingRequests() {
		try {
			DataMsgWrapper myMsg = null;
			while ((myMsg = mOutputQueue.removeFirst()) != null) {
				if (ComponentState.getTrace(256)) {
					System.out.print("Sending ");
					if (myMsg.getDataMsg() instanceof SyncDataMsg) {
						System.out.println("(SYNC) " + ((SyncDataMsg)myMsg.getDataMsg()).callMessage().getClass().getSimpleName());
					} else if (myMsg.getDataMsg() != null && myMsg.getDataMsg().getClass() != null) {
						System.out.println(myMsg.getDataMsg().getClass().getSimpleName());
					}
				}
				mStream.reset();

				if (serializeMsg(myMsg)) {
					synchronized (this) {
						ByteBuffer buffer = mStream.getWriteBuffer();
						int written = write(buffer);

						// A non-blocking write can be partial. It is retried up to 6000 times,
						// with a wait(100) before each try, which is roughly 600 seconds unless
						// notify wakes it sooner; the wait also releases this monitor.
						for (int written2 = 0; written2 < 6000 && written < buffer.limit(); written2++, written += write(buffer)) {
							wait(100);
						}

						// A buffer that was not fully written is reported as -22. The assert fires
						// only when assertions are enabled, and its AssertionError is caught
						// below.
						if (written != buffer.limit()) {	
							ErrorDispatcher.getErrorDispatcher().dispatchError((short) -22);
							assert (false);
						}
					}
				} else {
					// Dispatch errors accordingly
					ErrorDispatcher.getErrorDispatcher().dispatchError((short) -5);
				}
			}
		} catch (IOException anException) {
			if ((ComponentState.getTrace() & 0xf00) != 0) {
				anException.printStackTrace();
			}
			// StatisticsPortal is checked first because connectServerMulti sets both it and the
			// Server Admin flag. The plain disconnect is used only when neither mode is on.
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -101);
			// need to disconnect from command center
			
			if (DataServerProxy.isStatisticsPortal()) {
				TraceSettings.trace1("DataWriteThread: StatisticsPortal disconnect server connection", 16777216);
				ServerConnectionMgr.disconnectServerConnection(((RemoteServerComm)getServerConnection()).getConnectionID());	
			} else if (DataServerProxy.isServerAdmin()) {
				TraceSettings.trace1("DataWriteThread: Server Admin disconnect server connection", 16777216);
				DataServerProxy.disconnectCommonAdmin(mWriteChannel);		
			} else {
				// Tell the processing to stop
				ComponentState.setProcessorAvailable(false);
				// disconnect(false) drops the connection but keeps value labels, documents and the
				// MRU list.
				DataServerProxy.getDataProxy().disconnect(false);
			}
		} catch (Exception anException) {
			anException.printStackTrace();
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -18);
		} catch (java.lang.AssertionError anAssertError) {
			anAssertError.printStackTrace();
		}
	}

	/**
	 * @return boolean
	 * @param theMsgWrapper
	 *            DataMsgWrapper
	 */
	private boolean serializeMsg(DataMsgWrapper theMsgWrapper) {
		// A wrapper with no message gives false, which sendPendingRequests reports as -5.
		if (theMsgWrapper.getDataMsg() == null) {	
			ComponentState.trace1("*** Empty DataMsgWrapper!!! ***", 3840);
			return (false);
		}

		mHeaderData.setHeaderType(theMsgWrapper.getMessageType());

		// The header is written first with the verb and route, and finishHeader runs only after
		// the body has been written into the same stream.
		boolean result = mHeaderData.writeHeader(mStream, theMsgWrapper.getVerb(), theMsgWrapper.getRouteInfo());
		assert (result);

		result = theMsgWrapper.getDataMsg().serialize(mStream);
		assert (result);

		mHeaderData.finishHeader(mStream);
		// The wrapper is reset once its content is in the stream.
		theMsgWrapper.reset();

		return (result);
	}

	/**
	 * Depending on the channel in place, you might write the messages using either
	 * the SocketChannel or the SSLSocketChannel.
	 * @param theBuffer
	 * @return
	 * @throws IOException
	 */
	private int write(ByteBuffer theBuffer) throws IOException {
		// An SSL channel given at construction takes precedence over the plain socket channel.
		if (mSSLChannel != null) {
			// Use the SSL channel here
			return (mSSLChannel.write(theBuffer));
		} else {
			return (mWriteChannel.write(theBuffer));
		}
	}
}
