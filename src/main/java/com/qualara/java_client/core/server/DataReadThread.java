package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.MessageQueue;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.MsgSignature;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.ssl.SSLSocketChannel;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.uitools.util.TraceSettings;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Maintains a selector for all channels involved in data exchanges with the server. Runs as its
 * own thread because it blocks on the underlying selector.
 */
public class DataReadThread extends Thread {
    /** Incoming msgs are enqueued so that AWT thread remains responsive. */
    private MessageQueue mInputQueue = null;

    /** Blocks, awaiting responses from server. */
    private final Selector mReadSelector;

    /** This client's channel to the Data server */
    private SocketChannel mReadChannel = null;

    /** The name of the character set used on this machine. */
    private String mCharSetName;

    private final int PACKET_BUFFER_SIZE = 34000; // Size is somewhat arbitrary, but

    // we don't need to do as many direct
    // transfers if the buffer size exceeds
    // the server packet size.

    /** Buffer to hold data read from the data server channel. */
    private ByteBuffer mPacketBuffer = ByteBuffer.allocateDirect(PACKET_BUFFER_SIZE);

    /** Buffer to hold messages as they are accumulated from read buffer. */
    private ByteBuffer mPendingBuffer = ByteBuffer.allocateDirect(PACKET_BUFFER_SIZE);

    /** True if the thread has been signaled to die. */
    private boolean mStopThread = false;

    /** A map of synchronous requests for which we are awaiting responses from the server. */
    private HashMap<Integer, MsgWait> mSyncRequests = new HashMap<Integer, MsgWait>();

    /** A map of asynchronous requests for which we are awaiting responses from the server. */
    private HashMap<IAsyncAdapter, MsgWait> mASyncRequests =
            new HashMap<IAsyncAdapter, MsgWait>();

    /** Lock for threads waiting on a response from the server. */
    private final Integer mLock = 1;

    /** Reusable object for information used in routing responses. */
    private RouteInfo mRouteInfo = new RouteInfo();

    /** True if a message has been continued in a subsequent packet. */
    private boolean mMoreData = false;

    /** An object that contains info about a packet read. */
    private PacketReadData mPacketReadInfo = new PacketReadData();

    /**
     * The monitor used to synchronize the thread with the message processor.
     */
    private final String mMonitor;

    /** Non-null if this is a secure connection. */
    private SSLSocketChannel mSSLChannel = null;

    /** Counts received bytes for a resilient connection; null when reconnecting is off. */
    private ReconnectReadThread mReconnectReadThread = null;

    /** Read errors are reported unless the connection was dropped on purpose (disconnectThread, stopThread). */
    private volatile boolean mErrorReporting = true;

    /** Set while the connection is down and the thread waits for AssignReconnectObject. */
    private volatile boolean mDisconnected = false;

    /** Set when AssignReconnectObject gave a new channel that run() must register. */
    private volatile boolean mChannelChanged = false;

    /** Timer for sync responses */
    private Timer mSyncMsgTimer = null;

    /** Data connection object for this thread */
    IServerComm mServerConnection;

    /** Lock for sync response messages. */
    private final Sync SYNC_LOCK = new Sync();

    /**
     * @param readChannel
     *            Receives data from the server
     * 
     * @throws IOException
     */
    public DataReadThread(final SocketChannel readChannel, final String encoding,
            final String mainThreadMonitor, final SSLSocketChannel sslChannel,
            final IServerComm serverConn) throws IOException {
        super("DataReadThread");
        mReadSelector = Selector.open();
        mReadChannel = readChannel;
        mCharSetName = encoding;
        mSSLChannel = sslChannel;
        // Both buffers are big-endian, matching the wire format; the buffer created in
        // putPendingMessageBytes sets this again.
        mPacketBuffer.order(ByteOrder.BIG_ENDIAN);
        mPendingBuffer.order(ByteOrder.BIG_ENDIAN);
        mMonitor = mainThreadMonitor;
        mServerConnection = serverConn;
    }

    public MessageQueue getQueue() {
        return mInputQueue;
    }

    public void setCharsetName(String charset) {
        mCharSetName = charset;
    }

    /**
     * Adds a message to the list of requests that are currently in process. This thread will
     * determine if a response matches this message, and, if so, notify the waiting thread. It is
     * expected that the requesting thread will block immediately after calling this function.
     * 
     * @param msgId
     *            The requestID associated with this message
     * @param requestingThread
     *            The thread that has requested the message.
     */
    public void listenForMessage(int msgId, Thread requestingThread) {
        synchronized (mLock) {
            mSyncRequests.put(Integer.valueOf(msgId), new MsgWait(requestingThread));
        }
    }

    /**
     * The null check runs outside mLock, so two threads registering the same adapter at once may
     * both put, and the later one wins.
     */
    public void listenForAsyncMessage(IAsyncAdapter adapter, Thread requestingThread) {
        // Don't overwrite a predecessor.
        if (mASyncRequests.get(adapter) == null) {
            synchronized (mLock) {
                mASyncRequests.put(adapter, new MsgWait(requestingThread));
            }
        }
    }

    /**
     * Gets a requested response message.
     * 
     * @param requestId
     *            The requestID associated with this message
     * @param remove
     *            true if object should be removed from the sync map
     * 
     * @return The DataMsgWrapper if there is one, or null is one hasn't arrived...
     */
    public DataMsgWrapper getSyncResponseMsg(int requestId, boolean remove) {
        DataMsgWrapper msgWrapper = null;
        // With remove false, the entry stays so the caller can poll again; it returns null until
        // the response arrives.
        synchronized (mLock) {
            if (mSyncRequests.containsKey(Integer.valueOf(requestId))) {
                MsgWait w = mSyncRequests.get(Integer.valueOf(requestId));
                msgWrapper = w.getMsg();
                if (remove) {
                    mSyncRequests.remove(Integer.valueOf(requestId));
                }
            }
        }
        return msgWrapper;
    }

    public DataMsgWrapper getASyncResponseMsg(IAsyncAdapter adapter, boolean remove) {
        DataMsgWrapper msgWrapper = null;
        synchronized (mLock) {
            if (mASyncRequests.containsKey(adapter)) {
                MsgWait w = mASyncRequests.get(adapter);
                msgWrapper = w.getMsg();
                if (remove) {
                    mASyncRequests.remove(adapter);
                }
            }
        }
        return msgWrapper;
    }

    /**
     * Signal thread to exit
     */
    public synchronized void stopThread() {
        mStopThread = true;
        mErrorReporting = false;
        mReadSelector.wakeup();
        try {
            // Ensure that we give time for this thread to die, while
            // at the same time putting a limit on the amount of time
            // that we will wait.
            sleep(50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main data reading loop. Indicates/notifies all interested parties of server responses.
     */
    @Override
    public void run() {
        try {
            // The queue is created in run, so getQueue returns null until the thread has started.
            mInputQueue = new MessageQueue(mReadSelector);
            mReadChannel.configureBlocking(false);
            mReadChannel.register(mReadSelector, SelectionKey.OP_READ);

            // mStopThread is not volatile, so stopThread relies on the selector wakeup to end a
            // blocked select.
            while (!mStopThread && (mDisconnected || mReadChannel.isConnected())) {
                try {
                    if (mDisconnected) {
                        // wait for the reconnection to hand over a new channel
                        synchronized (this) {
                            wait(100);
                        }
                        continue;
                    }
                    if (mChannelChanged) {
                        mChannelChanged = false;
                        mReadChannel.configureBlocking(false);
                        mReadChannel.register(mReadSelector, SelectionKey.OP_READ);
                    }
                    if (mReadSelector.isOpen()) {
                        // select blocks until a key is ready or wakeup is called; a result of 0
                        // after a wakeup just re-checks the stop flag.
                        if (mReadSelector.select() > 0) {
                            acceptPendingRequests();
                        }
                    } else {
                        break;
                    }
                } catch (IOException exc) {
                    exc.printStackTrace();
                } catch (AssertionError exc) {
                    ComponentState.trace1("Caught DataReadThread assertion", 3840);
                    exc.printStackTrace();
                } catch (OutOfMemoryError oom) {
                    ComponentState.trace1("Caught OutOfMemoryError", 3840);
                    oom.printStackTrace();
                    AppMgr.getAppMgr().handleOutOfMemoryCondition();
                }
            }
            if (mReadSelector != null && mReadSelector.isOpen()) {
                mReadSelector.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ComponentState.trace1("Exiting the data read thread", 3840);
    }

    /***
     * Processes requests currently in the selector.
     */
    protected void acceptPendingRequests() {
        try {
            SelectionKey selKey;
            synchronized (mReadSelector) {
                Set set = mReadSelector.selectedKeys();
                Iterator iter = set.iterator();
                while (iter.hasNext()) {
                    selKey = (SelectionKey) iter.next();
                    // Keys are removed from the selected set by hand, because the selector never
                    // clears that set itself.
                    set.remove(selKey);
                    if (selKey.isReadable()) {
                        readRequest(selKey);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Read data from the channel.
     * 
     * @param selKey
     *            Key representing the channel to read.
     */
    protected void readRequest(SelectionKey selKey) throws Exception {
        DataMsgWrapper wrapper;
        IAsyncAdapter.ResponseCode asyncResponse;

        if (readPacket(selKey) < 0) {
            // The read failed and the connection has been closed; stop handling this key.
            ComponentState
                    .trace1("Session timed out without a response", 3840);
            // Cancelling the key stops further selection on this channel; the connection has
            // already been torn down by forceCloseProcessor.
            selKey.cancel();
            return;
        }
        wrapper = packetDecoder();
        if (ComponentState.getTrace(256)) {
            System.out.print("Received ");
            if (wrapper != null && wrapper.getDataMsg() != null) {
                IDataMsg msg = wrapper.getDataMsg();
                String sMsgToPrint;
                if (msg instanceof SyncDataMsg) {
                    SyncDataMsg dummySync;
                    dummySync = (SyncDataMsg) msg;
                    sMsgToPrint = "(SYNC) " + dummySync.callMessage().getClass().getSimpleName();
                } else {
                    sMsgToPrint = msg.getClass().getSimpleName();
                }
                System.out.println(sMsgToPrint + ", [Client Proxy: "
                        + wrapper.getRouteInfo().mClientProxyHandle + "]");
            } else {
                System.out.println("a continued message");
            }
        }
        if (wrapper != null) {
            // Only a sync response can be consumed here.
            boolean syncResponse = checkForSyncResponses(wrapper);
            asyncResponse = IAsyncAdapter.ResponseCode.dontWantMsg;
            if (!syncResponse) {
                asyncResponse = checkForASyncResponses(wrapper);
            }
            if (!syncResponse && !asyncResponse.equals(IAsyncAdapter.ResponseCode.wantMsgAndConsume)) {
                if (wrapper.getMessageType() == 3) {
                    ComponentState.trace1("*** Enqueueing a synchronous response! ***",
                            3840);
                }
                mInputQueue.push(wrapper);
                /*
                 * notify the main AWT thread that something has arrived and it should go
                 * retrieve it from the processing queue
                 */
                synchronized (mMonitor) {
                    mMonitor.notify();
                }

                // If it's a sync, check to see if it is still in the queue.
                // If so, signal main thread again via timer.
                if (wrapper.getDataMsg() instanceof SyncDataMsg) {
                    Thread.sleep(50);
                    synchronized (SYNC_LOCK) {
                        if (mInputQueue.hasMessage(wrapper) == true) {
                            if (mSyncMsgTimer == null) {
                                mSyncMsgTimer = new Timer("sync_response_timer");
                                mSyncMsgTimer.schedule(new SyncTask(wrapper), 500, 500);
                            }
                        }
                    }
                }
            }
        }

        // An SSL read can decrypt several packets at once, and the selector will not fire again
        // for them, so they are drained here.
        if (mSSLChannel != null) {
            processPendingSSLPackets(selKey);
        }
    }

    /***
     * Handles an edge condition introduced by secure sockets: several messages may be pending in
     * the secure channel after one read, so they are read and dispatched here until none remain.
     * 
     * @param selKey
     *            Key representing the channel to read.
     */
    private void processPendingSSLPackets(SelectionKey selKey) throws Exception {
        DataMsgWrapper wrapper;
        IAsyncAdapter.ResponseCode asyncResponse;

        while (mSSLChannel.hasPendingPackets()) {
            if (readPacket(selKey) < 0) {
                ComponentState.trace1("Session timed out without a response",
                        3840);
                selKey.cancel();
                return;
            }
            wrapper = packetDecoder();
            if (ComponentState.getTrace(256)) {
                System.out.print("Received ");
                if (wrapper != null && wrapper.getDataMsg() != null) {
                    IDataMsg msg = wrapper.getDataMsg();
                    String sMsgToPrint;
                    if (msg instanceof SyncDataMsg) {
                        SyncDataMsg dummySync;
                        dummySync = (SyncDataMsg) msg;
                        sMsgToPrint = "(SYNC) "
                                + dummySync.callMessage().getClass().getSimpleName();
                    } else {
                        sMsgToPrint = msg.getClass().getSimpleName();
                    }
                    System.out.println(sMsgToPrint + ", [Client Proxy: "
                            + wrapper.getRouteInfo().mClientProxyHandle + "]");
                } else {
                    System.out.println("a continued message");
                }
            }

            if (wrapper != null) {
                // Only a sync response can be consumed here.
                boolean syncResponse = checkForSyncResponses(wrapper);
                asyncResponse = IAsyncAdapter.ResponseCode.dontWantMsg;
                if (!syncResponse) {
                    asyncResponse = checkForASyncResponses(wrapper);
                }
                if (!syncResponse && !asyncResponse.equals(IAsyncAdapter.ResponseCode.wantMsgAndConsume)) {
                    if (wrapper.getMessageType() == 3) {
                        ComponentState.trace1("*** Enqueueing a synchronous response! ***",
                                3840);
                    }
                    mInputQueue.push(wrapper);

                    // Perform a notifyAll because we may have synchronous messages pending
                    // as well.
                    synchronized (mMonitor) {
                        // notifyAll is used here, while readRequest uses notify, so every thread
                        // waiting on the monitor wakes.
                        mMonitor.notifyAll();
                    }

                }
            }
        }
    }

    /**
     * Read until the buffer is full and we have a complete message.
     * 
     * @param selKey
     *            Key representing the channel from which to read
     * 
     * @return total number of bytes read, or -1 on failure
     */
    private int readPacket(SelectionKey selKey) throws Exception {
        assert (selKey != null);
        SocketChannel channel = (SocketChannel) selKey.channel();
        int numRead = 0;
        int packetSize;
        int retryCount = 0;
        int bytesread = 0;
        try {
            mPacketBuffer.position(0);
            mPacketBuffer.limit(4); // read the packet size
            for (bytesread = 0; bytesread < mPacketBuffer.limit();) {
                numRead = read(channel, mPacketBuffer);
                if (numRead == -1) {
                    ComponentState.trace1("Error reading packet size",
                            3840);
                    // An end-of-stream while reading the size is retried up to 5 times, 800 ms
                    // apart (about 4 seconds in all), before it is treated as a failure; a -1
                    // while reading the body fails at once.
                    if (retryCount++ < 5) {
                        synchronized (this) {
                            wait(800);
                        }
                    } else {
                        throw new java.io.IOException("Error reading packet size");
                    }
                } else {
                    bytesread += numRead;
                }
            }
            mPacketBuffer.flip();
            // The first 4 bytes of every packet are a big-endian int giving its total size,
            // including those 4 bytes; a value of 0, a negative value, or one above the 34000-byte
            // buffer capacity aborts the read and closes the connection.
            packetSize = mPacketBuffer.getInt(0);
            if (packetSize <= 0 || packetSize > mPacketBuffer.capacity()) {
                ComponentState
                        .trace1("Error interpreting packet size", 3840);
                throw new IOException("Error interpreting packet size");
            }
            // Put the buffer back for read
            mPacketBuffer.position(mPacketBuffer.limit());
            mPacketBuffer.flip();
            // Now read the remainder of the packet; the size counts the 4 bytes already read
            mPacketBuffer.position(mPacketBuffer.limit());
            // The size includes the 4-byte prefix, so for packetSize 100 the loop below reads 96
            // more bytes into offsets 4 through 99, and bytesread ends at 100.
            mPacketBuffer.limit(packetSize);
            while (bytesread < packetSize) {
                numRead = read(channel, mPacketBuffer);
                if (numRead == -1) {
                    ComponentState.trace1("Error reading packet size", 3840);
                    throw new IOException("Error reading packet size");
                }
                bytesread += numRead;
            }
            // After the flip, position is 0 and limit is packetSize, so the decoders see the whole
            // packet, size prefix included.
            mPacketBuffer.flip();
        } catch (java.io.IOException e) {
            if ((ComponentState.getTrace() & 0xf00) != 0) {
                e.printStackTrace();
            }
            // A resilient connection that drops waits to be reconnected instead of closing.
            if (mReconnectReadThread != null && mReconnectReadThread.GetReconnectSettings().isReconnectEnabled()
                    && mReconnectReadThread.GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.CONNECTED) {
                disconnectThread();
                return -1;
            }
            // On a read failure, all waiting sync and async registrations are dropped, so their
            // threads are never interrupted with a response; a connection being logged off
            // (stopThread) closes nothing more: the processor may already be another connection.
            if (mErrorReporting) {
                ErrorDispatcher.getErrorDispatcher().dispatchError((short) -101);
                forceCloseProcessor();
            }
            return -1;
        }
        return bytesread;
    }

    private void forceCloseProcessor() {
        mSyncRequests.clear();
        mASyncRequests.clear();
        if (DataServerProxy.isStatisticsPortal()) {
            TraceSettings
                    .trace1(
                            "DataReadThread: forceCloseProcessor",
                            0x1000000);
            ServerConnectionMgr.disconnectServerConnection(((RemoteServerComm) getServerConnection())
                    .getConnectionID());
        } else if (DataServerProxy.isServerAdmin()) {
            TraceSettings
                    .trace1(
                            "DataReadThread: forceCloseProcessor",
                            0x1000000);
            DataServerProxy.disconnectCommonAdmin(mReadChannel);
        } else {
            ComponentState.setProcessorAvailable(false);
            DataServerProxy.getDataProxy().disconnect(false);
        }
    }

    /**
     * After an entire packet's worth of data has been read into the mPacketBuffer, create a message
     * object and populate it.
     * 
     * @return The constructed DataMsgWrapper object.
     */
    private DataMsgWrapper packetDecoder() {
        DataMsgWrapper msgWrapper = null;
        // A message split over several packets is assembled in mPendingBuffer; mMoreData stays
        // true until a packet arrives whose continuation flag is zero, and only then is the
        // assembled message decoded.
        if (mMoreData == true) {
            mMoreData = readContinuedMessage();
            if (mMoreData == false) {
                ComponentState.trace1("Finish continued", 256);
                // Flips the accumulated bytes for reading; the whole first packet, headers
                // included, sits at offset 0 so readMessage can parse its preheader.
                mPendingBuffer.limit(mPendingBuffer.position());
                mPendingBuffer.position(0);
                msgWrapper = readMessage(true);
            }
        } else {
            mPendingBuffer.clear();
            putPendingMessageBytes(mPacketBuffer);
            mPendingBuffer.limit(mPendingBuffer.position());
            mPendingBuffer.position(0);
            msgWrapper = readMessage(false);
            // A null result here means the first packet announced a continuation. A message that
            // fails to serialize also returns null, but its continuation flag is clear, so this
            // flag stays false.
            mMoreData = (msgWrapper == null && mPendingBuffer.getShort(16) != 0);
        }
        return msgWrapper;
    }

    /**
     * Read packet from the mPendingBuffer and create the message. mPendingBuffer should be in flip
     * mode when we enter here.
     * 
     * @return The decoded message wrapper; null if the message continues in a later packet or
     *         could not be read, an empty wrapper if the message could not be instantiated.
     */
    private DataMsgWrapper readMessage(boolean bWasContinued) {
        int interpreterEnd;
        int position = mPendingBuffer.position();
        // With bWasContinued true the continuation flag of the first packet is still set, so its
        // result is deliberately ignored and decoding goes on.
        if (readPreheader(mPacketReadInfo) == true) {
            if (!bWasContinued) {
                // Moving to the limit consumes the first fragment; later fragments are appended
                // after it by readContinuedMessage.
                mPendingBuffer.position(mPendingBuffer.limit());
                return null;
            }
        }
        readRouteInfo(mPacketReadInfo);
        IDataMsg msg = instantiateReadMsg(mPacketReadInfo);
        if (msg == null) {
            ComponentState.trace1(
                    "Error instantiating IDataMsg in DataReadThread", 3840);
            // An empty wrapper, not null, is returned, so packetDecoder does not treat an unknown
            // or null message as a continuation.
            return DataMsgWrapper.getDataMsgWrapper();
        }

        // The message body starts after the packet header plus a fixed 54-byte block;
        // instantiateReadMsg uses the same offset, and the two must stay in step.
        interpreterEnd = position + mPacketReadInfo.headerSize
                + 54;
        mPendingBuffer.position(interpreterEnd);
        DataMsgWrapper wrapper = null;
        if (msg.serialize(new ReceiverDataStream(mCharSetName, mPendingBuffer)) == true) {
            wrapper = DataMsgWrapper.getDataMsgWrapper();
            wrapper.setDataMsgInfo(msg, mPacketReadInfo.verb,
                    mPacketReadInfo.synchronous, mPacketReadInfo.msgId,
                    mPacketReadInfo.headerType);
            wrapper.setRouteInfo(mRouteInfo);
            if (mPacketReadInfo.headerType == 3) {
                wrapper.setNetResult(mPacketReadInfo.netResult);
                if (mPacketReadInfo.netResult != 0) {
                    ErrorDispatcher.getErrorDispatcher().dispatchError(mPacketReadInfo.netResult);
                }
            }
        } else {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -5);
        }
        return wrapper;
    }

    /**
     * Call MsgSignature.getMsg and return the msg
     * 
     * @param data
     *            object containing info about the read packet.
     * 
     * @return IDataMsg object upon success, null otherwise.
     */
    private IDataMsg instantiateReadMsg(PacketReadData data) {
        int interpreterOffset = mPendingBuffer.position() + data.headerSize
                + 54;
        // Read message description
        short dataMsgFlag = mPendingBuffer.getShort(interpreterOffset);
        interpreterOffset += 2;
        // A flag of 0 means a data message follows and anything else means none; the assert only
        // fires when assertions are enabled.
        assert (dataMsgFlag == 0 || dataMsgFlag == 1);
        // A non-zero flag marks a null data message
        if (dataMsgFlag != 0) {
            return null;
        }

        int msgNamePlusPackageTag = mPendingBuffer.getShort(interpreterOffset);
        interpreterOffset += 2;
        // A tag of 1 marks that a name follows, prefixed by an 8-byte length; any other tag is
        // rejected.
        if (msgNamePlusPackageTag != 1) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -7);
            return null;
        }
        long rawStringLen = mPendingBuffer.getLong(interpreterOffset);
        interpreterOffset += 8;
        // The name length is checked against the bytes remaining before the int cast and
        // allocation, so a corrupt length cannot cause a huge array or read past the limit.
        if (rawStringLen < 0 || rawStringLen > mPendingBuffer.limit() - interpreterOffset) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -7);
            return null;
        }
        int stringLen = (int) rawStringLen;
        // create a String from the byte array...
        byte[] temp = new byte[stringLen];
        for (int i = 0; i < stringLen; ++i) {
            temp[i] = mPendingBuffer.get(interpreterOffset + i);
        }
        interpreterOffset += stringLen;

        String name = null;
        try {
            name = new String(temp, mCharSetName);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
            return null;
        }

        IDataMsg msg = MsgSignature.getMsg(name);

        // Unknown slave process info messages are silently ignored.
        if (msg == null) {
            // This message name gets no error dispatch when it has no registered signature; the
            // caller then returns an empty wrapper for it.
            if (name.equals("VFramework::SlaveProcessInfoMsg")) {
                return null;
            }
            ComponentState.trace("!!! Received unknown server msg: " + name
                    + " !!!");
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
            return null;
        }
        return msg;
    }

    /**
     * Copies required fields from the mPendingBuffer and sets values in the mRouteInfo object.
     * Only packet metadata is altered in the data input object.
     * 
     * @param data
     *            PacketReadData object to be populated.
     */
    private void readRouteInfo(PacketReadData data) {
        int startOfRouteInfo = mPendingBuffer.position();
        mRouteInfo.reset();

        // Field offsets are measured from the packet start, the size prefix included. Types 2 and
        // 3 keep the message id and server handles at different offsets, and only type 3 carries a
        // net result.
        mRouteInfo.mClientRouteHandle = mPendingBuffer.getShort(startOfRouteInfo + 10);
        mRouteInfo.mClientProxyHandle = mPendingBuffer.getInt(startOfRouteInfo + 12);

        if (data.headerType == 1 || data.headerType == 2) {
            // For plain data msgs and async msgs
            data.verb = mPendingBuffer.getShort(startOfRouteInfo + 24);
        }
        if (data.headerType == 2) {
            // got a non synchronous data msg
            data.msgId = mPendingBuffer.getInt(startOfRouteInfo + 28);
            mRouteInfo.mServerProxyHandle = mPendingBuffer.getInt(startOfRouteInfo + 40);
            mRouteInfo.mServerRouteHandle = mPendingBuffer.getShort(startOfRouteInfo + 44);
        } else if (data.headerType == 3) {
            // got a sync response msg
            data.msgId = mPendingBuffer.getInt(startOfRouteInfo + 24);
            mRouteInfo.mServerProxyHandle = mPendingBuffer.getInt(startOfRouteInfo + 36);
            mRouteInfo.mServerRouteHandle = mPendingBuffer.getShort(startOfRouteInfo + 40);
            data.netResult = mPendingBuffer.getShort(startOfRouteInfo + 30);
            ComponentState.trace1("Sync NETRESULT: " + data.netResult + ", MsgId: " + data.msgId,
                    256);
        }

        if (data.headerType == 3) {
            // it's the response to a sync message, so the request id can be released for reuse.
            DataWriteThread.releaseRequestId(data.msgId);
        }
    }

    /**
     * Called from readMessage() to read the header size, header type, etc.
     * 
     * @param data
     *            object containing info about the read packet.
     * 
     * @return Continued message flag. True if the message is continued in the next packet, meaning
     *         there is at least one more packet to process.
     */
    private boolean readPreheader(PacketReadData data) {
        int startOfPreheader = mPendingBuffer.position();

        data.init();

        data.packetSize = mPendingBuffer.remaining();
        data.headerSize = mPendingBuffer.getShort(startOfPreheader + 4);

        data.headerType = mPendingBuffer.get(startOfPreheader + 6);
        // An out-of-range header type is only traced; decoding still goes on with that value.
        if (data.headerType < 1
                || data.headerType > 4) {
            ComponentState.trace1("Error reading packet header", 3840);
        }
        // Every header type except plain data is treated as synchronous
        data.synchronous = (data.headerType != 1) ? true : false;

        // The 16-bit continuation flag at offset 16 is non-zero when more packets follow.
        return (mPendingBuffer.getShort(startOfPreheader + 16) != 0) ? true : false;
    }

    /**
     * Accumulates data from mPacketBuffer to mPendingBuffer.
     * 
     * @param buffer
     *            ByteBuffer to copy from.
     */
    private void putPendingMessageBytes(ByteBuffer buffer) {
        if ((mPendingBuffer.position() + buffer.remaining()) > mPendingBuffer.capacity()) {
            // When the message would overflow, the buffer grows to twice the bytes needed, on the
            // heap rather than direct. For example, 30000 bytes held plus 5000 incoming gives
            // 70000. The grown buffer is kept for later messages.
            ByteBuffer bigger = ByteBuffer.allocate(2 * (mPendingBuffer.position() + buffer
                    .remaining()));
            bigger.order(ByteOrder.BIG_ENDIAN);
            mPendingBuffer.limit(mPendingBuffer.position());
            mPendingBuffer.position(0);
            bigger.put(mPendingBuffer);
            mPendingBuffer = bigger;
        }
        // The limit is set exactly to the end of the incoming bytes so put cannot overflow;
        // packetDecoder then flips using position.
        mPendingBuffer.limit(mPendingBuffer.position() + buffer.remaining());
        mPendingBuffer.put(buffer);
    }

    /**
     * A message continues in the packet just read. Appends the packet body to mPendingBuffer.
     * 
     * @return Continued msg in next packet flag. True if there is more data.
     */
    private boolean readContinuedMessage() {
        int position = mPacketBuffer.position();
        // The continuation packet must start at its size prefix, which readPacket guarantees by
        // flipping to position 0.
        int packetSize = mPacketBuffer.getInt(position);
        assert (packetSize == mPacketBuffer.remaining());
        short headerSize = mPacketBuffer.getShort(position + 4);
        byte headerType = mPacketBuffer.get(position + 6);
        assert (headerType >= 1 && headerType <= 4);
        short preheaderMsg = mPacketBuffer.getShort(position + 16);
        // Continuation packets have their own header skipped, so only their bodies are appended
        // after the first packet's bytes.
        mPacketBuffer.position(position + headerSize);
        assert (mPacketBuffer.remaining() == packetSize - headerSize);
        putPendingMessageBytes(mPacketBuffer);
        return (preheaderMsg != 0) ? true : false;
    }

    /**
     * Determine if the message is being waited on by a sync thread. Forward the response to that
     * thread if so.
     * 
     * @param msg
     *            Message just read
     * @return true if the message is consumed
     */
    protected boolean checkForSyncResponses(DataMsgWrapper msg) {
        if (msg.getMessageType() != 3) {
            return false;
        }
        // it's the response to a sync message. We look up the request ID in
        // the map, find the thread that is waiting for the reponse, and notify.
        Integer id = msg.getRequestId();
        // The map is read under mLock, as registrations add to it under mLock from other
        // threads.
        synchronized (mLock) {
            if (mSyncRequests.containsKey(id)) {
                MsgWait w = mSyncRequests.get(id);
                w.setMsgWrapper(msg);
                Thread wakeup = w.getWakeupThread();
                // The waiter is interrupted rather than notified, so it must be blocked in an
                // interruptible wait after calling listenForMessage. Locking on msg here gives no
                // mutual exclusion with that thread.
                synchronized (msg) {
                    wakeup.interrupt();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if the message is being waited on by an async thread. Forward the response to that
     * thread if so.
     * 
     * @param msg
     *            Message just read
     * @return the response code of the adapter that wants the message, or dontWantMsg
     */
    protected IAsyncAdapter.ResponseCode checkForASyncResponses(DataMsgWrapper msg) {
        IAsyncAdapter.ResponseCode desire;

        if (msg.getMessageType() == 1) {
            // it's a message sent without a request/response pair.
            // Check all the registered sinks and find one that wants the message.
            Map<IAsyncAdapter, MsgWait> snapshot;
            synchronized (mLock) {
                snapshot = new HashMap<IAsyncAdapter, MsgWait>(mASyncRequests);
            }
            for (Map.Entry<IAsyncAdapter, MsgWait> pair : snapshot.entrySet()) {
                IAsyncAdapter sink = pair.getKey();
                desire = sink.wantMessage(msg);
                // Only the first adapter in HashMap iteration order that wants the message
                // receives it; that order is unspecified.
                if (!desire.equals(IAsyncAdapter.ResponseCode.dontWantMsg)) {
                    MsgWait w = pair.getValue();
                    w.setMsgWrapper(msg);
                    Thread wakeup = w.getWakeupThread();
                    synchronized (msg) {
                        wakeup.interrupt();
                    }
                    return desire;
                }
            }
            return IAsyncAdapter.ResponseCode.dontWantMsg;
        }
        return IAsyncAdapter.ResponseCode.dontWantMsg;
    }

    /**
     * Call read on the proper SocketChanel. If there is an SSL connection, read decrypted input
     */
    private int read(SocketChannel channel, ByteBuffer buffer) throws IOException {
        int n = (mSSLChannel != null) ? mSSLChannel.read(channel, buffer) : channel.read(buffer);
        if (n > 0 && mReconnectReadThread != null)
            mReconnectReadThread.AddReconnectBytesRecvd(n);
        return n;
    }

    /** Turns read-error reporting back on, e.g. before a new logon attempt. */
    public void EnableErrorReporting() {
        mErrorReporting = true;
    }

    /**
     * The connection is down: stop reading the old channel, report no errors from it, and wait
     * until AssignReconnectObject hands over the new one.
     */
    public void disconnectThread() {
        mErrorReporting = false;
        mDisconnected = true;
        if (mReconnectReadThread != null)
            mReconnectReadThread.SetDisconnected();
        mReadSelector.wakeup();
    }

    /** Takes the reconnect object and the channels of a (re)established connection. */
    public synchronized void AssignReconnectObject(ReconnectReadThread reconnectReadThread,
            SocketChannel channel, SSLSocketChannel sslChannel) {
        mReconnectReadThread = reconnectReadThread;
        mSSLChannel = sslChannel;
        if (channel != null && channel != mReadChannel) {
            mReadChannel = channel;
            mChannelChanged = true;
        }
        mDisconnected = false;
        mErrorReporting = true;
        notifyAll();
        mReadSelector.wakeup();
    }

    /**
     * Get the IServerComm object for this thread
     * 
     * @return The connection
     */
    public IServerComm getServerConnection() {
        return mServerConnection;
    }

    /** Inner class to handle waiting on server requests. */
    private class MsgWait {
        /** The object that should be interrupted to tell a msg has arrived. */
        private Thread mWakeupThread = null;

        /** Contains the received message, once a response has arrived. */
        private DataMsgWrapper mMsgWrapper = null;

        /**
         * Constructor associates a thread with the wait op.
         * 
         * @param waitingThread
         *            The thread to alert once the response has arrived.
         */
        public MsgWait(Thread waitingThread) {
            mWakeupThread = waitingThread;
        }

        /**
         * Get the mWakeupThread thread.
         * 
         * @return The thread to be awaken.
         */
        public Thread getWakeupThread() {
            return mWakeupThread;
        }

        /**
         * Set the mMsgWrapper member
         * 
         * @param msg
         *            The received message.
         */
        public void setMsgWrapper(DataMsgWrapper msg) {
            mMsgWrapper = msg;
        }

        /**
         * Get the mMsgWrapper member.
         * 
         * @return The received message.
         */
        public DataMsgWrapper getMsg() {
            return mMsgWrapper;
        }
    }

    /**
     * Timer task to re-send the notify signal if a sync resposne is still in queue.
     * 
     */
    class SyncTask extends TimerTask {
        /** Message wrapper for task */
        private DataMsgWrapper mMsgWrapper;
        /** Times of reposting */
        private int mCount = 0;

        /**
         * Constructor.
         * 
         * @param msg
         *            The current message wrapper
         */
        public SyncTask(DataMsgWrapper msg) {
            mMsgWrapper = msg;
        }

        /**
         * Test if still in queue and repost if so. Kill self if not.
         * 
         * @see java.util.TimerTask#run()
         */
        @Override
        public void run() {
            if (mInputQueue.hasMessage(mMsgWrapper) == true) {
                TraceSettings.trace1("==> SYNC MESSAGE STILL IN QUEUE(" + mCount++ + ") <==",
                        3840);
                synchronized (mMonitor) {
                    mMonitor.notifyAll();
                }
            } else {
                // The timer cancels itself once the message leaves the queue; SYNC_LOCK keeps this
                // in step with readRequest creating a new timer.
                synchronized (SYNC_LOCK) {
                    if (mSyncMsgTimer != null) {
                        mSyncMsgTimer.cancel();
                        mSyncMsgTimer = null;
                        mMsgWrapper = null;
                    }
                }
            }
        }
    }

    /**
     * Inner class to hold read packet info
     * 
     */
    class PacketReadData {
        /** Unique message ID */
        int msgId;
        /** Packet size in bytes */
        int packetSize;
        /** Header size in bytes */
        short headerSize;
        /** Netresult code */
        short netResult;
        /** Server verb for the message */
        short verb;
        /** Flag for sync msgs */
        boolean synchronous;
        /** Header type */
        byte headerType;

        /**
         * Set up default values.
         * 
         */
        PacketReadData() {
            init();
        }

        /**
         * Initialize values for a fresh read.
         * 
         */
        void init() {
            msgId = -1;
            packetSize = 0;
            headerSize = 0;
            netResult = 0;
            verb = 0;
            synchronous = false;
            headerType = 0;
        }
    }

    // Inner class for lock specific to the sync msg timer facility.
    private class Sync {

    }
}
