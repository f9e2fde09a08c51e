/*
 * Keeps one client link to a server over a plain or SSL TCP socket and moves messages over it. It
 * connects, starts the read, write and receiver threads that supply the send and receive queues,
 * logs on, and passes each incoming message to MsgDispatcher. A remote logon has two stages: log
 * on to a parent process, ask it for a child port, log off, then connect and log on again to that
 * child and request packages. A local logon launches a server process and logs on to its port on
 * the loopback address. Logon methods set ComponentState's processor flag true before connecting
 * and set it to the outcome at the end; reconnect settings from the logon reply let reconnect()
 * resume the session over a second channel.
 */
package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.comp_util.MessageQueue;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.SlaveRefDataMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.LogonCallDataMsg;
import com.qualara.java_client.core.server.messages.LogonReturnDataMsg;
import com.qualara.java_client.core.server.messages.PackageRequestDataMsg;
import com.qualara.java_client.core.server.messages.ProxyInfoDataMsg;
import com.qualara.java_client.core.server.messages.RemoteClientInfoDataMsg;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCommand;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.FOpenPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.UtilityPkg;
import com.qualara.java_client.core.server.ssl.SSLChannelFactory;
import com.qualara.java_client.core.server.ssl.SSLHandlerThread;
import com.qualara.java_client.core.server.ssl.SSLSocketChannel;
import com.qualara.java_client.core.server.ssl.SSLSocketClient;
import com.qualara.java_client.core.sso.SsoClient;
import com.qualara.launcher.LocalServerLauncher;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractAction;

/**
 *  This class provides the interface to the Client Processor.
 *  The TCP Communication Client Processor provides the ability to talk
 *  over TCP to a remotely located server.
 */
public class RemoteServerComm implements IServerComm {
	
	/**
	 * Default wait for a synchronous reply, passed on as the timeout in milliseconds, so 90000 is
	 * 90 seconds.
	 */
	private static final int MSG_TIMEOUT = 90000;
    
	/**
	 * These two values are both timeouts and markers: sendSynchronousMessage skips its error
	 * dispatch when the timeout equals either one. That is why the GET_CELLS wait is 90001 and not
	 * MSG_TIMEOUT; a caller passing plain 90000 still gets the error.
	 */
	public static final int GET_CELLS_MSG_TIMEOUT = 90001;
	/**
	 * Wait of about 20 seconds used by pingServer; a missing reply at this timeout dispatches no
	 * error, so doLogon can report its own code instead.
	 */
	public static final int PING_SERVER_MSG_TIMEOUT = 20001;
	    
    /**
     * Both queues are null until startThreads fetches them from the write and read threads, and
     * the send methods return early while the send queue is null.
     */
    private MessageQueue mSendQueue = null;
    private MessageQueue mReceiveQueue = null;
    /**
     * Read, write and receiver threads are created together in startThreads and set back to null
     * by logoff and logoffCommonAdmin.
     */
    private DataReadThread mReadThread = null;
    private DataWriteThread mWriteThread = null;
    /**
     * Exists only once configureReconnect has reached the reconnect server; while null,
     * GetReconnectState reports DISABLED.
     */
    private ReconnectReadThread mReconnectReadThread = null;
	
    /**
     * For SSL links this is the socket channel taken from SSLSocketClient, and mSSLChannel holds
     * the wrapper around it.
     */
    private SocketChannel mChannel = null;
    private SSLSocketChannel mSSLChannel = null;
    /**
     * Separate channel to the reconnect port given in the logon reply, opened by
     * ConnectToReconnectServer.
     */
    private SocketChannel mReconnectChannel = null;

    /**
     * Starting encoding for new read and write threads; setCharsetName also changes it on threads
     * already running.
     */
    private String mCharSetName = "US-ASCII";
    private MsgReceiverThread mMsgReceiverThread = null;
    /**
     * Built with this instance; it pairs synchronous replies with request ids and waits for
     * asynchronous replies.
     */
    private MsgDispatcher mMsgDispatcher = new MsgDispatcher(this);
    /**
     * Starts at -1; sendSynchronousMessage raises it before a send and lowers it after the wait,
     * so calls one after another reuse the same id, 0 for the first, unless an exception skips the
     * decrement.
     */
    private int mRequestId = -1;

    /**
     * Package handles and helpers built on them stay null until loadPackages runs.
     */
    private FOpenPkg mFOpenPkg;
    private RemoteFileSystemView mRemoteFileSystemView;
    private BackendPkg mBackendPackage;
    private UtilityPkg mUtilityPackage;
    private LicenseManager mLicenseManager;
    private OutputManager mOutputManager;
    private UtilityProxy mUtilityProxy;
    private SyntaxMgr mSyntaxMgr;
    
    
    /**
     * The receive action is what MsgReceiverThread fires; it drains the receive queue on that
     * thread. Each instance gets its own PackageMgr, which getPkgMgr returns.
     */
    public RemoteServerComm() {
        mReceiveAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The action can fire before startThreads has fetched the receive queue, and
                // processMessages would fail on a null queue.
                if (mReceiveQueue != null)
                    processMessages();
            }
        };
        mPackageMgr = PackageMgr.createNewPkgMgr();
    }


    /**
     * A clone of the server passed to a logon method; its port is changed to the child port, and
     * logoff sets it to null.
     */
    private ServerObject mServer = null;
    
    /**
     * Port of the first connection, kept while mServer moves to the child port; getServerObject
     * reports it and doLogon puts it into SSO principal names.
     */
    private int mParentPortNo = 0;
    
    /**
     * Set once in the constructor and handed to every MsgReceiverThread.
     */
    private AbstractAction mReceiveAction = null;

    private PackageMgr mPackageMgr = null;
    
    /**
     * Validation value from the last logon reply; 0 before any logon.
     */
    private short mValidation = 0;
    
    /**
     * When true, isConnected ignores ComponentState and HandleLogonResponse skips the data-free
     * client setting; set by the three-argument logon and never cleared here.
     */
    private boolean mCommonAdminUse = false ;

    /**
     * Holds the greeting from a logon reply, or a resource string built on an SSL or SSO failure;
     * getLogonErrorMsg returns it.
     */
    private String mLogonErrorMsg = null;
    
    /************** begin local server launch data **********************/
    // Note: this monitor object provides syncrhonized access to
    //  methods and variables that are used from other threads
    private final String mMonitor = new String("");
    /**
     * Created on first localLogon and kept; logoff waits on it for a local server to exit.
     */
    private LocalServerLauncher mLocalServerLauncher = null;
    /************** end local server launch data **********************/
    
    private ReconnectSettings m_ReconnectSettings = new ReconnectSettings();
   
    /**
     * Byte size of the last logon reply wrapper, handed to ReconnectReadThread.initializeSettings
     * through configureReconnect; -1 until a logon reply arrives.
     */
    private int mByteSize =-1;
    
    /**
     * Only stored and returned by setConnectionID and getConnectionID.
     */
    private String mConnectionID;

    /**
     * True only while connected to a server whose isLocalServer reports false.
     */
    public boolean isRemote() {
        return isConnected() && !mServer.isLocalServer();
    }

    /**
     * DISABLED before reconnect has been configured and after logoff, which sets the reconnect
     * thread to null.
     */
    @Override
    public ReconnectReadThread.ReconnectStateEnum GetReconnectState() {
        if (mReconnectReadThread == null) return ReconnectReadThread.ReconnectStateEnum.DISABLED;
        return mReconnectReadThread.GetReconnectState();
    }
    /**
     * Closes the main channel if it is connected, swallowing a close failure so that the read
     * thread is still told to disconnect; requires a read thread to exist.
     */
    @Override
    public void enterDisconnectedState() {
        if ((mChannel != null) && (mChannel.isConnected())) {
            try
            {
                mChannel.close();
            }
            catch(IOException ee)
            {
                //do nothing  just dont propagate.
            }
        }
        mReadThread.disconnectThread();       
    }
    
    /**
     * Does nothing when there is no reconnect thread.
     */
    @Override
    public void SetReconnectState(ReconnectReadThread.ReconnectStateEnum eState) {
        if (mReconnectReadThread != null) mReconnectReadThread.SetReconnectState(eState);
    }
    
    /**
     * Without a reconnect thread a new default settings object is returned; logonToChildProcess
     * reads the reconnect port from here when reconnecting.
     */
    public ReconnectSettings GetReconnectSettings() {
        if (mReconnectReadThread == null)
            return new ReconnectSettings();
        return mReconnectReadThread.GetReconnectSettings();
    }
    
    /**
     *  Sets the character set encoding, also on the running read and write threads.
     *
     * @param pCharSetName The new character set name
     */
    public void setCharsetName(String pCharSetName) {
        // Stored first so that threads created later by startThreads also start with the new name.
        mCharSetName = pCharSetName;
        if (mReadThread != null) {
            mReadThread.setCharsetName(pCharSetName);
        }
        if (mWriteThread != null) {
            mWriteThread.setCharsetName(pCharSetName);
        }
    }

    /**
     *  Gets the character set encoding.
     *
     * @return character set name
     */
    public String getCharSetName() {
        return mCharSetName;
    }

    /**
     *
     * @return Returns the ServerObject for the current connection
     *         exception is logged and null is returned.
     */
    public ServerObject getServerObject() {
        // Returns a clone with the port set back to the parent port, so callers see the address
        // first logged on to and not the child port. Null when not logged on or when cloning
        // fails.
        ServerObject server = null;
        try {
            if (mServer != null) {
                server = (ServerObject) mServer.clone();
                server.setPort(mParentPortNo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return server;
    }

    public synchronized DataMsgWrapper sendSynchronousMessage(IDataMsg dataMsg,
                                                              String pcType,
                                                              short priority,
                                                              RouteInfo routeInfo) {
        // Same as the five-argument form with MSG_TIMEOUT, so a missing reply dispatches an error.
        return this.sendSynchronousMessage(dataMsg, pcType, priority, routeInfo, MSG_TIMEOUT);
    }

    /**
     * This method is used to sending synchronous messages to the server - It
     * returns the acknowledge message.
     * When used for GET_CELLS.. do not display message when time-out occurs
     *
     * @param timeout time out in milliseconds
     * @return Returns the response wrapper, or null if none arrived.
     */
    public synchronized DataMsgWrapper sendSynchronousMessage(IDataMsg dataMsg,
                                                              String pcType,
                                                              short priority,
                                                              RouteInfo routeInfo, int timeout) {

        // Returns null without queuing anything and without dispatching an error.
        if (!isConnected() || mSendQueue == null || dataMsg == null) {
            return null;
        }
        DataMsgWrapper dataMsgWrapper = null; // response
        // Local vars
        SyncDataMsg syncDataMsg = new SyncDataMsg();
        try {
            // The request is wrapped in a SyncDataMsg together with pcType, the name of the reply
            // type the caller expects, for example "VFramework::VLogonReturn" in doLogon.
            syncDataMsg.initialize(dataMsg, pcType);
            mRequestId++;
            DataMsgWrapper expDataMsgWrapper = DataMsgWrapper.getDataMsgWrapper();
            // The wrapper is marked with true and the current request id so the dispatcher can
            // match the reply; the asynchronous sends use false, id 0 and a different type byte.
            expDataMsgWrapper.setDataMsgInfo(syncDataMsg, priority, true, mRequestId, (byte) 2);
            expDataMsgWrapper.setRouteInfo(routeInfo);
            // Registration comes before the push so that a reply arriving before
            // waitForSyncResponse starts can still be matched to this id.
            mMsgDispatcher.listenForSyncResponse(mRequestId);
            mSendQueue.push(expDataMsgWrapper);
            // Blocks until the reply or the timeout; since the method is synchronized, other
            // synchronous sends on this object wait for it too.
            dataMsgWrapper             =  mMsgDispatcher.waitForSyncResponse(mRequestId, timeout);
            mRequestId--;
        }
        catch (Exception ee) {
            ee.printStackTrace();
        }

        // A missing reply dispatches error -28 unless the timeout is one of the two quiet marker
        // values.
        if (dataMsgWrapper == null &&
            timeout != GET_CELLS_MSG_TIMEOUT &&
            timeout != PING_SERVER_MSG_TIMEOUT) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -28);
        }
        return dataMsgWrapper;
    }
    
    /**
     * Unlike the other senders, this also queues while the reconnect state is DISCONNECTED or
     * RECONNECT_TRANSITION, so replies can wait on the send queue while the link is being
     * restored. Type byte 3, request id 0, no wait for an answer.
     */
    public boolean sendSynchronousResponse( IDataMsg dataMsg,
                                            short priority, 
                                            RouteInfo routeInfo)
    {
        if (mSendQueue == null || dataMsg == null) return false;
        boolean bReconnecting = GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED ||
                                GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION;
        if (!isConnected() && !bReconnecting)
            return false;
        boolean result = false;
        try 
        {
           DataMsgWrapper dataMsgWrapper = DataMsgWrapper.getDataMsgWrapper();
           dataMsgWrapper.setDataMsgInfo(dataMsg, priority, false, 0, (byte) 3);
           dataMsgWrapper.setRouteInfo(routeInfo);
           mSendQueue.push(dataMsgWrapper);
           TraceSettings.trace1("RemoteServerComm SYNC msg put on send queue len=" + mSendQueue.qSize(), 3840);
           result = true;
        } 
        catch (Exception e) 
        { 
            e.printStackTrace();
        }
        return result;
    }
    
    
    /**
     *
     * @return  true if the message was put on the send queue.
     */
    public boolean sendAsyncMessage(IDataMsg dataMsg,
                                    short priority, 
                                    RouteInfo routeInfo) {

        // Returns false without queuing when there is no connection, no send queue or no message.
        if (!isConnected() || mSendQueue == null || dataMsg == null) {
            return false;
        }
        boolean result = false;
        try {

           DataMsgWrapper dataMsgWrapper = DataMsgWrapper.getDataMsgWrapper();
           // Queued with the caller's priority, request id 0 and no reply tracking.
           dataMsgWrapper.setDataMsgInfo(dataMsg, priority, false, 0, (byte) 1);
           dataMsgWrapper.setRouteInfo(routeInfo);
           mSendQueue.push(dataMsgWrapper);
           result = true;
        } catch (Exception e) { e.printStackTrace();  }
        return result;
    }
    
    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg dataMsg, IAsyncAdapter adapter, RouteInfo routeInfo) {
        return sendAsyncMessageAndWait(dataMsg, adapter, routeInfo, MSG_TIMEOUT);
    }
    
    /**
     * Queues the request and then an echo command on the same send queue, and waits through
     * MsgDispatcher with the caller's adapter until the expected reply or the timeout. Returns
     * null when not connected or when an exception is printed.
     */
    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg dataMsg, IAsyncAdapter adapter, RouteInfo routeInfo, int timeout) {
        
        if (!isConnected() || mSendQueue == null || dataMsg == null) {
            return null;
        }
        DataMsgWrapper dataMsgWrapper = null;
        try {

            //SEND ASYNC MESSAGE
            DataMsgWrapper reqDataMsgWrapper = DataMsgWrapper.getDataMsgWrapper();
            // The message's verb is passed where the other senders pass a priority.
            reqDataMsgWrapper.setDataMsgInfo(dataMsg, dataMsg.getVerb(), false, 0, (byte) 1);
            reqDataMsgWrapper.setRouteInfo(routeInfo);
            mSendQueue.push(reqDataMsgWrapper);
            
            //SEND ECHO MESSAGE - EXPECTED RESPONSE WILL CONTAIN DISPATCH ID
            SpsswMsgCommand spsswCommand = new SpsswMsgCommand();
            spsswCommand.initialize();
            spsswCommand.setStrCmd("_ECHO '\1REQUEST 3'.");
            DataMsgWrapper resDataMsgWrapper = DataMsgWrapper.getDataMsgWrapper();
            resDataMsgWrapper.setDataMsgInfo(spsswCommand, spsswCommand.getVerb(), false, 0, (byte) 1);
            resDataMsgWrapper.setRouteInfo(routeInfo);
            mSendQueue.push(resDataMsgWrapper);
            
            //WAIT FOR EXPECTED RESPONSE
            dataMsgWrapper = mMsgDispatcher.waitForASyncResponse(adapter, timeout);
           
        } catch (Exception e) { e.printStackTrace(); }
        
        return dataMsgWrapper;
    }
    
    

    /**
     * In normal use the ComponentState flag must also be set, so clearing it makes this report
     * false even with an open channel. That is why logon methods set the flag true before connect
     * and sendSynchronousMessage, which both test this method.
     */
    public boolean isConnected() {
        
        if( mCommonAdminUse ) {
            return mChannel != null && mChannel.isConnected() ;
        } 
        
        return ComponentState.getProcessorAvailable() && mChannel != null && mChannel.isConnected() ;
    }

    /**
     * Resumes a dropped session through the reconnect port: connects without a new logon, then
     * polls the reconnect thread until its state leaves DISCONNECTED or RECONNECT_TRANSITION.
     * Returns true only when the state reaches CONNECTED; on failure the reconnect thread is set
     * to disconnected. The processor flag ends equal to the result.
     */
    public boolean reconnect(final ServerObject pServer) throws IOException {
        boolean result = false;
        try
        {
            mServer = (ServerObject)pServer.clone();
        } catch (CloneNotSupportedException e)  {
            e.printStackTrace();
            mServer = pServer;
        }
        
        ComponentState.setProcessorAvailable(true);
        if (mChannel!=null)
        {
            // The old channel is dropped without being closed here; with mChannel null,
            // isConnected is false, so connect does not return early with the dead channel and
            // opens a new one.
            mChannel = null;//terminate old channel
        }
        result = logonToChildProcess(true);
        if (result==true)
        {
            // At most 100 passes of 50 ms, about 5 seconds, and the wait ends early if the
            // reconnect channel drops.
            int nCntr = 100;
            //wait for ReconnectReadThread object to change state from DISCONNECTED to CONNECTED
            while ((GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED || GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION) &&
                    mReconnectChannel.isConnected() == true &&
                    nCntr > 0)
            {   
                // Traces on every tenth pass: counter values 100, 90, down to 10.
                if ((nCntr%10)==0)
                {
                    Calendar timeNow = Calendar.getInstance();
                    TraceSettings.trace1("RemoteServerComm: waiting to switch from DISCONNECTED to CONNECTED" + (String.format(" %tc", timeNow)), TraceSettings.TRACE_GENERAL);
                }
                nCntr--;
                try
                {
                Thread.sleep(50);
                }
                catch (InterruptedException e)
                {}
            }
            // Only CONNECTED counts as success; a state still in transition after the 5 seconds
            // fails.
            result = (GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.CONNECTED);
            TraceSettings.trace1("RemoteServerComm: reconnect state=" + GetReconnectState().toString(), TraceSettings.TRACE_GENERAL);
            if (result==false)
            {
                //set state to not loop next time
                mReconnectReadThread.SetDisconnected();                
            }
        }
        TraceSettings.trace1("RemoteServerComm: reconnect method result: " + (result==true ? "true" : "false"), TraceSettings.TRACE_GENERAL);
        // The processor flag is left equal to the outcome, so isConnected stays false after a
        // failed reconnect.
        ComponentState.setProcessorAvailable(result);
        return result;
    }
    
    /**
     *  This method results in the TCP communication process being
     *  initialized so that data is ready to flow to the server.
     *
     * @param pServer The ServerObject to log onto.
     * @return True on successful logon
     * @throws IOException IOException
     */
    public boolean logon(final ServerObject pServer) throws IOException {
        // Returns true at once when already connected. Otherwise it logs on to the parent process,
        // which supplies a child port, logs off, and logs on to the child with resilience set. A
        // failed child logon is logged off, and the processor flag ends equal to the result.
        boolean result = false;
        if (isConnected()) {
            result = true;
        } else {
            try {
                mServer = (ServerObject) pServer.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                mServer = pServer;
            }
            // Saved before logonToParentProcess overwrites mServer's port with the child port.
            mParentPortNo = mServer.getPort();
            // Needed because connect and sendSynchronousMessage both go through isConnected, which
            // checks this flag in normal use.
            ComponentState.setProcessorAvailable(true);
            
            // Receives the caller's object, so connectSSL and doLogon record the working SSL
            // protocol, certificate index and SSO format on pServer rather than on mServer.
            result = logonToParentProcess(pServer);
            if (result) {
                
                // logon again to the child process with resilience
                mServer.setSslProtocolType(pServer.getSslProtocolType());
                mServer.setCertificateIndex(pServer.getCertificateIndex());
                mServer.setSsoAuthFormat(pServer.getSsoAuthFormat());
                // Saved because logoff sets mServer to null.
                ServerObject saveServer = mServer;
                // logon call logoff to log off daemon process
                TraceSettings.trace1("RemoteServerComm: logon call logoff to log off daemon process", TraceSettings.TRACE_GENERAL);
                // Closes the parent link and stops its threads, closes all packages and clears the
                // processor flag, so the child logon below starts a new channel and new threads.
                logoff();				
                mServer = saveServer;
                mServer.setLogonWithResilience(true);
                
                // Set again because logoff above cleared it.
                ComponentState.setProcessorAvailable(true);
                result = logonToChildProcess(false);
                // Called only for its effect; the returned instance is not kept.
                if (result)
                    LicenseManager.getLicenseManager();

                 // A failed child logon is logged off so threads started on the child channel are
                 // stopped.
                 if( !result ) {
                     // logon call logoff because logon to child process failed
                     TraceSettings.trace1("RemoteServerComm: logon call logoff because logon to child process failed", 
                                          TraceSettings.TRACE_GENERAL);
                  
                     logoff();
                 }
            }
            
            // The processor flag ends equal to the outcome of the whole logon.
            ComponentState.setProcessorAvailable(result);
        }

        return result;
    }

    /**
     * Opens the channel to the reconnect port on the same host, returning true at once if it is
     * already connected. It requires mServer and a positive reconnect port and timeout, which a
     * logon reply supplies. Exceptions only lead to a false result.
     */
    boolean ConnectToReconnectServer() {
        boolean bConnected = false;
        Selector m_selector = null;
        
        if(mReconnectChannel != null && mReconnectChannel.isConnected() == true) return true; 
        
        if((mServer == null) || m_ReconnectSettings.GetPortNumber() <=0 || m_ReconnectSettings.GetTimeOut() <=0)
            return false; 
  
        boolean finishedConnection = false;
        int finishAttempt = 0;
        boolean selected = false;
        
       try {
          String hostName = mServer.getName();
          InetSocketAddress addr = new InetSocketAddress(hostName, m_ReconnectSettings.GetPortNumber());
        
          Calendar timeNow = Calendar.getInstance();        
          TraceSettings.trace1("RemoteServerComm: Attempt connect to reconnect server at" + (String.format(" %tc", timeNow)) + "addr: " + hostName + " port: " + m_ReconnectSettings.GetPortNumber(), TraceSettings.TRACE_GENERAL);
            
          mReconnectChannel = SocketChannel.open();
          mReconnectChannel.configureBlocking(false);
          boolean connected = mReconnectChannel.connect(addr);
            
          if (!connected) {
              while(!finishedConnection) 
              {    
                  Calendar timeNow2 = Calendar.getInstance();
                  TraceSettings.trace1("RemoteServerComm: Attempt reconnect connect call at " + (String.format(" %tc", timeNow2)) + " to finishConnect", TraceSettings.TRACE_GENERAL);
                  // Polls every 10 ms; the loop ends only when finishConnect returns true or
                  // throws, and a throw goes to the catch below.
                  Thread.sleep(10);
                  finishedConnection = mReconnectChannel.finishConnect();
              } 
             
              TraceSettings.trace1("RemoteServerComm: reconnect connect SUCCESS localport=" + mReconnectChannel.socket().getLocalPort() + 
                      " remport=" + mReconnectChannel.socket().getPort(),TraceSettings.TRACE_GENERAL);
          }
            
          m_selector = Selector.open();  
          mReconnectChannel.register(m_selector, SelectionKey.OP_CONNECT);
          // Waits up to 20 seconds for the connect event.
          selected = (m_selector.select(20*1000) > 0);
            
    
          // At most 20 rounds, and only while select keeps returning keys; a select that times out
          // ends the loop.
          while (!bConnected && selected && finishAttempt++ < 20) {
              
              // The lock is static and also taken by connect, so key handling runs one caller at a
              // time across all instances.
              synchronized (sSelectorKeys) {
                  Iterator i = m_selector.selectedKeys().iterator();
                  while (i.hasNext()) {
                      SelectionKey key = (SelectionKey) i.next();
                      // Removed so the same key is not handled again after the next select.
                      i.remove();
                      // Get the socket channel for this key
                      SocketChannel channel = (SocketChannel) key.channel();
                      // Make sure this channel is connectable.
                      // Failure to verify this will result in any
                      // call to finishConnect() being stuck in a tight loop
                      if (key.isConnectable()) {
                          // Complete connection
                          if (channel.isConnectionPending())
                              channel.finishConnect();
                          // Cancelling deregisters the channel from the selector once it is
                          // connected.
                          key.cancel();
                          bConnected = true;
                      }
                  }
              }
              if (!bConnected) {
                  selected = (m_selector.select(20*1000) > 0);
              }
            }
        }
        catch (Exception e)  {
            // a failed connect is reported through the return value
        } 
        finally {
            // The selector is closed on every path, including after an exception.
            if( m_selector != null && m_selector.isOpen()) {
                try { m_selector.close();   } catch (IOException ie) { /* no need to report this */ }
            }
        }
            
        // The result comes from isConnected rather than bConnected, so a channel finished by the
        // polling loop counts as connected even if the selector never reports it.
        boolean bRv = (mReconnectChannel != null && mReconnectChannel.isConnected());
        return bRv;
    }

    
    /**
     *  This method results in the TCP communication process being
     *  initialized so that data is ready to flow to the server.
     *
     * @param pServer to log onto.
     * @return True on successful logon
     * @throws IOException logon
     */
    public boolean localLogon(final ServerObject pServer) throws IOException {
        // Returns true at once when already connected. Otherwise it launches the local server,
        // except in the cloud UI, and logs on to the child process at the launcher's port on
        // 127.0.0.1. In the cloud UI both the launch and the child logon are skipped and treated
        // as success.
        boolean bLocalResult = false;
        if (isConnected()) {
            bLocalResult = true;
        } else {
            // launch the process
            try {
                mServer = (ServerObject) pServer.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                mServer = pServer;
            }
            // create an instance of the launcher thread for launch & monitor
            // the local server process
            if( mLocalServerLauncher == null )
                mLocalServerLauncher = new LocalServerLauncher();

            // Reset so each branch below sets the result itself.
            bLocalResult = false;
            if (VersionInfo.IsApplicationCloudUI())
            {
          	  bLocalResult = true ;
            }
            else
            {
                // If the launch fails the method returns at once, without logoff and without
                // touching the processor flag.
                bLocalResult = mLocalServerLauncher.launch();
            }
            if (!bLocalResult)
                return false;
            
            bLocalResult = false;
            // Saved so the server's own name is put back after the loopback connection.
            String saveName = mServer.getName();
            // if everything is set up okay (server thread & process ok?), then logon to
            //  the server launched in the background...
            try {
                mServer.setName("127.0.0.1");
                // The launcher's port becomes the parent port, so getServerObject reports it.
                mParentPortNo = mLocalServerLauncher.getPort();
                TraceSettings.trace1("RemoteServerComm: Local Server port bound to port " + mParentPortNo, TraceSettings.TRACE_GENERAL);

                if (!VersionInfo.IsApplicationCloudUI())
                {
                 // A port of 0 or below means the launched server did not bind.
                 bLocalResult = mParentPortNo > 0;
                }
                else
                {
                 bLocalResult = true;
                }
                if (bLocalResult) {
                    mServer.setPort(mParentPortNo);

                    // Set before logonToChildProcess because connect and the synchronous sends
                    // require isConnected to see it.
                    ComponentState.setProcessorAvailable(true);
                    if (!VersionInfo.IsApplicationCloudUI())
                    {
                    bLocalResult = logonToChildProcess(false);
                    }
                    else
                    {
                    	bLocalResult = true;
                    }
                } else {
                TraceSettings.trace1("RemoteServerComm: Local Server port failed to bind.", TraceSettings.TRACE_GENERAL);
                }
            } catch (AssertionError ae) {
                ae.printStackTrace();
            } catch (java.io.IOException ioe) {
                ioe.printStackTrace();
            };
            // Name and port are restored whatever the outcome, so a connected local session keeps
            // the server's name with port 0 in mServer.
            mServer.setName(saveName);
            mServer.setPort(0);
            
            if( bLocalResult )
                LicenseManager.getLicenseManager();
            if( !bLocalResult ) {
                // Stops any threads and channels a failed local logon left behind.
                logoff();
            }

            // The processor flag ends equal to the outcome.
            ComponentState.setProcessorAvailable(bLocalResult);

        }
        return bLocalResult;
    }

    /**
     * Connects to the parent, logs on, then makes two synchronous requests: one whose reply must
     * be a ProxyInfoDataMsg, and one for the child reference, whose SlaveRefDataMsg reply gives
     * the child port written into mServer. A missing reply dispatches error -19; a reply of
     * another type fails without an error.
     */
    private boolean logonToParentProcess(ServerObject pServer) throws IOException {
        boolean bSuccess = true;
        if (pServer == null)
            return false;

        //create socket for connecting to server on specified port
        if (bSuccess = connect(pServer, false)) {
            bSuccess = doLogon(pServer);
        }

        if (bSuccess) {
            // this request is a handshake to see if the connection was okay (server up, we get proxy info)
            //  then get the child process info (client ref)
            PackageRequestDataMsg packageRequestDataMsg = new PackageRequestDataMsg();
            packageRequestDataMsg.initialize((short) 2, "Spawn", 1);
            DataMsgWrapper dataMsgWrapper =
                sendSynchronousMessage(packageRequestDataMsg, "VFramework::VProxyInfo", (short) 3, null);
            if (dataMsgWrapper == null) {
                ErrorDispatcher.getErrorDispatcher().dispatchError((short) -19);
                bSuccess = false;
            } else {
                // Success depends only on the reply's type.
                bSuccess = dataMsgWrapper.getDataMsg() instanceof ProxyInfoDataMsg;
                if ( bSuccess ) {
                    ComponentState.trace1("Received proxy info", 3840);
                }
                // Every reply wrapper here is reset once its message has been read.
                dataMsgWrapper.reset();
            }

            if (bSuccess) {
                // request the child process port for the next connection
                RemoteClientInfoDataMsg remoteClientInfoDataMsg = new RemoteClientInfoDataMsg();
                remoteClientInfoDataMsg.initialize();

                // mServerIs27GA_or_Earlier was set by HandleLogonResponse during doLogon above,
                // and it picks the reply type name sent with the request.
                dataMsgWrapper = sendSynchronousMessage(remoteClientInfoDataMsg,
                                                        ((mServerIs27GA_or_Earlier)?"VFramework::VSlaveRef":"VFramework::VChildRef"), 
                                                        (short) 8, null);
                if (dataMsgWrapper == null) {
                    ErrorDispatcher.getErrorDispatcher().dispatchError((short) -19);
                    bSuccess = false;
                } else {
                    IDataMsg netDataMsg = dataMsgWrapper.getDataMsg();
                    bSuccess = netDataMsg instanceof SlaveRefDataMsg;
                    if (bSuccess) {
                        ComponentState.trace1("Received childRef info", 3840);
                        SlaveRefDataMsg childRefDataMsg = (SlaveRefDataMsg) netDataMsg;
                        // The child port replaces the parent port in mServer; the parent port
                        // stays in mParentPortNo.
                        mServer.setPort(childRefDataMsg.getPort());
                        mServer.setName(pServer.getName());
                    }
                    dataMsgWrapper.reset();

                }
            }
        } else {
            bSuccess = false;
        }
        return bSuccess;
    }

    /**
     * Runs only when the logon reply gave a positive reconnect timeout and port. On success it
     * creates the reconnect thread once, links it to the read and write threads and current
     * channels, and starts it if it is not alive. Returns -1 except after a failed reconnect, when
     * it returns the reconnect port.
     */
    private int configureReconnect(boolean bReconnecting, int nSize) throws IOException
    {
        int rv = -1;
        if (m_ReconnectSettings.GetTimeOut() > 0 && m_ReconnectSettings.GetPortNumber() > 0)
        {
          if (bReconnecting)
          {
              try
              {
                  // Pauses 3 seconds before a reconnect attempt; an interrupt only shortens the
                  // pause.
                  Thread.sleep(3000);
              }
              catch(InterruptedException ee)
              {   
              }
              // Dropping the reference makes ConnectToReconnectServer open a new channel instead
              // of returning early.
              mReconnectChannel = null;//terminate old channel
          }
          if(ConnectToReconnectServer())
          {
                if (mReconnectReadThread ==null)
                    mReconnectReadThread = new ReconnectReadThread();
                // Requires read and write threads to exist; on a reconnect they are the ones
                // started by the first logon.
                mReadThread.AssignReconnectObject(mReconnectReadThread, mChannel, mSSLChannel);
                mWriteThread.AssignReconnectObject(mReconnectReadThread, mChannel, mSSLChannel);
                
                ComponentState.trace1("Reconnecting before bytesrecvd=" + mReconnectReadThread.GetReconnectBytesRecvd(), 3840);
                mReconnectReadThread.initializeSettings(mReconnectChannel, this, m_ReconnectSettings, mSSLChannel, mChannel, nSize);
                ComponentState.trace1("Reconnecting after bytesrecvd=" + mReconnectReadThread.GetReconnectBytesRecvd(), 3840);
                // A Java thread can be started only once, so on later reconnects the same thread
                // is reinitialized in place rather than started again.
                if (mReconnectReadThread.isAlive() == false)
                {
                    mReconnectReadThread.start();
                    ComponentState.trace1("Reconnect Logic is enabled and running", 3840);
                }
          }
          else if (bReconnecting==false)
          {
              // On a first logon that cannot reach the reconnect server, the settings are zeroed,
              // so later calls see reconnect as disabled.
              m_ReconnectSettings.SetTimeOut(0);
              m_ReconnectSettings.SetRecvAckSize(0);
              m_ReconnectSettings.SetSendBufferCapacity(0);
              m_ReconnectSettings.SetPortNumber(0);
          }
          else
              rv = m_ReconnectSettings.GetPortNumber();
                    
        }
        else 
        {
            ComponentState.trace1("Reconnect Logic is disabled", 3840);
        }
        return rv;
    }
    	    	
    /**
     * For a new logon it connects to mServer, logs on, sets up reconnect, sends client info and
     * requests three packages. For a reconnect it uses the reconnect port and skips the logon and
     * the packages, keeping the existing session. Returns false when mServer is null or any step
     * fails.
     */
    private boolean logonToChildProcess(boolean bReconnecting) throws IOException {
        if (mServer==null) return false;

        // Port from the reconnect thread's settings, or from a default object when there is no
        // thread.
        if (bReconnecting) mServer.setPort(GetReconnectSettings().GetPortNumber());

        String testHostName = mServer.getName();
        boolean bSuccess = false;
        // Exact match with the loopback address that localLogon sets; the first try there is
        // quiet.
        if (testHostName.compareTo("127.0.0.1") == 0) {
            bSuccess = connect(mServer, true);
            if (!bSuccess) {
                TraceSettings.trace1("RemoteServerComm: Connect attempt1 local failed",TraceSettings.TRACE_GENERAL);
                //change to IPV6 address
                mServer.setName("::1");
                //connect as if remote
            } else {
                TraceSettings.trace1("RemoteServerComm: Connect attempt1 Succeeded",TraceSettings.TRACE_GENERAL);
            }
        }
        //attempt #2
        if (!bSuccess) {
            // For loopback this is the second try, on ::1; for other hosts it is the only try.
            // Errors are dispatched unless reconnecting.
            bSuccess = connect(mServer, bReconnecting);
        }
        if (bSuccess) {
            if (bReconnecting == false) {
                bSuccess = doLogon(mServer);
            } else {
                bSuccess = true;
            }
        }
        if( bSuccess )
        {  
            // The return value is not used; this also runs on a reconnect to refresh the reconnect
            // thread with mByteSize from the last logon.
            configureReconnect(bReconnecting, this.mByteSize);
            if (bReconnecting==false)
            {
                RemoteClientInfoDataMsg remoteClientInfoDataMsg = new RemoteClientInfoDataMsg(); 
                remoteClientInfoDataMsg.initialize();
                // Sent without waiting for a reply; success only means it was queued.
                bSuccess = sendAsyncMessage(remoteClientInfoDataMsg, 
                             (short) 14, 
                             null);
                if(bSuccess)   {
                    ComponentState.trace1("--> Requesting DataEditorPkg", 3840);
                    // Packages are requested in order and the chain stops at the first one that
                    // comes back null.
                    PackageMgr packageMgr = PackageMgr.getPkgMgr();
                    if ( packageMgr.getPackage(this, "DataEditorPkg")==null) {
                        bSuccess = false;
                    } else {
                        ComponentState.trace1("--> Requesting UtilityPackage", 3840);
                        if (packageMgr.getPackage(this, "UtilityPkg")==null) {
                            bSuccess = false;
                        } else {
                            ComponentState.trace1("--> Requesting SpsswPackage", 3840);
                            if (packageMgr.getPackage(this,"SpsswPackage")==null) {
                                bSuccess = false;
                            }
                        }
                    }
                }
            }
        }
        return bSuccess;
    }
    

    

    
    /**
     *  This method result in the TCP communication process being
     *  shut down in an orderly fashion.
     */
    public boolean logoff() {
        // Shuts down in this order: interrupt the receiver thread, close all packages, stop the
        // read, write and reconnect threads, close the channels, wait for a local server process
        // to exit, then clear every reference. An IOException clears the channels and returns
        // false. The processor flag is cleared at the end either way.
        boolean bLocalResult = true;
        
        TraceSettings.trace1("RemoteServerComm: logoff", TraceSettings.TRACE_GENERAL);
        try {
            if (mMsgReceiverThread != null && mMsgReceiverThread.isAlive())
                mMsgReceiverThread.interrupt();
            PackageMgr.getPkgMgr().closeAllPackages();
            if (mReadThread != null && mReadThread.isAlive())
                mReadThread.stopThread();
            if (mWriteThread != null && mWriteThread.isAlive())
                mWriteThread.stopThread();
            if ( mReconnectReadThread != null && mReconnectReadThread.isAlive()) 
                mReconnectReadThread.stopThread(true);
            if (mReconnectChannel != null && mReconnectChannel.isOpen()) {
                mReconnectChannel.close();
            }
            if (mChannel != null && mChannel.isOpen()) {
                mChannel.close();
            }
            // The SSL wrapper is closed and cleared only while its socket channel is still open.
            if ( mSSLChannel != null && mSSLChannel.getSocketChannel().isOpen()) {
                mSSLChannel.getSocketChannel().close();
                mSSLChannel.close();
                mSSLChannel = null;
            }
            if (mServer != null) {
                if (mLocalServerLauncher != null && mServer.isLocalServer()) {
                    try {

                        // On macOS there is a 3 second pause before waiting for the local server
                        // to exit.
                        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                        	try {
                        		Thread.sleep(3000);
                        	} catch (InterruptedException e) {
                        		e.printStackTrace();
                        	}
                        }
                        // In the cloud UI no local process was launched, so there is nothing to
                        // wait for.
                        if (!VersionInfo.IsApplicationCloudUI())
                        {
                        mLocalServerLauncher.waitForExit();
                        }
                    } catch (UnsatisfiedLinkError ule) {
                        // A failed native link while waiting makes logoff return false; the
                        // references below are still cleared.
                        bLocalResult = false;
                    }
                    
                }
            }
            // With these cleared, isConnected is false and GetReconnectState reports DISABLED.
            mMsgReceiverThread = null;
            mReadThread = null;
            mWriteThread = null;
            mReconnectReadThread = null;
            mChannel = null;
            mReconnectChannel = null;
            // logon and the common admin logon save mServer before calling logoff for this reason.
            mServer = null;
        } catch (IOException e) {
            e.printStackTrace();
            mChannel = null;
            mReconnectChannel  =null;
            // shouldn't have any problems logging off and clearing the mChannel
            bLocalResult = false;
        }
        // Runs after both the normal path and the IOException path.
        ComponentState.setProcessorAvailable(false);
        return bLocalResult;
    }

    /**
     * Without SSL it opens a non-blocking channel and waits for the connect event, up to 20 select
     * rounds of 20 seconds. When not quiet, a failure dispatches an error code picked from the
     * round count and the time of the last select. With SSL it goes to connectSSL. The result
     * comes from the channel's connected state.
     */
    private boolean connect(ServerObject pServer, boolean bBeQuiet) throws IOException {
        if (pServer.getSslProtocolType() == ServerObject.SslProtocolType.SslNotUsed)
        {
            boolean boolResult = false;
            int errorCode = 0;
            String errorInfo = "";
            Selector m_selector = null;
        
            int finishAttempt = 0;
            boolean bSelected = false;
            long tmConnect = 0;

            try 
            {
                // Returning here still runs the finally block, which has no selector yet to close.
                if (isConnected())
                    return true;
                boolResult = false;
                String hostName = pServer.getName();
   
                Calendar timeNow = Calendar.getInstance();
                InetSocketAddress addr = new InetSocketAddress(hostName, pServer.getPort()); 
                
                TraceSettings.trace1("RemoteServerComm: Attempt connect at " + (String.format(" %tc", timeNow)) + " to addr: " + hostName + " port: " + pServer.getPort(), TraceSettings.TRACE_GENERAL);
        
                // Replaces mChannel with a new channel; any earlier reference is discarded.
                mChannel = SocketChannel.open();  
                mChannel.configureBlocking(false);
                mChannel.connect(addr);
                m_selector = Selector.open();
                
                mChannel.register(m_selector, SelectionKey.OP_CONNECT);

                // The time of each select is kept in tmConnect and chooses the error code when the
                // connect fails.
                long start = System.currentTimeMillis();

                bSelected = (m_selector.select(20*1000) > 0);
                tmConnect = System.currentTimeMillis()-start;
                ComponentState.trace1("RemoteServerComm timeToSelect=" + tmConnect + " selected=" + bSelected, 3840);

                // Stops on success, when a select returns no keys, when an exception clears
                // bSelected, or after 20 rounds.
                while (!boolResult && bSelected && finishAttempt++ < 20) {
               
                    synchronized (sSelectorKeys) {
                        Iterator i = m_selector.selectedKeys().iterator();
                        while (i.hasNext()) {
                            SelectionKey key = (SelectionKey) i.next();
                            i.remove();
                            SocketChannel channel = null;
                            try {
                                channel = (SocketChannel) key.channel();
                                // Make sure this channel is connectable.
                                // Failure to verify this will result in any
                                // call to finishConnect() being stuck in a tight loop
                                if (key.isConnectable()) {
                                    // Complete connection
                                    if (channel.isConnectionPending()) {
                                        channel.finishConnect();
                                    }
                                    key.cancel();
                                    boolResult = true;
                                }
                            } 
                            catch(Exception ee) {
                                // An exception from finishConnect, such as a refused connection,
                                // ends the loop without success.
                                bSelected = false;
                            } 
                        }
                    }
                    if (!boolResult && bSelected) {
                        start = System.currentTimeMillis();
                        bSelected = (m_selector.select(20*1000) > 0);
                        tmConnect = System.currentTimeMillis()-start;
                    }
                }
            
                if( !bBeQuiet ) {
                    // A count of 20 or more means every round was used.
                    if( finishAttempt >= 20)
                        errorCode = -28;
                    else if( boolResult == false) {
                        // Chosen from how long the last select took. Example: a refusal reported
                        // after 300 ms gives tmConnect 300, below 1000, so -45; a select that
                        // timed out after 20000 ms gives -43; one taking 5000 ms gives -44.
                        if (tmConnect >= 20*1000)
                            errorCode = -43;
                        else if (tmConnect < 1000)
                            errorCode = -45;
                        else if (tmConnect < 10*1000)
                            errorCode = -44;
                        else
                            errorCode = -48;
                    }
                    ComponentState.trace1("RemoteServerComm Failed connect code: "+errorCode + " "+errorInfo,3840);
                }
            } 
            catch (UnresolvedAddressException e) {
                if( !bBeQuiet ) {
                    errorCode = -47;
                    errorInfo = e.getMessage();
                    ComponentState.trace1("RemoteServerComm 2 Failed connect code: "+errorCode + " "+errorInfo,3840);
                }
            } catch (Exception e) {
                if( !bBeQuiet ) {
                    errorCode = -48;
                    errorInfo = e.getMessage();
                    ComponentState.trace1("RemoteServerComm 3 Failed connect code: "+errorCode + " "+errorInfo,3840);
                }
            } 
            finally {
                if( m_selector != null && m_selector.isOpen()) {
                    m_selector.close();
                }
            }
            // The exception text, when there is any, is sent along with the code.
            if( !bBeQuiet && errorCode != 0 ) 
            {
                if( errorInfo != null && errorInfo.length() > 0 ) {
                    ErrorDispatcher.getErrorDispatcher().dispatchError((short)errorCode, errorInfo);
                } else {
                    ErrorDispatcher.getErrorDispatcher().dispatchError((short)errorCode);
                }
            }
            // Read from the channel itself, so the result does not depend on the flag set in the
            // loop.
            boolResult = (mChannel != null && mChannel.isConnected());
            if (boolResult)
            {
                TraceSettings.trace1("RemoteServerComm: Attempt connect success locap port=" + mChannel.socket().getLocalPort() + 
                    " remport=" + mChannel.socket().getPort(),TraceSettings.TRACE_GENERAL);
            }
            return boolResult;
        }
        // SSL path. connectSSL dispatches error -32 itself when no protocol and certificate pair
        // works, even when bBeQuiet is true. A failure message is stored only if none is held yet.
        try {
            TraceSettings.trace1("RemoteServerComm: Attempt SSL connect to addr: " + pServer.getName() + " port: " + pServer.getPort(), TraceSettings.TRACE_GENERAL);
            boolean bSslResult = connectSSL(pServer);
            if (!bSslResult) {
                if (mLogonErrorMsg == null) {
                    mLogonErrorMsg = CoreResUtil.getString(ErrorDispatcher.getErrorDispatcher().errorToStringKey((short) -32));
                    TraceSettings.trace1("RemoteServerComm: Attempt SSL connect failed: " + mLogonErrorMsg, TraceSettings.TRACE_GENERAL);
                }
                TraceSettings.trace1("RemoteServerComm: Attempt SSL connect failed: " + mLogonErrorMsg, TraceSettings.TRACE_GENERAL);
            } else {
                TraceSettings.trace1("RemoteServerComm: Attempt SSL connect success port=" + pServer.getPort(), TraceSettings.TRACE_GENERAL);
            }
            return bSslResult;
        }
        catch(Exception ee)
        {
            TraceSettings.trace1("RemoteServerComm: Attempt SSL connect failed port=" + pServer.getPort() + " exception=" + ee.getClass().getName(), TraceSettings.TRACE_GENERAL);
           
            // An exception is reported with its message unless quiet, and the method returns
            // false.
            if (!bBeQuiet) ErrorDispatcher.getErrorDispatcher().dispatchError((short) -32,ee.getMessage());
            return false;
        }
        
        
    }


  
    /**
     * Tries every SSL protocol with every known certificate until one pair completes the initial
     * handshake, putting the server's stored protocol and certificate first. The working pair is
     * written back to pServer. Returns true at once when already connected.
     */
    private boolean connectSSL(ServerObject pServer) throws Exception
    { 
        if (isConnected())
            return true;
        String hostName = pServer.getName();
        InetSocketAddress addr = new InetSocketAddress(hostName, pServer.getPort()); 

        SSLHandlerThread H = new SSLHandlerThread(); 
        // One slot fewer than the enum size, because the loop below skips the constant at position
        // 0.
        String []sslprotocols = new String[ServerObject.SslProtocolType.values().length-1]; //do not count SslNotUsed
        
        for (int i=1; i<ServerObject.SslProtocolType.values().length; ++i)
        {
            // An underscore in the constant name becomes a dot in the protocol string.
            sslprotocols[i-1] = ServerObject.SslProtocolType.values()[i].toString().replace('_','.');
            ComponentState.trace1("sslconnect sslproto " + (i-1) + " " + (sslprotocols[i-1]),3840);
        }
        // When the stored protocol is not already first, it swaps places with the first entry so
        // it is tried first.
        if (pServer.getSslProtocolType() != ServerObject.SslProtocolType.SslNotUsed && sslprotocols[0].compareTo(pServer.getSslProtocolType().toString()) != 0)
        {
            //if sslprotocol stored in pServer - check it first
            for (int i=1; i<ServerObject.SslProtocolType.values().length-1; ++i)
            {
                 if (sslprotocols[i].compareTo(pServer.getSslProtocolType().toString()) == 0)
                 {
                     sslprotocols[i] = sslprotocols[0];
                     sslprotocols[0] = pServer.getSslProtocolType().toString();
                     break;
                 }
            }
        
        }
        
        // Example: with 3 certificates and stored index 2, the order [0,1,2] becomes [2,1,0]; with
        // stored index 0 it stays [0,1,2].
        int [] certIndexesToTry = new int[SSLChannelFactory.getSSLCertificateCount()];
        for(int i=0; i<certIndexesToTry.length; ++i) certIndexesToTry[i] = i;
        certIndexesToTry[0] = pServer.getCertificateIndex(); //try the stored certificate first
        certIndexesToTry[pServer.getCertificateIndex()] = 0; //swap its slot with index 0

        boolean bCandidateFound = false;
        for (int p=0; p<sslprotocols.length && !bCandidateFound; ++p)
        {
            for(int i=0; i<certIndexesToTry.length && !bCandidateFound; ++i) //try all known certs
            {
                try
                {
                    int certificateIndex = certIndexesToTry[i];
                    ComponentState.trace1("sslconnect sockaddr="+ addr.getHostString() + " sslproto="+sslprotocols[p] + " certIndex" + certificateIndex, 3840);
                    SSLSocketClient socketClient = new SSLSocketClient(addr, H, sslprotocols[p], certificateIndex );
                    // Up to 50 waits of 100 ms, about 5 seconds, for the connection status.
                    for(int jj=0; jj<50 && socketClient.getConnectionStatus()==false; jj++) Thread.sleep(100); //wait for connection status to be established
           
                    mChannel = socketClient.getSocketChannel();
                    mSSLChannel = socketClient.getSSLChannel();
                    // Another 5 seconds at most for the handshake, so one failing pair can take
                    // about 10 seconds.
                    for(int jj=0; jj<50 && mSSLChannel.getInitialHandshakeComplete()==false; jj++) Thread.sleep(100); //wait for initial handshake

                    // A failed pair is closed and cleared so the next one starts clean, and an
                    // overall failure leaves mChannel null.
                    if(mSSLChannel.getInitialHandshakeComplete()==false)
                    {
                        mSSLChannel.close();
                        mChannel.close();
                        mSSLChannel = null;
                        mChannel = null;
                    }
                    else{
                        bCandidateFound = true;
                        pServer.setCertificateIndex(certificateIndex); //save good index
                        if (sslprotocols[p].compareTo(pServer.getSslProtocolType().toString()) != 0)
                        {
                            // The dot form is turned back into the constant name by reversing the
                            // replacement made above.
                            pServer.setSslProtocolType(ServerObject.SslProtocolType.valueOf(sslprotocols[p].replace('.', '_')));
                        }
                    }
                }
                catch(Exception ee)
                {
                   // A failed pair is only traced, and the loop moves on to the next one.
                   ComponentState.trace1("execption caught trying to connect", 3840);
                }
            }
        }
        if (!bCandidateFound)
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -32); 
        // Called whether or not a pair was found.
        H.requestClose();
        return (mChannel != null && mChannel.isConnected());
      
    }

    /**
     * Builds the read and write threads on the current channel and SSL wrapper and a receiver
     * thread with the receive action, then starts all three. It then polls for the two queues,
     * which the threads supply once running. If they do not appear in time it dispatches error
     * -16, logs off and returns false.
     */
    private boolean startThreads() {
        boolean bLocalResult = true;
        try {
            mReadThread = new DataReadThread( mChannel, mCharSetName, mMonitor, mSSLChannel, this );
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        mWriteThread = new DataWriteThread( mChannel, mCharSetName, mSSLChannel, this );

        mMsgReceiverThread = new MsgReceiverThread(mReceiveAction, mMonitor,this);
        mReadThread.start();
        mWriteThread.start();
        mMsgReceiverThread.start();
        // The dispatcher gets the new read thread each time threads are started.
        mMsgDispatcher.setDataReadListener(mReadThread);

        // Cleared first so queues from an earlier connection are not taken for the new threads'.
        mReceiveQueue = null;
        mSendQueue = null;
        // Up to 100 polls of 50 ms, about 5 seconds.
        int i = 0;
        // Waiting until Read and Write threads initialization
        // After this we get Receive and Send Queue instances.
        while (i < 100 && (mSendQueue == null || mReceiveQueue == null)) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
                ComponentState.trace1("Startup interruption", 3840);
            }
            mReceiveQueue = mReadThread.getQueue();
            mSendQueue = mWriteThread.getQueue();
            i++;
        }
        if (mReceiveQueue == null || mSendQueue == null) {
            bLocalResult = false;
        }
        if (!bLocalResult) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -16);
            TraceSettings.trace1("RemoteServerComm: startThreads call logoff. ERROR: -16", TraceSettings.TRACE_GENERAL);
            logoff();
            return false;
        }
        return true;
    }
    
    /**
     * Sends an empty message that expects a "VSerial::VSerializable" reply, with the quiet ping
     * timeout. It succeeds only if the reply's signature matches; a missing reply gives an empty
     * signature and false.
     */
    private boolean pingServer() {
    	DataMsgWrapper dataMsgWrapper = sendSynchronousMessage(new BaseDataMsg(), "VSerial::VSerializable",
                (short) 11, null, PING_SERVER_MSG_TIMEOUT);
    	IDataMsg netDataMsg = dataMsgWrapper != null ? dataMsgWrapper.getDataMsg() : null;
    	String signature = netDataMsg != null ? netDataMsg.signature() : "";
    	if (dataMsgWrapper != null) dataMsgWrapper.reset();
    	return signature.equals("VSerial::VSerializable");
    }
    
    /**
     * Starts the threads, pings, then sends logon requests. Without SSO, for a local server or one
     * with credentials, one plain logon is sent. With SSO, tokens are made for up to three
     * principal name formats, which are tried in turn until one succeeds or the reply result is
     * -41. A failure resets the server's SSO format to SsoNotUsed.
     */
    private boolean doLogon(ServerObject server) {
    	if (!startThreads()) {
    		ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
    		return false;
        }
        if (!pingServer()) {
			ComponentState.trace("Server not responding to ping request");
			int errorCode = -42;
			ComponentState.trace1("RemoteServerComm doLogon Failed connect code: "+errorCode,3840);
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) errorCode);
			return false;
        }
        
        boolean boolSuccess = true;
        boolean bTrySSO = false;
        DataMsgWrapper dataMsgWrapper = null;
        
        // host name, server/host/port and deprecated server/host/port principal names;
        // without SSO a single plain logon is made
        final int nMaxConnectAttempts = 3;
        // Every slot starts as a plain logon with no token, so a logon without SSO uses slot 0 as
        // it is.
        SsoConnectAttempt [] connectAttempt = new SsoConnectAttempt[nMaxConnectAttempts];
        String errorMsg = "";
        for(int ii=0; ii<connectAttempt.length;ii++)
        {
            connectAttempt[ii] = new SsoConnectAttempt();
            connectAttempt[ii].ssoToken = null;
            connectAttempt[ii].principalName = "";
            connectAttempt[ii].ssoFormat = ServerObject.SsoAuthFormat.SsoNotUsed;
        }
        // SSO is tried only for a remote server that has no credentials set.
        if (!server.isLocalServer() && !server.isSetCredentials()) {
            bTrySSO = true;

            RepositoryConnectionDescriptor rcd = PESBrowser.getDefaultRepositoryConnectionDescriptor();
            if (rcd != null) {
            	byte[] ssoPesToken = (byte[]) rcd.getSsoToken();
                // The PES token from the default repository descriptor replaces the stored one
                // when they are not the same array.
                if (mSsoPesToken == null || mSsoPesToken != ssoPesToken) {
                    mSsoPesToken = ssoPesToken;
                }
            }
            if (mSsoClient == null) mSsoClient = SsoClient.getInstance();
            String keyHostName = server.getName();
            try {
                // The host name used in principal names is the canonical name when a lookup
                // succeeds; otherwise the given name is kept.
                keyHostName = InetAddress.getByName(keyHostName).getCanonicalHostName();
            } catch (UnknownHostException  ue) { 
                //continue trying with the name as an address
                try {
            	    keyHostName = InetAddress.getByAddress(keyHostName.getBytes()).getCanonicalHostName();
                } catch (UnknownHostException  ue2) { 
                   // Keep same name - better to have something than nothing to continue trying
               }           } 
            // If the canonical name has no dot but the given name has one, the given, more
            // qualified name is used.
            if (keyHostName.indexOf('.')==-1 && server.getName().indexOf('.') != -1) 
                keyHostName = server.getName();

            // Tokens are generated for every logon; a server token held from an earlier logon is
            // dropped first, so each logon fills the attempt slots with fresh tokens.
            mSsoServerToken = null;
            if (mSsoServerToken == null || mSsoServerToken.length == 0) {
                // The token directory is config/sso under application.home, one level up when the
                // separator is '/'. Example: "/opt/app" gives "/opt/app/../config/sso".
                String applicationHome = System.getProperty("application.home")+File.separatorChar;
                if (File.separatorChar == '/') applicationHome += "../";
                String fullSsoDir = applicationHome+"config"+ File.separatorChar +"sso";
                int nHostNameFormatAttempt = 0;
                // Slot order follows the last working format: with SsoServerPortFormat stored,
                // slot 0 is server/port and slot 1 is host; otherwise slot 0 is host. Slot 2 is
                // always the deprecated format.
                if (server.getSsoAuthFormat() == ServerObject.SsoAuthFormat.SsoServerPortFormat) {
                    nHostNameFormatAttempt = 1;
                }
                connectAttempt[nHostNameFormatAttempt].ssoFormat = ServerObject.SsoAuthFormat.SsoHostFormat;
                connectAttempt[nHostNameFormatAttempt].principalName = mSsoClient.createPrincipalName(keyHostName);
                    
                SsoClient.SsoContent content = 
                    mSsoClient.generateSsoToken(connectAttempt[nHostNameFormatAttempt].principalName, fullSsoDir);

                connectAttempt[nHostNameFormatAttempt].ssoToken = content.getToken();
                // errorMsg keeps the message of the last token that could not be made, and it goes
                // into the -40 error below.
                if (content.getToken() == null || content.getToken().length == 0)
                        errorMsg = content.getMessage();

                nHostNameFormatAttempt = 1;
                if (server.getSsoAuthFormat() == ServerObject.SsoAuthFormat.SsoServerPortFormat) {
                    nHostNameFormatAttempt = 0;
                }
                connectAttempt[nHostNameFormatAttempt].ssoFormat = ServerObject.SsoAuthFormat.SsoServerPortFormat;
                
                // The principal uses the parent port, not the child port.
                connectAttempt[nHostNameFormatAttempt].principalName = mSsoClient.createPrincipalName("statisticsserver",keyHostName,mParentPortNo);   
                content = 
                    mSsoClient.generateSsoToken(connectAttempt[nHostNameFormatAttempt].principalName, fullSsoDir);

                connectAttempt[nHostNameFormatAttempt].ssoToken = content.getToken();
                if (content.getToken() == null || content.getToken().length == 0)
                        errorMsg = content.getMessage();

                nHostNameFormatAttempt = nMaxConnectAttempts-1; 
                connectAttempt[nHostNameFormatAttempt].ssoFormat = ServerObject.SsoAuthFormat.SsoServerPortFormatDeprecated;
                connectAttempt[nHostNameFormatAttempt].principalName = mSsoClient.createPrincipalName("statsserver",keyHostName,mParentPortNo);   
                content = 
                    mSsoClient.generateSsoToken(connectAttempt[nHostNameFormatAttempt].principalName, fullSsoDir);

                connectAttempt[nHostNameFormatAttempt].ssoToken = content.getToken();
                if (content.getToken() == null || content.getToken().length == 0)
                        errorMsg = content.getMessage();

                if (TraceSettings.getTrace(15) )
                {
                    for(int ii=0; ii<connectAttempt.length;ii++)
                    {
                        int nLen=(connectAttempt[ii].ssoToken!=null)?connectAttempt[ii].ssoToken.length:0;
                        
                        TraceSettings.trace("(" + ii + ") tok.len=" + nLen + " name=" + connectAttempt[ii].principalName + " form=" + connectAttempt[ii].ssoFormat);
                    }
                }
            }

            // Only in the SSO path is the user id set, from the JVM's user.name.
            String userName = System.getProperty("user.name");
            if (userName != null && userName.length() > 0) {
                server.setUserID(userName);
            }
        }

                boolSuccess = false;
                // Error reporting on the read thread is switched on before the logon requests.
                mReadThread.EnableErrorReporting();
                boolean bFailOps = false;
               // Stops on success, on result -41, or after the last slot; without SSO the break
               // below stops after the first pass.
               for(int ii=0; ii<connectAttempt.length && !bFailOps && !boolSuccess;ii++)//attempt with all name formats
               {
                   // True for every slot except the last, so only the last attempt has it false;
                   // it is exposed through ignoreSsoAuthFailure().
                   ssoIgnoreSsoAuthFailure = (ii < (connectAttempt.length - 1) ? true : false );
                    // An SSO slot whose token could not be made is skipped.
                    if (connectAttempt[ii].ssoFormat!=ServerObject.SsoAuthFormat.SsoNotUsed &&connectAttempt[ii].ssoToken==null)
                          continue;
                    // The token sent also becomes mSsoServerToken, so after the loop it holds the
                    // last attempt's token.
                    mSsoServerToken = connectAttempt[ii].ssoToken;
                    // Written on the caller's server object; logon copies it to mServer for the
                    // child connection.
                    server.setSsoAuthFormat(connectAttempt[ii].ssoFormat);
            
                    if (TraceSettings.getTrace(15))
                        TraceSettings.trace("Attempt sso connect with:\n" +
                                        "  name=" + connectAttempt[ii].principalName + "\n  " +
                                        connectAttempt[ii].ssoFormat + "\n  " +
                                        "tokLen=" + (connectAttempt[ii].ssoToken!=null?connectAttempt[ii].ssoToken.length : 0));
                    
                    
                    LogonCallDataMsg pLogonCallDataMsg = new LogonCallDataMsg(); // create logon data msg
                    pLogonCallDataMsg.initialize(server, true, mSsoServerToken, mSsoPesToken);
    
                    // Uses the default timeout, so a missing reply also dispatches error -28 and
                    // then moves to the next slot.
                    dataMsgWrapper = 
                        sendSynchronousMessage(pLogonCallDataMsg, "VFramework::VLogonReturn", (short) 1, null);
    
                    if (dataMsgWrapper != null ) {
                        // Kept for configureReconnect, which passes it to the reconnect thread.
                        mByteSize = dataMsgWrapper.getByteSize();
                        int logonResult = HandleLogonResponse(dataMsgWrapper);
                        dataMsgWrapper.reset();
                        // Result 0 is success and -41 ends the loop. Any other value, including
                        // the -1 for a reply of the wrong type, moves to the next slot.
                        boolSuccess = (logonResult ==  0);
                        bFailOps = (logonResult == -41);
                        
                    }
                    if (!bTrySSO)
                        break; // without SSO only one plain logon is attempted
              }
           
                if (boolSuccess) {
                    if (TraceSettings.getTrace(15)) {
                        if (bTrySSO)
                            TraceSettings.trace("SSO connect succeded");
                        else
                            TraceSettings.trace("Connect succeded (did not use sso)");
                    }
        
                } else if (bTrySSO) {
                    // Result -41 is reported as -41 with no detail; any other SSO failure as -40
                    // with the token message. In both cases mLogonErrorMsg gets the -40 text plus
                    // that message.
                    int errorCode = 0;
                    String errorInfo = "";
                    String msg = "";
                    if (bFailOps) {
                        errorCode = -41;
                        errorInfo = "";
                        msg = "Group-Based Authorization Failed";
                    }
                    else
                    {
                        errorCode = -40;
                        errorInfo = errorMsg;
                        msg = "SSO connect failed";
                    }
                    TraceSettings.trace1 (msg ,15);
    
                    ErrorDispatcher.getErrorDispatcher().dispatchError(
                        (short)errorCode, errorInfo);
                    mLogonErrorMsg = 
                        CoreResUtil.getString(ErrorDispatcher.getErrorDispatcher().
                                                 errorToStringKey( (short) -40 ));
                    mLogonErrorMsg += "\n" + errorMsg;
                } else {
                    TraceSettings.trace1 ("Connect failed. (did not attempt sso)" ,15);
    
                }
              
              if (boolSuccess == false)
              {
                  // Resetting the format makes the next SSO logon put the host format in slot 0.
                  server.setSsoAuthFormat(ServerObject.SsoAuthFormat.SsoNotUsed);
              }
        return boolSuccess;
    }

    /**
     * Looks the key up in the registry map from the last logon reply and returns sDefault when the
     * key is absent.
     */
    public String GetValueFromAppRegistry( String sKey, String sDefault)
    {
	    String sRv = mAppRegistry.get(sKey);
            if (sRv == null) sRv = sDefault;
            return sRv;
    }       

    /**
     * Returns -1 when the reply is not a LogonReturnDataMsg; otherwise stores the server version
     * flag, validation, greeting, app registry and reconnect settings, and returns the reply's net
     * result.
     */
    private short HandleLogonResponse(DataMsgWrapper dataMsgWrapper) {
        if (!(dataMsgWrapper.getDataMsg() instanceof LogonReturnDataMsg)) 
            return -1;
        LogonReturnDataMsg logonReturnDataMsg = (LogonReturnDataMsg) dataMsgWrapper.getDataMsg();
        
        // True for major versions below 27 or exactly 27.0.0. Example: 26.1.0 gives true, 27.0.0
        // true, 27.0.1 false, 28.0.0 false.
        mServerIs27GA_or_Earlier = (logonReturnDataMsg.getServerMajorVersion()<27 || 
                                    (logonReturnDataMsg.getServerMajorVersion()==27  && 
                                     logonReturnDataMsg.getServerMinorVersion()==0  && 
                                     logonReturnDataMsg.getServerModifyVersion()==0));
        
        mValidation = logonReturnDataMsg.getValidation();
        mLogonErrorMsg = logonReturnDataMsg.getGreeting();
        mAppRegistry = logonReturnDataMsg.getAppRegistry();
        // Skipped for common admin use.
        if( !mCommonAdminUse ) {
            setDataFreeClient(logonReturnDataMsg);
        }
        // A positive timeout and port together turn on reconnect in configureReconnect; zero for
        // either turns it off.
        m_ReconnectSettings.SetTimeOut(logonReturnDataMsg.getReconnectTimeOut());
        m_ReconnectSettings.SetRecvAckSize(logonReturnDataMsg.getReconnectRecvAckSize());
        m_ReconnectSettings.SetSendBufferCapacity(logonReturnDataMsg.getReconnectSendBufferSize());
        m_ReconnectSettings.SetPortNumber(logonReturnDataMsg.getReconnectPortNumber());
        m_ReconnectSettings.SetID(logonReturnDataMsg.getReconnectID());
        return dataMsgWrapper.getNetResult();
    }

    private void setDataFreeClient(LogonReturnDataMsg logonReturnDataMsg) {
        try {
            // A missing key counts as "full"; only "none", in any case, makes the client
            // data-free.
            String clientDataAccess = GetValueFromAppRegistry("client-data-access", "full");
            boolean isDataFreeClient = clientDataAccess.compareToIgnoreCase("none") == 0;
            DataMgr.getDataMgr().setIsDataFreeClient(isDataFreeClient);
        } catch (Exception pException) {
            pException.printStackTrace();
        }
    }

    /**
     * Drains the receive queue on the thread that fires the receive action and passes each message
     * to the dispatcher. A failing dispatch is printed so the rest of the queue is still handled.
     * Every wrapper is reset afterwards, including ones with no message.
     */
    private void processMessages() {
        DataMsgWrapper dataMsgWrapper = null;

        while ((dataMsgWrapper = mReceiveQueue.removeFirst()) != null) {
            if (dataMsgWrapper.getDataMsg() != null) {
                try {
                    mMsgDispatcher.dispatchMsg(dataMsgWrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                TraceSettings.trace1("RemoteServerComm: ==> NULL message in processMessages() <==", 3840);
            }
            dataMsgWrapper.reset();
        }
    }


    // Getters + Setters

    public short getValidation() {
        // Set by HandleLogonResponse; 0 before any logon reply.
        return mValidation;
    }

    /**
     * After a successful logon this holds the server's greeting rather than an error.
     */
    public String getLogonErrorMsg() {
        return mLogonErrorMsg;
    }
    

    
    // lock guarding iteration over selector keys
    private static final Object sSelectorKeys = new Object();
    
    /**
     * Logon for common admin use, which keeps mCommonAdminUse set afterwards. With bFullLogon
     * false it logs on only to the parent. Otherwise it logs on to the parent for the child port,
     * logs off, and logs on to the child without packages or reconnect setup. Any failure is
     * logged off with logoffCommonAdmin.
     */
    public boolean logon( ServerObject pServer, boolean bFullLogon, boolean bCommonAdminUse)
        throws IOException {

        boolean result = false;
        if( isConnected() ) {
            return true;
        }

        mCommonAdminUse = bCommonAdminUse;
        
        try {
            mServer = (ServerObject) pServer.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
            mServer = pServer;
        }

        mParentPortNo = mServer.getPort();
        ComponentState.setProcessorAvailable(true);

        if( !bFullLogon ) {
            // Assignment in the condition; the empty branch means success keeps the parent
            // connection.
            if( result = logonToParentProcessForCommonAdmin(pServer)) {
            } else {
                logoffCommonAdmin();
            }
        } else {
            result = logonToParentProcess(pServer);

            // Saved because logoffCommonAdmin sets mServer to null; the logoff runs even when the
            // parent logon failed.
            ServerObject saveServer = mServer;
            logoffCommonAdmin();
            if( result ) {
                mServer = saveServer;
                // Set again before the child logon because isConnected is checked inside connect.
                ComponentState.setProcessorAvailable(true);
                if( result = logonToChildProcessWithNoPkgs()) {
                } else {
                    logoffCommonAdmin();
                }
            }
        }

        return result;
    }

    /**
     * Must run after a logon: it takes packages from this instance's package manager and builds
     * LicenseManager, UtilityProxy and SyntaxMgr on the backend package. Until then these getters
     * return null.
     */
    public void loadPackages() {
        mFOpenPkg = (FOpenPkg)mPackageMgr.getPackage(this,"FileOpenPkg");
        mRemoteFileSystemView = new RemoteFileSystemView(mFOpenPkg);
        mBackendPackage = (BackendPkg)mPackageMgr.getPackage(this,"SpsswPackage");
        mUtilityPackage = (UtilityPkg)mPackageMgr.getPackage(this,"UtilityPkg");
        mLicenseManager = new LicenseManager(mBackendPackage);
        mUtilityProxy = new UtilityProxy(mUtilityPackage, mBackendPackage);
        mSyntaxMgr = new SyntaxMgr(mBackendPackage);
    }


    
    public OutputManager createOutputManager(BackendPkg pBackend)
    {
       // Each call replaces the stored manager; getOutputManager returns the last one created.
       mOutputManager = new OutputManager(pBackend);
       return mOutputManager;
    }

    /**
     * The getters below return null until loadPackages has run.
     */
    @Override
    public RemoteFileSystemView getRemoteFileSystemView() {
        return mRemoteFileSystemView;
    }
    
    @Override
    public FOpenPkg getFOpenPkg() {
        return mFOpenPkg;
    }

    @Override
    public BackendPkg getBackendPkg() {
        return mBackendPackage;
    }

    @Override
    public UtilityPkg getUtilityPkg() {
        return mUtilityPackage;
    }

    @Override
    public LicenseManager getLicenseManager() {
        return mLicenseManager;
    }

    /**
     * Null until createOutputManager has been called.
     */
    @Override
    public OutputManager getOutputManager() {
        return mOutputManager;
    }

    @Override
    public UtilityProxy getUtilityProxy() {
        return mUtilityProxy;
    }

    public SyntaxMgr getSyntaxMgr() {
        return mSyntaxMgr;
    }

    /**
     * Set by HandleLogonResponse; false before any logon reply.
     */
    @Override
    public boolean serverIs27GA_or_Earlier() {
        return mServerIs27GA_or_Earlier;
    }
    
    private boolean mServerIs27GA_or_Earlier = false;

    /**
     * connect is not quiet here, so a failed connection dispatches its error; doLogon runs only
     * after a successful connect.
     */
    private boolean logonToParentProcessForCommonAdmin(ServerObject pServer) throws IOException {
                
        boolean result = false;
        
        if( pServer != null && connect(pServer, false) ) { //last parm is BeQuiet - send error message if fails
            result = doLogon(pServer);
        }

        return result;
    }

    /**
     * Connects to mServer as it stands, which after logonToParentProcess points at the child port,
     * then runs doLogon with no packages or reconnect setup.
     */
    private boolean logonToChildProcessWithNoPkgs() throws IOException {
        boolean result = false;
        if( mServer == null ) {
            result = false;
        }
        else if( result = connect(mServer, false) ) { // last Parm is BeQuiet - if true, do not send fail message
            result = doLogon(mServer);
        }

        return result;
    }
    
    /**
     * Tears down like logoff but stops any asynchronous wait, and removes only this instance's
     * package manager instead of closing all packages. It leaves the reconnect thread and channel
     * and any local server alone, and does not clear the processor flag.
     */
    public boolean logoffCommonAdmin() {
        boolean bLocalResult = true;
        try {
            if (mMsgReceiverThread != null && mMsgReceiverThread.isAlive())
                mMsgReceiverThread.interrupt();
            mMsgDispatcher.stopWaitForASyncResponse();
            PackageMgr.removePkgMgrFromContainer(mPackageMgr);
            if (mReadThread != null && mReadThread.isAlive())
                mReadThread.stopThread();
            if (mWriteThread != null && mWriteThread.isAlive())
                mWriteThread.stopThread();
            if (mChannel != null && mChannel.isOpen()) {
                mChannel.close();
            }
            if ( mSSLChannel != null && mSSLChannel.getSocketChannel().isOpen()) {
                mSSLChannel.getSocketChannel().close();
                mSSLChannel.close();
                mSSLChannel = null;
            }
            mMsgReceiverThread = null;
            mReadThread = null;
            mWriteThread = null;
            mChannel = null;
            mServer = null;
        } catch (IOException e) {
            e.printStackTrace();
            mChannel = null;
            // shouldn't have any problems logging off and clearing the mChannel
            bLocalResult = false;
        }
        return bLocalResult;
    }

    /**
     * The same manager created in the constructor for the whole life of this instance.
     */
    @Override
    public PackageMgr getPkgMgr() {
        return mPackageMgr;
    }
    /**
     * Null when not connected.
     */
    public SocketChannel getSocketChannel() {
        return mChannel;
    }
    
    /**
     * The PES token is kept across logons and replaced when the repository returns a different
     * array.
     */
    private byte [] mSsoPesToken = null;
    private byte [] mSsoServerToken = null;
    private SsoClient mSsoClient = null;
    
    /**
     * Static, so the value is shared by every instance and read through ignoreSsoAuthFailure().
     */
    private static boolean ssoIgnoreSsoAuthFailure = false;
    
    /**
     * One logon attempt slot: the SSO token, the principal it was made for and the format sent
     * with the logon.
     */
    private class SsoConnectAttempt {
        public byte []ssoToken;
        public String principalName;
        public ServerObject.SsoAuthFormat ssoFormat;
    }
    
    /**
     * Name/value map from the last logon reply; GetValueFromAppRegistry reads it.
     */
    private HashMap<String, String > mAppRegistry = null;
	
	public void setConnectionID(String sConid)
	{
		mConnectionID = sConid;
	}
	public String getConnectionID()
	{
		return mConnectionID;
	}
	
   public static boolean ignoreSsoAuthFailure()
   {
       return ssoIgnoreSsoAuthFailure;
   }
   

}
