package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.license.TextRetriever;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.TextRequestMsg;
import com.qualara.java_client.core.server.messages.TextRetrievalMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * base implementation of the IPackage interface provides most of the
 * implementation needed by all packages that are run on the client
 * 
 * This class represents an odl DP&L package that is loaded on the server for
 * client communications.
 */
public abstract class BasePkg implements IPackage
{

	/**
	 * the server connection this package is communicating through. The server
	 * connection represents the server where the package is loaded as well as
	 * the underlying queueing and transport mechanism used to communicate with
	 * the server package.
	 */
	protected IServerComm mServerConnection = null;

	/**
	 * The connect string used to indicate where the server is located
	 */
	protected String mConnectString = null;

	/**
	 * collection of listeners that will be passed any message dispatched to the
	 * package
	 */
	protected Vector<IPackageListener> mListeners = new Vector<IPackageListener>();

	/**
	 * The routing information for communicating with the server package object.
	 * This also contains the client object proxy handle that will receive any
	 * returned messages.
	 */
	protected RouteInfo mRouteInfo = new RouteInfo();

	/**
	 * synchronization object used for controlling multi-threaded access to the
	 * listener collection.
	 */
	private final PkgLock mListenerLock = new PkgLock(); // NOPMD

	/**
	 * Constructor that initializes the underlying route info based on the data
	 * provided in the call.
	 *
	 * @param conn The server connection that the package is communicating
	 * through
	 * @param proxyHandle The route handle of the package on the server
	 * @param clientProxyHandle The proxy handle of the package on the server
	 * @param connectString The server connect string for communications
	 */
	BasePkg(IServerComm conn, short proxyHandle, int clientProxyHandle, String connectString)
	{
		mServerConnection = conn;
		mConnectString = connectString;
		// The client handle comes from the subclass's abstract getter, so a subclass must return
		// it without relying on its own fields, which are not yet set while this constructor runs.
		mRouteInfo.mClientProxyHandle = getClientProxyHandle();
		mRouteInfo.mCallerContext = 0;
		mRouteInfo.mClientRouteHandle = 0;
		// The parameter named clientProxyHandle is stored as the server proxy handle, and
		// proxyHandle as the server route handle.
		mRouteInfo.mServerProxyHandle = clientProxyHandle;
		mRouteInfo.mServerRouteHandle = proxyHandle;
	}

	/**
	 * Default constructor.
	 */
	protected BasePkg()
	{

	}

	/**
	 * Returns the unique well known package identifier associated with this
	 * package type
	 *
	 * @return the package identifier associated with this package
	 */
	@Override
	abstract public String getPackageId();

	/**
	 * Returns the server connection associated with this package. The server
	 * connection is the communications vehicle used for sending messages to and
	 * from the server package.
	 *
	 * @return the server connection used to communicate with the server package
	 */
	@Override
	public IServerComm getServer()
	{
		return mServerConnection;
	}

	/**
	 * sets the server connection used to communicate with the server package
	 *
	 * @param server the server connection to set
	 */
	@Override
	public void setServer( IServerComm server )
	{
		mServerConnection = server;
	}

	/**
	 * Indicates if the client and server locations for the implementation are on
	 * the same system (local) or both reside on separate systems (remote).
	 *
	 * @return true if the client and server are remote from each other
	 */
	@Override
	public boolean isRemote()
	{
		return mServerConnection != null && mServerConnection.isRemote();
	}

	/**
	 * Returns the server proxy handle used for identifying this server package.
	 *
	 * @return the unique ID used for identifying the server package
	 */
	@Override
	public int getServerProxyHandle()
	{
		return mRouteInfo.mServerProxyHandle;
	}

	/**
	 * returns the client proxy handle for the package. The value must be unique
	 * and will be determined based on the package ID.
	 *
	 * @return the client proxy handle
	 */
	@Override
	abstract public int getClientProxyHandle();

	/**
	 * Adds the listener to the listeners collected for just this package
	 *
	 * @param listener the listener to be added to the package
	 */
	@Override
	public void addPackageListener( IPackageListener listener )
	{
		synchronized (mListenerLock) {
			if ( !mListeners.contains( listener ) ) {
				mListeners.add( listener );
			}
		}
	}

	/**
	 * Removes the listener from the listeners collected for just this package
	 *
	 * @param listener the listener to be removed from this package
	 */
	@Override
	public void removePackageListener( IPackageListener listener )
	{
		synchronized (mListenerLock) {
			mListeners.remove( listener );
		}
	}

	/**
	 * dispatches a server message to all listeners monitoring for messages for
	 * this package
	 * 
	 * If the receipt wrapper is synchronous, then only the first listener
	 * handling the message receives the wrapper. processMessage returns false
	 * if it is not able to handle the message and true if it handled the
	 * message. If the send was asynchronous, then all listeners process it. If
	 * the send was synchronous, then the wrapper stops getting sent after the
	 * first listener who is able to process the message.
	 *
	 * @param wrapper The incoming message information from the server.
	 * @return true if the message was able to be processed by a registered
	 * listener.
	 */
	@Override
	public boolean dispatchServerDataMsg( DataMsgWrapper wrapper )
	{
		// Make sure that the package being addressed is for this particular
		// instance. This is very important when multiple servers are connected.
		int clientHandle = wrapper.getRouteInfo().mClientProxyHandle;
		// A client proxy handle of 0 is treated as a broadcast and accepted by every package; any
		// other value must match this package's own handle, so with several servers connected only
		// the addressed instance handles the message.
		if ( clientHandle != 0 && clientHandle != getClientProxyHandle() ) {
			// this message is not addressed to us
			return false;
		}

		boolean processed = false;

		// The whole dispatch runs under the listener lock, so add and remove calls from other
		// threads wait until every listener has finished processing this message.
		synchronized (mListenerLock) {
			// If the message is a TextRetrieval message, process immediately
			if ( wrapper.isSynchronous()
					&& wrapper.getMessageType() == 2 ) {
				// A synchronous type-2 message is offered to the text retrieval handler before any
				// listener; when that handler answers it, listeners never see the message.
				processed = processTextRetrievalMsg( wrapper );
				if ( processed ) {
					return processed;
				}
			}
			
			// if message is synchronous, then it only goes to one listener
			boolean isSync = wrapper.isSynchronous() && wrapper.getMessageType() == 2;
			// Declared outside the loop, so a listener that throws keeps the previous listener's
			// result, and that value is what the break test below sees.
			boolean currentResult = false;

			boolean wbEnabled = VersionInfo.workbookEnabled();

			// Listeners may be modified while dispatching, so iterate over a copy
			// to avoid a ConcurrentModificationException.
			List<IPackageListener> listenerList = new ArrayList<>(mListeners);
			
			for (IPackageListener pl : listenerList) {
				try {
					// when WB is enabled, the Document Manager is not used
					if ( ( !wbEnabled && pl instanceof WorkbookManager ) || ( wbEnabled && pl instanceof OutputManager ) ) {
						continue;
					}
					currentResult = pl.processMessage( wrapper );
					// Accumulated with OR, so the method returns true if any listener handled the
					// message, even when a later one returned false.
					processed |= currentResult; // if any listener deal with it
												// return true
				} catch (Exception e) {
					// A failing listener is logged and skipped so the remaining listeners still
					// receive the message.
					e.printStackTrace();
				} catch (java.lang.AssertionError ae)	{
					// Assertion errors are not Exceptions, so they need their own catch; they are
					// written to the client events file instead of ending the dispatch.
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ae, true);
				}
				if ( currentResult && isSync ) {
					break;
				}
			}
		}

		return processed;
	}

	/**
	 * sends an asynchronous message to the package identified by this package
	 * instance
	 *
	 * @param msg the message to be sent to the server
	 * @return true if the message was successfully sent to the server
	 */
	@Override
	public boolean sendAsyncMessage( IDataMsg msg )
	{
		// Only call the asynchronous message if there is a valid connection

		if ( mServerConnection == null || !mServerConnection.isConnected() ) {
			// Sending without a live connection is treated as a programming error; with assertions
			// disabled the call simply returns false.
			assert ( false );
			return false;
		} else {
			return mServerConnection.sendAsyncMessage( msg, msg.getVerb(), mRouteInfo );
		}
	}

	/**
	 * Sends an asynchronous message to the server package identified by the
	 * package instance. The returned function will block until the returned
	 * response is available from the server for processing. Note that once sent
	 * the server will send processing status back to the function to indicate
	 * that it is being processed on the server side. There may be a significant
	 * processing time until the actual response message is received.
	 *
	 * @param msg the message to be sent to the server package
	 * @param asyncListener the adapter used while waiting for the response
	 * @return the wrapped response message, or null if there is no connection
	 */
	public DataMsgWrapper sendAsyncMessageAndWait( IDataMsg msg, IAsyncAdapter asyncListener )
	{
		// Only call the asynchronous message if there is a valid connection

		if ( mServerConnection == null || !mServerConnection.isConnected() ) {
			assert ( false );
			return null;
		} else {
			return mServerConnection.sendAsyncMessageAndWait( msg, asyncListener, mRouteInfo );
		}
	}

	/**
	 * Sends an asynchronous message to the server package identified by the
	 * package instance. The returned function will block until the returned
	 * response is available from the server for processing. Note that once sent
	 * the server will send processing status back to the function to indicate
	 * that it is being processed on the server side. There may be a significant
	 * processing time until the actual response message is received.
	 *
	 * @param msg the message to be sent to the server package
	 * @param asyncListener the adapter used while waiting for the response
	 * @param maxWaitTime the maximum time to wait for the response
	 * @return the wrapped response message, or null if there is no connection
	 */
	@Override
	public DataMsgWrapper sendAsyncMessageAndWait( IDataMsg msg, IAsyncAdapter asyncListener, int maxWaitTime )
	{
		// Only call the asynchronous message if there is a valid connection

		if ( mServerConnection == null || !mServerConnection.isConnected() ) {
			assert ( false );
			return null;
		} else {
			return mServerConnection.sendAsyncMessageAndWait( msg, asyncListener, mRouteInfo, maxWaitTime );
		}
	}

	/**
	 * This call is used to send a message to the server synchronously, using
	 * the message's own verb as the verb to be matched in the returning
	 * message.
	 *
	 * @param msg The message to send to the server.
	 * @param startTrace The 2 letter start trace to send in the message header
	 * @return Returns the wrapped data message object when it is received.
	 */
	@Override
	public DataMsgWrapper sendSynchronousMessage( IDataMsg msg, String startTrace )
	{
		return sendSynchronousMessage( msg, startTrace, msg.getVerb() );
	}

	/**
	 * This call is used to send a message to the server asynchronously, but the
	 * response message expected is a simple boolean. The message wrapper is
	 * used to assure that messages are received and processed in a sequential
	 * manner and that the return message from the server matches the one from
	 * this call.
	 *
	 * @param msg The message to send to the server.
	 * @param startTrace The 2 letter start trace to send in the message header
	 * @param msgId The message verb to be matched in the returning message.
	 * @return Returns the wrapped data message object when it is received.
	 */
	@Override
	public DataMsgWrapper sendSynchronousMessage( IDataMsg msg, String startTrace, short msgId )
	{
		// Unlike the async senders, no assertion fires here; a missing or closed connection just
		// yields null, so callers must check for null.
		if ( mServerConnection != null && mServerConnection.isConnected() ) {
			return mServerConnection.sendSynchronousMessage( msg, startTrace, msgId, mRouteInfo );
		} else {
			return null;
		}
	}

	/**
	 * This call is used to send a message to the server asynchronously, but the
	 * response message expected is a simple boolean. The message wrapper is
	 * used to assure that messages are received and processed in a sequential
	 * manner and that the return message from the server matches the one from
	 * this call.
	 *
	 * @param msg The message to send to the server.
	 * @param startTrace The 2 letter start trace to send in the message header
	 * @param maxWaitTime The maximum time to wait for the returning message.
	 * @return Returns the wrapped data message object when it is received.
	 */
	@Override
	public DataMsgWrapper sendSynchronousMessage( IDataMsg msg, String startTrace, int maxWaitTime )
	{
		if ( mServerConnection != null && mServerConnection.isConnected() ) {
			return mServerConnection.sendSynchronousMessage( msg, startTrace, msg.getVerb(), mRouteInfo,
					maxWaitTime );
		} else {
			return null;
		}
	}

	/**
	 * sends a synchronous response message to the server package identified by
	 * the route info in the package instance
	 *
	 * @param msg the message to be sent to the server package
	 */
	@Override
	public boolean sendSynchronousResponse( IDataMsg msg )
	{
		if ( mServerConnection == null ) {
			ComponentState.trace1("BasePkg sendSyncResponse mServerConnection is null", 3840);
			assert ( false );
			return false;
		} else if ( !mServerConnection.isConnected() &&
					(mServerConnection.GetReconnectState() != ReconnectReadThread.ReconnectStateEnum.DISCONNECTED) &&
					(mServerConnection.GetReconnectState() != ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)) {
			ComponentState.trace1("BasePkg sendSyncResponse mServerConnection isConnected=" +
						mServerConnection.isConnected() + " reconnect State=" +
						mServerConnection.GetReconnectState().toString(), 3840);
			assert ( false );
			return false;
		} else {
			return mServerConnection.sendSynchronousResponse( msg, msg.getVerb(), mRouteInfo );
		}
	}

	/**
	 * Checks if the message is a TextRetrievalMsg and if so, it processes the
	 * message and sends the response back to the server.
	 * @param wrapper The data message wrapper received
	 * @return True if message processed
	 */
	protected boolean processTextRetrievalMsg( DataMsgWrapper wrapper )
	{
		boolean processed = false;
		IDataMsg dataMsg = wrapper.getDataMsg();

		if ( !( dataMsg instanceof SyncDataMsg ) ) {
			return false;
		}

		SyncDataMsg msg = (SyncDataMsg) dataMsg;
		msg.getReturnSignature();
		// Only the embedded call message is inspected, so a text request wrapped in a message of
		// any return type is still answered here.
		IDataMsg callMsg = msg.getCallMessage();

		// A TextRequestMsg can be embedded inside other messages for which the expected return would be something
		// other than TextResponseMsg, so only the call message is checked.
		if ( callMsg.signature().equals( "SpssMessages::TextRequestMsg" ) ) {
			TextRequestMsg trMsg = (TextRequestMsg) callMsg;
			TextRetrievalMsg tretMsg = new TextRetrievalMsg();
			tretMsg.initialize();

			String file = trMsg.getFile();
			HashMap results = tretMsg.getResults();
			TextRetriever retriever = new TextRetriever( file );
			int from = trMsg.getFrom();
			int to = trMsg.getTo();

			// Sending the messages back to the server
			for (int msgId = from; msgId <= to; ++msgId ) {
				// Here is where the messages are actually loaded
				String message = retriever.getMessageText(msgId);
				// Ids that produce empty text are left out of the results rather than sent as
				// empty strings.
				if (message.length() != 0) {
					results.put( msgId, message );
				}
			}

			tretMsg.setResults( results );

			// The reply goes through the package named "SpsswPackage" on the same connection, not
			// through this package; without that package nothing is sent and the method returns
			// false.
			IPackage messenger = PackageMgr.getPkgMgr().getPackage( mServerConnection, "SpsswPackage" );
			if (null != messenger) {
				processed = messenger.sendSynchronousResponse( tretMsg );
			}
		}

		return processed;
	}

	class PkgLock
	{
	}

}
