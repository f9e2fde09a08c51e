package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.common.ComponentState;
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

import java.util.HashMap;
import java.util.Vector;

/**
 * Common base for packages: holds the server connection, the route used for every outgoing
 * message, and the listeners for incoming ones.
 */
public abstract class BasePkg implements IPackage
{
	protected IServerComm mServerConnection = null;
	protected String mConnectString = null;
	protected Vector<IPackageListener> mListeners = new Vector<IPackageListener>();
	protected RouteInfo mRouteInfo = new RouteInfo();
	/**
	 * Private lock object that guards mListeners for add, remove and dispatch, so a listener
	 * cannot change the list during iteration.
	 */
	private final PkgLock mListenerLock = new PkgLock();
	
	BasePkg(IServerComm conn, short start_route, int client_handle, String background_text )
	{
		mServerConnection = conn;
		mConnectString = background_text;
		// This calls the subclass's getClientProxyHandle before the subclass constructor runs, so
		// the override must return a constant and not rely on its own fields.
		mRouteInfo.mClientProxyHandle = getClientProxyHandle();
		mRouteInfo.mCallerContext = 0;
		mRouteInfo.mClientRouteHandle = 0;
		// The handle given to the constructor is stored as the server proxy handle, and
		// start_route as the server route handle.
		mRouteInfo.mServerProxyHandle = client_handle;
		mRouteInfo.mServerRouteHandle = start_route;
	}
	protected BasePkg()
	{}
	
	/**
	 * 
	 * @return the package identifier
	 */
	public abstract String getPackageId();

	/**
	 * returns the mServerConnection
	 */    
	public IServerComm getServer() { return mServerConnection; }
	
	/**
	 * sets the mServerConnection
	 * @param in_conn 
	 *            the ServerConnection to set
	 */
    public void setServer(IServerComm in_conn) { mServerConnection = in_conn; }
    /**
     * A null connection counts as not remote.
     */
    public boolean isRemote() { return (mServerConnection!= null && mServerConnection.isRemote()); }

	
	public int getServerProxyHandle() { return mRouteInfo.mServerProxyHandle; }
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.packages.IPackage#getClientProxyHandle()
	 * 
	 * The calls in this package must implement this since the handle value is unique for each package
	 */
	public abstract int getClientProxyHandle();
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.packages.IPackage#addPackageListener(com.qualara.java_client.core.server.packages.IPackageListener)
	 * 
	 * Adds the listener to the list of listeners that will be sent all messages available to this
	 * package from the server
	 */
	public void addPackageListener(IPackageListener in_listener)
    {
		synchronized(mListenerLock)
		{
			// Adding the same listener twice has no effect, so each listener gets a message at
			// most once per dispatch.
			if (!mListeners.contains(in_listener))
			{
				mListeners.add(in_listener);
			}
		}
    }
    
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.packages.IPackage#removePackageListener(com.qualara.java_client.core.server.packages.IPackageListener)
	 * 
	 * Removes the listener from the list of listeners that will be sent all messages available to this
	 * package from the server
	 */
	public void removePackageListener(IPackageListener in_listener)
    {
		synchronized(mListenerLock)
		{
			mListeners.remove(in_listener);
		}
    }
	
    /**
     * Checks to see if this data message is intended for this package
     * and if so dispatches it to all listeners. Returns true if the
     * message was handled, otherwise false.
     * @param in_message
     * @return boolean
     */
    public boolean dispatchServerDataMsg(DataMsgWrapper in_message)
    {
    	RouteInfo ri = in_message.getRouteInfo();
    	
    	int iGUID = ri.mClientProxyHandle;
    	
 	   	// Make sure the package GUID matches our package handle.
    	if (iGUID != 0) // 0 handle means it applies to any package
    	{
    		// If this message belongs to another package then return false (not consumed)
    		if (iGUID != this.getClientProxyHandle())
    		{
    			return false;
    		}
    	}
    	
    	synchronized(mListenerLock)
    	{
			boolean result = false;
			boolean homed = false;
			// message type 2 is a request
			boolean synchronous = ((in_message.isSynchronous()) && 
					            (in_message.getMessageType() == 2)); 
			
			if (synchronous) 
			{
				if (processTextRetrievalMsg(in_message))
				{
					return true;
				}
			}
			// Dispatch the message to all listeners and potentially stop if have done what we need to
			for (IPackageListener l : new Vector<IPackageListener>(mListeners)) 
			{
				try 
				{
					// homed is set again for each listener; if one throws, it keeps the previous
					// value for the break test below.
					homed = l.processMessage(in_message);
					result |= homed;
				} 
				catch (Exception e) 
				{
					// A failing listener is logged and skipped so the rest still receive the
					// message.
					e.printStackTrace();
				} catch (AssertionError ae)  {
					// AssertionError is an Error, not an Exception, so it needs its own catch to
					// keep dispatch going.
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ae, true);
				}
				if (homed && synchronous) 
				{
					// for a synchronous message (i.e. a message that require a 
					// response we stop once we've found someone who handles
					// the message
					break;
				}
			}
    		// True when at least one listener reported the message handled.
    		return result;
		}
    }

    public boolean sendAsyncMessage(IDataMsg msg)
    {
        // When not connected, the message is dropped and false is returned; with assertions
        // enabled the call fails instead.
        if (mServerConnection != null && mServerConnection.isConnected())
        {
        	boolean b = mServerConnection.sendAsyncMessage(msg, msg.getVerb(), mRouteInfo);
        	return b;
            
        }
        assert (false);
        return false;
    } // end sendAsyncMessage()

    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg msg, IAsyncAdapter adapter)
    {
        if(mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendAsyncMessageAndWait(msg, adapter, mRouteInfo);
        }
        assert(false);
        return null;
    } // end sendAsyncMessageAndWait()

    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg msg, IAsyncAdapter adapter, int in_timeout)
    {
        if(mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendAsyncMessageAndWait(msg, adapter, mRouteInfo, in_timeout);
        }
        assert(false);
        return null;
    } // end sendAsyncMessageAndWait()

    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String return_sig)
    {
    	return sendSynchronousMessage(msg, return_sig, msg.getVerb());
    }
    
    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String return_sig, short verb)
    {
        if (mServerConnection!= null && mServerConnection.isConnected())
        {
        	return mServerConnection.sendSynchronousMessage(msg, return_sig, verb, mRouteInfo);
            
        }
        // Returns null without a connection, so callers must check the wrapper before use.
        return null;
    } // end sendSynchronousMessage()

    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String return_sig, int in_timeout)
    {
        if(mServerConnection!= null && mServerConnection.isConnected())
        {
            return mServerConnection.sendSynchronousMessage(msg, return_sig, msg.getVerb(), mRouteInfo, in_timeout);
        }
        return null;
    } // end sendSynchronousMessage()

    public boolean sendSynchronousResponse(IDataMsg msg)
    {
		if (mServerConnection == null)
		{
			ComponentState.trace1("BasePkg sendSyncResponse mServerConnection is null", 3840);
			assert (false);
		}
		else if (mServerConnection.isConnected() || 
				 mServerConnection.GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED ||
				 mServerConnection.GetReconnectState() == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)
		{
			return mServerConnection.sendSynchronousResponse(msg, msg.getVerb(), mRouteInfo);
		}
		else
		{
			ComponentState.trace1("BasePkg sendSyncResponse mServerConnection isConnected=" + mServerConnection.isConnected() + " reconnect State=" + mServerConnection.GetReconnectState().toString(),
					3840);
			assert (false);
		}
		
		return false;
    } // end sendSynchronousResponse()

    protected boolean processTextRetrievalMsg(DataMsgWrapper in_message)
	{
    	boolean to_return = false;
    	TextRequestMsg trq;
    	TextRetrievalMsg trt;
    	IPackage spssw_pkg;
        IDataMsg msg = in_message.getDataMsg();
        
        // Only synchronous wrappers can carry a text request; anything else falls through to the
        // listeners.
        if (!(msg instanceof SyncDataMsg)) return false;
        SyncDataMsg sync_msg = (SyncDataMsg)msg;
        
        sync_msg.getReturnSignature();
        IDataMsg call_msg = sync_msg.getCallMessage();
        // check to see if we have a text retrieval message
        if (call_msg.signature().equals("SpssMessages::TextRequestMsg"))
        {
        	 trq = (TextRequestMsg)call_msg;
	   		 trt = new TextRetrievalMsg();
	   		 trt.initialize();
	   		 HashMap hm = trt.getResults();
	   		 // Get the error messages from the file specified
	   		 String error_info_file = trq.getFile();
	   		 TextRetriever retriever = new TextRetriever(error_info_file);
	   		 
	   		 // The range is inclusive of getTo; if from is greater than to, the results stay empty
	   		 // but are still sent.
	   		 for (int message_number = trq.getFrom(); message_number <= trq.getTo(); message_number++)
	   		 {
	   			 String message = retriever.getMessageText(message_number);
	   			 // Message numbers with empty text are left out, so the server sees only numbers
	   			 // that have text.
	   			 if (message.length() != 0)
	   			 {
	   				 // Only non-empty messages are added to the results
		   			 hm.put(message_number, message);
	   			 }
	   			 
	   		 }
	   		 
	   		 trt.setResults(hm);
	   		 // The reply always goes through the backend package on this connection, whichever
	   		 // package received the request; with no such package, false is returned and the
	   		 // listeners are tried.
	   		 spssw_pkg = PackageMgr.getPkgMgr().getPackage(mServerConnection, "SpsswPackage");
	   		 if( spssw_pkg != null)
	   		 {
	   			 to_return = spssw_pkg.sendSynchronousResponse(trt);
	   		 }
        }
        
        return to_return;
	}
    
    /**
     * An object for locking purposes.
     */
    class PkgLock {}
}
