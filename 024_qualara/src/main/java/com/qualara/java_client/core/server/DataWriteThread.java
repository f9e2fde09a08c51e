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

/**
 *  The thread that reads messages from the OutputQueue and sends them to the server.
 */
public class DataWriteThread extends Thread {
    
    /** The socket to be written to */
    private SocketChannel mWriteChannel = null;
    /** Flag indicate whether the thread should stop execution */
    private boolean mStopThread = false;
    /** Flag indicating if the thread is suspended */
    private boolean mThreadSuspended = true;
    /** The message queue where the pending outgoing messages are stored */
    private MessageQueue mOutputQueue = null;

    // reconnect member objects
    private ReconnectReadThread mReconnectReadThread;
    
    /** The data serialization stream */
    private SenderDataStream mStream = null;
    /** The header data object */
    private HeaderDataMsg mHeaderData = null;
    
    /** Set of request IDs that have been freed */
    private static List<Integer> sRequestIds = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * When this is non-null, writes go through SSL instead of the raw channel.
     */
    SSLSocketChannel mSSLChannel = null;
	IServerComm mServerConnection;

    /**
     * Constructor.
     * 
     * @param writeChannel the socket to be written to 
     * @param charSetName name of character set to be used for data serialization
     * @param sslChannel the SSL channel, or null if SSL is not used
     * @param sc the server connection owning this thread
     */
    public DataWriteThread(SocketChannel writeChannel, String charSetName, SSLSocketChannel sslChannel, IServerComm sc) {
        super("DataWriteThread");
        mWriteChannel = writeChannel;
        mStream = new SenderDataStream(charSetName);
        mHeaderData = new HeaderDataMsg();
        mSSLChannel = sslChannel;
        
        mServerConnection = sc;
        
        mReconnectReadThread = null;
    }

    /**
     * Assign the reconnection objects.
     * 
     */
    public void AssignReconnectObject(ReconnectReadThread reconnect, SocketChannel writeChannel, SSLSocketChannel sslChannel)
    {
        // The reconnect object, channel and SSL channel are replaced together, so write() uses a
        // consistent set.
        mReconnectReadThread = reconnect;
        mWriteChannel = writeChannel;
        mSSLChannel = sslChannel;
    }
    
    /**
     * Suspend the thread's execution .
     * Causes the thread to pause but the thread is still available for use.
     *
     */
    public synchronized void suspendThread() {
        mThreadSuspended = true;
    }
    
    /**
     * Resume (unsuspend) the thread's execution.
     * Releases the thread's wait() from its paused state.
     *
     */
    public synchronized void resumeThread() {
        mThreadSuspended = false;
        // notify wakes the wait() in run; the flag is set first so the wait loop exits.
        this.notify();
    }
    /**
     * Set the character set to be used for serialization of data messages.
     * 
     * @param charsetName The name of the character set
     */
    public void setCharsetName(String charsetName) {
       mStream.setCharSetName(charsetName);
    }

    public IServerComm getServerConnection()
    {
    	return mServerConnection;
    }
    
    /**
     *  Request IDs are no longer handed out; always returns 0.
     *
     * @return 0
     */
    public static int getNextRequestId() {
    	// Request ids are no longer handed out, so this always returns 0.
    	return 0;
    }

    /**
     *  Removes the given request id from the list of freed request ids
     *  if it is present.
     *
     * @param reqId The request id being freed.
     */
    public static void releaseRequestId(int reqId) {
 	   // The boxed Integer passed here makes remove delete the matching value, not the item at
 	   // that index.
 	   if (sRequestIds.contains(reqId)) {
 		   sRequestIds.remove(reqId);
 	   }
    }
    
    /**
     * Stop the thread.
     * Allows the immediate exit from the thread.
     */
    public synchronized void stopThread() {
        // Set both the stop and suspend flags.
        // The suspend flag is cleared in case it's currently paused,
        // so that it can be woken up, see the Stop and exit completely.
        mThreadSuspended = false;
        // The stop flag is set under this monitor, which run's wait loop also uses.
        mStopThread = true;
        // Get rid of any pending messages to force the thread to wake up.
        mOutputQueue.clear();
        // mOutputQueue is created in run(), so calling stopThread before the thread starts throws
        // a NullPointerException here.
        this.notify();
        try {
            // The short sleep gives the writer time to see the flags before the caller continues.
            sleep(50);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
    } 
    
    /**
     * Return the outgoing message buffer.
     * 
     * @return The output message buffer holding the dataMsgs to be sent to server.
     */
    public MessageQueue getQueue() {
        return mOutputQueue;
    }
    
    /**
     * Run this thread.
     * This method pops messages from the message queue and sends them to the server.
     * 
     * This thread runs until stopThread() is called, the channel is
     * disconnected or an exception is encountered.
     */
    @Override
    public void run() {
        try {            
            Selector readSelector = Selector.open();
            // The queue is created only when the thread starts, so getQueue() returns null until
            // then.
            mOutputQueue = new MessageQueue(this);

            mWriteChannel.configureBlocking(false);
            int keyOps = SelectionKey.OP_WRITE;
            mWriteChannel.register(readSelector, keyOps);

            // select() blocks until the channel can be written, and the loop runs only when that
            // count is positive.
            int readsPending = readSelector.select();  // block until something is ready
            while (readsPending > 0 && !mStopThread && mWriteChannel.isConnected()) {
                try {
                    // This 20 ms pause throttles the loop, which otherwise would spin while the
                    // channel is always writable.
                    sleep(20);
                    if (mThreadSuspended == true) {
                        synchronized(this) {
                            // Wait while suspended, unless stopped or disconnected.
                            while (mThreadSuspended == true && mStopThread == false && mWriteChannel.isConnected() == true) {
                                // The wait ends when resumeThread or stopThread calls notify, or
                                // when the channel disconnects.
                                wait();
                            }
                        }
                    }
                }
                catch (InterruptedException e) {
                    ComponentState.trace1("Write thread interrupted", 0x0F00);
                }
                if (readsPending > 0) {
                    sendPendingRequests();
                }
            }
	        if (readSelector.isOpen()) {
	        	readSelector.close();
	        }
        }  catch (Exception e) {
           e.printStackTrace();
        }
        ComponentState.trace1("Exiting the data write thread", 0x0F00);
    }

    
    /**
     * Take the next requests from the output queue and send them to the server,
     * as long as there are requests in the queue.
     * 
     */
    private void sendPendingRequests() {
        try {
            DataMsgWrapper tempMsg = null; 
            tempMsg = mOutputQueue.removeFirst();

            // Continue retrieving messages from the output queue as long as there 
            // are messages to send.
            while (tempMsg != null) {
            	
                if (ComponentState.getTrace(256)) {
                	System.out.print("Sending ");
                	if (tempMsg.getDataMsg() instanceof SyncDataMsg) {
                		System.out.println("(SYNC) " + ((SyncDataMsg) tempMsg.getDataMsg()).callMessage().getClass().getSimpleName());
                	}
                	else {
                		if (tempMsg.getDataMsg() == null || tempMsg.getDataMsg().getClass() == null) {
     	     	        	   // nothing to print
                		}
                		else {
                			System.out.println(tempMsg.getDataMsg().getClass().getSimpleName());
                		}
                	}
                }
            	// The stream is reset for each message so that a buffer never carries bytes from
            	// the message before it.
            	mStream.reset();
            	
                if (serializeMsg(tempMsg) == true) {

                    // Synchronized on this object so that this thread keeps control of the 
                    // stream until the message is entirely sent.
                    // A loop is used because a non-blocking write may send only part of the buffer.
                    synchronized (this) {
                        ByteBuffer buffer = mStream.getWriteBuffer();
                        
                        int totalBytesToWrite = buffer.limit();
                        int totalBytesWritten = write(buffer);
                        int i = 0;
                        // 6000 retries of 100 ms each give about a 10-minute limit for one partial
                        // message.
                        final int MAX_WAIT = 6000;
                        // Loop until all bytes have been written, but don't wait too long
                        for (i=0; (i<MAX_WAIT) && (totalBytesWritten < totalBytesToWrite); i++) {
                            wait(100);
                            totalBytesWritten += write(buffer);
                        }
                        // If the message is still incomplete after the limit, error -22 is
                        // dispatched and, when assertions are on, AssertionError is caught below.
                        if (totalBytesWritten != totalBytesToWrite) {
                            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -22);
                            assert false;
                        }
                        ComponentState.trace1("DataWriteThread sent " + totalBytesWritten + " bytes to server", 0x0F00);
                    }
                }
                else {
                    ErrorDispatcher.getErrorDispatcher().dispatchError((short) -5);
                }
                // Get the next pending message.
                tempMsg = mOutputQueue.removeFirst();
            }
        } catch (IOException e) {
        	if ((ComponentState.getTrace() & 0xF00) != 0) {
        		e.printStackTrace();
        	}
        	ErrorDispatcher.getErrorDispatcher().dispatchError((short) -101);
        	// The I/O failure is handled by mode: portal drops its own connection, admin drops the
        	// connection that owns this channel, and any other mode disconnects the singleton but
        	// keeps the loaded data.
        	if (DataServerProxy.isStatisticsPortal()) {
           		TraceSettings.trace1("DataWriteThread: StatisticsPortal disconnect server connection", 16777216);
        		ServerConnectionMgr.disconnectServerConnection(((RemoteServerComm)getServerConnection()).getConnectionID());
        	}
        	else if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal()) {
           		TraceSettings.trace1("DataWriteThread: Server Admin disconnect server connection", 16777216);
            	DataServerProxy.disconnectCommonAdmin(mWriteChannel);
        	}
        	else {
            	TraceSettings.trace1("DataWriteThread: sendPendingRequests EXCEPTION CAUGHT calling disconnect ErrMsg=" + e.getMessage(), 15);
            	ComponentState.setProcessorAvailable(false);
            	DataServerProxy.getDataProxy().disconnect(false);
        	}
        } catch (Exception e) {
           e.printStackTrace();
           ErrorDispatcher.getErrorDispatcher().dispatchError((short) -18);
        } catch (AssertionError aE) {
            aE.printStackTrace();
        }
    }
    
    /**
     * Given a Wrapper Message containing a DataMsg, serialize the header and the data message
     * into the stream held by this object.
     * 
     * @param msgWrapper The data wrapper holding the msg to be serialized.
     * @return true if the data message was serialized
     */
    private boolean serializeMsg(DataMsgWrapper msgWrapper) {

        // A wrapper with no message is skipped; the caller reports it as -5.
        if (msgWrapper.getDataMsg() == null) {
            ComponentState.trace1("*** Empty DataMsgWrapper!!! ***", 0x0F00);
            return false;
        }
        
        mHeaderData.setHeaderType(msgWrapper.getMessageType());
       
        boolean serialize = mHeaderData.writeHeader(mStream, msgWrapper.getVerb(), msgWrapper.getRouteInfo());
        assert(serialize == true);
        // If the header write fails, that result is overwritten here, and only the body result is
        // returned when assertions are off.
        serialize = msgWrapper.getDataMsg().serialize(mStream);
        assert(serialize == true);
           
        // Update Packet Header with the amount of data written to the stream
        mHeaderData.finishHeader(mStream);
        // The wrapper is reset after serializing, so it cannot be serialized again.
        msgWrapper.reset();
        
        return serialize;
    }
    
    /**
     * Send the contents of the passed in byte buffer to the server.
     * 
     * @param sendBuffer The buffer holding the packet of data to send to the server
     * @return The number of bytes written
     * @throws IOException If write operation cannot be completed by the socket.
     */
    private int write(ByteBuffer sendBuffer) throws IOException {
        if (mReconnectReadThread == null)
        {          
        	if ( mSSLChannel != null )
        		return mSSLChannel.write(sendBuffer);
        	else  
        		return mWriteChannel.write(sendBuffer);
        }
        else
        {
            // Wait until the reconnect transition is over
            while (mReconnectReadThread.GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)
            {
                try {
                    sleep(20);
                 } catch (InterruptedException ignore) {}            
            }
            return mReconnectReadThread.ProcessApplicationSend(sendBuffer);
        }
    }
    
}
