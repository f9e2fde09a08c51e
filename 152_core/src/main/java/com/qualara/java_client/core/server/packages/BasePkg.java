package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.license.TextRetriever;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.TextRequestMsg;
import com.qualara.java_client.core.server.messages.TextRetrievalMsg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base package operation. Connects to server.
 */
public abstract class BasePkg implements IPackage
{
    public abstract String getPackageId() ;

    /**
     * Gets server connection
     * @return server connection
     */
    public IServerComm getServer() {
        return mServerConnection;
    }

    public void setServer(IServerComm server) {
        mServerConnection = server;
    }

    /**
     * Is the underlying connection a remote connection?
     * @return true if connected through a remote connection
     */
    public boolean isRemote()
    {
        return (mServerConnection != null && mServerConnection.isRemote()) ;
    }

    /**
     * Gets the Server Proxy Handle that this package is attached to. 
     * 
     * @return server proxy handle
     */
    public int getServerProxyHandle()
    {
        return mRouteInfo.mServerProxyHandle;
    }

    /**
     * Gets the Client Proxy Identifier for this object.
     * @return client proxy handle
     */
    public abstract int getClientProxyHandle();
    
    /**
     * Leaves the connection null and mRouteInfo as freshly constructed; a subclass using this
     * constructor sets the connection through setServer.
     */
    protected BasePkg()
    {
        
    }

    /**
     * Constructor 
     * @param connectString specific connection string used for building connection
     * 
     */
    BasePkg(IServerComm connection, short serverRouteHandle, int serverProxyHandle, String connectString)
    {
        // The getClientProxyHandle call below runs before the subclass's own field initializers,
        // so an override must not depend on them.
        mServerConnection = connection;
        mConnectString = connectString;

        // We use this data as our route info for all our messages.  It routes to the specific
        // instance that we are connected to on the server(the Mux).
        //
        mRouteInfo.mClientProxyHandle = getClientProxyHandle();
        mRouteInfo.mCallerContext = 0;
        mRouteInfo.mClientRouteHandle = 0;  // only used for async, and this generalizes to all objects.
        mRouteInfo.mServerProxyHandle = serverProxyHandle;
        mRouteInfo.mServerRouteHandle = serverRouteHandle;


    }

    /**
     * Adds listener to this base pkg (recipient for generic pkg contents)
     * 
     * @param listener
     *            listener interface
     */
    public void addPackageListener(IPackageListener listener)
    {
        // The contains check keeps a listener registered at most once, so adding it twice still
        // means one call per message.
        synchronized (mListenerLock)
        {
            if (!mListeners.contains(listener))
            {
                mListeners.add(listener);
            }
        }
    }

    /**
     * Removes listener from this base pkg (recipient for generic pkg contents)
     * 
     * @param listener listener interface
     */
    public void removePackageListener(IPackageListener listener)
    {
        synchronized (mListenerLock)
        {
            mListeners.remove(listener);
        }
    }

    /*
     * Route generic message to its destination.
     */
    public boolean dispatchServerDataMsg(DataMsgWrapper wrapper)
    {
        // We check the ClientProxyHandle from the wrapper.  If the ClientProxyHandle is not the default
        // uninitialized value, then the value must match the Object.  The Object Side is the same,
        // (e.g. SpssMessages::SpssMessage), but a particular parameter block may be used directly to change
        // an Object's state in some way.  (e.g. Open a file in the Server (Dataset1) or dim a Graph window.
        //
        int clientProxyHandle = wrapper.getRouteInfo().mClientProxyHandle;
        // A handle of 0 addresses any package; a non-zero handle for another object returns false
        // without calling any listener.
        if(clientProxyHandle != 0 && clientProxyHandle !=  getClientProxyHandle() ) 
        {
            // No assert here: this may just be something the server sent us that we don't understand.
            return false;
        }
        
        synchronized (mListenerLock)
        {

            boolean returnValue = false;
            boolean tmpReturnValue = false;
            // Only synchronous wrappers of message type 2 are treated as awaiting a result; every
            // other message goes to all listeners.
            boolean returnResult = (wrapper.isSynchronous() ? (wrapper.getMessageType() == 2) : false);

            // if the message is a sync for text retrieval just handle it here
            // and return

            if (returnResult)
            {
                // A text request is answered here and never reaches the listeners; if it is not
                // one, or the reply could not be sent, the listeners still get the message.
                if ( processTextRetrievalMsg(wrapper))
                    return true;
            }

            // Iterating over a copy lets a listener add or remove listeners during processMessage
            // without breaking this loop; the lock is reentrant, so the same thread can do that.
            Iterator<IPackageListener> pkglIter = new Vector<IPackageListener>(mListeners).iterator();

            // Ask every listener; for a synchronous result stop at the first one that handles it
            while (pkglIter.hasNext())
            {
                // A listener that throws an Exception or AssertionError is logged and skipped, and
                // the remaining listeners still get the message.
                try
                {
                    IPackageListener pkgl = pkglIter.next();
                    tmpReturnValue = pkgl.processMessage(wrapper);
                    returnValue |= tmpReturnValue;
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                catch (AssertionError ex)
                {
                    ex.printStackTrace();
                }
                finally
                {

                    // In finally, the stop check also runs after a listener threw; in that case
                    // tmpReturnValue still holds the earlier listener's false.
                    if (returnResult && tmpReturnValue)
                    {
                        // If we  successfully handled the result from the original message.
                        //
                        break;
                    }
                }

            }

            // True if at least one listener reported the message as handled.
            return returnValue;
        }
    }

    /**
     * Sends async message (no response).
     * @param dataMsg
     * @return success
     */
    public boolean sendAsyncMessage(IDataMsg dataMsg)
    {
        // Without a live connection this asserts, which only fires with assertions enabled, and
        // otherwise returns false; the synchronous send variants return null with no assert.
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendAsyncMessage(dataMsg, dataMsg.getVerb(), mRouteInfo);
        }
        else
        {
            assert (false);
            return false;
        }
    }

    /**
     * Send an asynchronous message over the connection and wait for the response.
     * Create the adapter before this call(so that the caller can modify member variabls that will be used to construct the response
     * object prior to it being received) 
     * 
     * @param msg Msg to send.  May be an ObjectDataMsg or an SPStruct
     * @param adapter Asynchronous adapter.
     * @return The result of the operation, or null if there is no connection
     */
    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg msg, IAsyncAdapter adapter)
    {
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendAsyncMessageAndWait(msg, adapter, mRouteInfo);
        }
        else
        {
            assert (false);
            return null;
        }
    }

    /**
     * Send an asynchronous message over the connection and wait for the response.
     * Create the adapter before this call(so that the caller can modify member variabls that will be used to construct the response
     * object prior to it being received) 
     * 
     * @param msg Msg to send.  May be an ObjectDataMsg or an SPStruct
     * @param adapter Asynchronous adapter.
     * @param timeMS Timeout time in milliseconds
     * @return The result of the operation, or null if there is no connection
     */
    public DataMsgWrapper sendAsyncMessageAndWait (IDataMsg msg, IAsyncAdapter adapter, int timeMS)
    {
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendAsyncMessageAndWait(msg, adapter, mRouteInfo, timeMS);
        }
        else
        {
            assert (false);
            return null;
        }
    }

    /**
     * Sends a synchronous message to the server. The response is returned if successful. 
     * @param msg message to send
     * @param contextHandler how response should be handled
     * @return information from server
     */
    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String contextHandler)
    {        
        // The verb defaults to the message's own verb.
        return sendSynchronousMessage(msg, contextHandler, msg.getVerb());
    }
        
    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String contextHandler, short verb)
    {    
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendSynchronousMessage(msg, contextHandler, verb, mRouteInfo);
        }    
        else
        {
        	return null;
        }
    }

    /**
     * Sends a synchronous over the connection with timeout.
     * @param msg Msg to send.  May be an ObjectDataMsg or an SPStruct
     * @param contextHandler Context in which to dispatch the message
     * @param timeMS Timeout time in milliseconds
     * @return The result of the operation, or null if there is no connection
     */
    public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String contextHandler, int timeMS)
    {        
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendSynchronousMessage(msg, contextHandler, msg.getVerb(), mRouteInfo, timeMS);
        }
        else
        {
        	return null;
        }
    }

    /**
     * Sends a response (result) over the connection.
     * @param msg reply to send.  May be an ObjectDataMsg or an SPStruct
     * @return success
     */
    public boolean sendSynchronousResponse(IDataMsg msg)
    {
        if (mServerConnection != null && mServerConnection.isConnected())
        {
            return mServerConnection.sendSynchronousResponse(msg,  msg.getVerb(), mRouteInfo);
        }
        else
        {
            assert (false);
            return false;
        }
    }
    
    
    /**
     * Returns true only when the message is a text request and the reply was sent; any other sync
     * call returns false so the listeners get it.
     */
    protected boolean processTextRetrievalMsg( DataMsgWrapper wrapper)
    {
      boolean rc = false;

      IDataMsg msg = wrapper.getDataMsg();
      if (!(msg instanceof SyncDataMsg))
         return rc;

      // At this point we know we have a sync message
	    SyncDataMsg syncMsg = (SyncDataMsg) msg;
	    syncMsg.getReturnSignature();

    	IDataMsg responseMsg = syncMsg.getCallMessage();

    	// Only this call signature is answered here.
    	if ( responseMsg.signature().equals("SpssMessages::TextRequestMsg"))
    	{
	        // we have a request for localized text, get the results and send them back
	        //
		    TextRequestMsg trmsg = (TextRequestMsg) responseMsg;
		    TextRetrievalMsg retMsg = new TextRetrievalMsg();
		    retMsg.initialize();
		    
		    HashMap<Integer, String> results = retMsg.getResults();
		    			
			String getFile = trmsg.getFile();
			int from = trmsg.getFrom();
			int to = trmsg.getTo();
					
			TextRetriever tr = new TextRetriever(getFile);
					
			String getText;
					
			// Both ends are inclusive, so from=5 and to=7 queries ids 5, 6 and 7; from greater
			// than to gives an empty result map.
			for(; from <= to; from++)
			{
				getText = tr.getMessageText(from);		        		        	
		        // Empty texts are left out, so an id with no text is absent from the map rather
		        // than mapped to an empty string.
		        if(getText.length() != 0)				
					results.put(from, getText);				
			}
					
			retMsg.setResults(results);
	
			// The reply goes out through the package registered under this name on the same
			// connection, not through this package; if none is registered, rc stays false.
			IPackage pPkg = PackageMgr.getPkgMgr().getPackage(mServerConnection, "SpsswPackage");
			if (null != pPkg)
			{	
				rc = pPkg.sendSynchronousResponse(retMsg);		
				
			}
    	}
       
      return rc;
    }

    /**
     * Synchronization lock for listener access.
     */
    private final PkgLock mListenerLock = new PkgLock();

    /**
     * Connection to server this package is using
     */
    protected IServerComm mServerConnection = null;

    /**
     * String describing the connection. This can be ignored by the package implementation if necessary. 
     */
    protected String mConnectString = null;

    /**
     * Vector containing listeners for the generic package commands only. Listeners can pick up the interesting
     * incoming commands for this package. Note, this should only listen to the generic incoming messages. If it is
     * interested in the command specific response messages, it should register listeners specifically for each command.
     */
    protected Vector<IPackageListener> mListeners = new Vector<IPackageListener>();
    
    /**
     * Route information for messages sent by this package.  See RouteInfo for a more
     * detailed description of the member variables and their usage.
     */
    protected RouteInfo mRouteInfo = new RouteInfo(); 

    /**
     * Class used for synchronization locks
     */
    class PkgLock
    {
    }

}
