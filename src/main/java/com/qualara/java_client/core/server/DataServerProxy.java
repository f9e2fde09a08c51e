package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.IServerProxy;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapRegistry;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.uitools.util.TraceSettings;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;
import java.util.Vector;

/**
 * Proxy holding the server connection used to communicate with the data service.
 * A singleton instance is available, and further instances can be created and tracked.
 */
public class DataServerProxy implements IServerProxy {

    /**
     * The singleton is created lazily and without synchronization, so two threads making the first
     * call at the same moment could each create one.
     */
    private static DataServerProxy  sProxy   = null;

    // keep all the DataServerProxies so we can determine which one a ServerConnection relates to.
    private static Vector<IServerProxy> sDataServerProxies = new Vector<IServerProxy>();

    private IServerComm     mServerComm = null;

    private static boolean sUseServerAdmin = false;
    private static boolean sUseStatisticsPortal = false; 
    
    /**
     * Get the singleton DataServerProxy.
     * 
     * @return the singleton DataServerProxy
     */
    public static DataServerProxy getDataProxy() {
        
        // The singleton is never added to sDataServerProxies, so getDataServerProxyId returns -1
        // for it.
        if (sProxy == null) {
            sProxy = new DataServerProxy();
        }
        return sProxy;
    }
    
    @Override
	public boolean connect(ServerObject srvrObj) {
        try {
            if (mServerComm == null) {
                // talk to data service
                if (ComponentState.getSPSSLocale() == null) {
                    // This runs only when no locale is set, so an existing locale is never
                    // overwritten; the connection then takes the current charset.
                    ComponentState.setSPSSLocale(null);
                }
                // The connection object is created once and reused by later connect calls until a
                // disconnect sets it back to null.
                mServerComm = new RemoteServerComm();
                mServerComm.setCharsetName(ComponentState.getCurrentCharsetName());
            }
            boolean loggedOn;
            if (srvrObj.isLocalServer()) {
                // A local server uses localLogon and any other server uses logon; both paths share
                // the error handling below.
                loggedOn = mServerComm.localLogon(srvrObj);
            }
            else {
                loggedOn = mServerComm.logon(srvrObj);
            }
            // Startup preferences and the MRU list are loaded only after a successful logon, and a
            // failed logon returns false without loading them.
            if (loggedOn == true) {
            	new ExecStartupPreferences();
            	MRUMgr mruMgr = MRUMgr.getMRUMgr();
            	mruMgr.load();
                return true;
            }
            else {
                return false;
            }
        }
        catch (UnknownHostException e) {
            // An unknown host is reported as -47, and so is any other unexpected exception below;
            // an I/O failure is reported as -27.
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -47);
            return false;
        }
        catch (IOException e) {
           ErrorDispatcher.getErrorDispatcher().dispatchError((short) -27);
           return false;
        }
        catch (Exception e) {
           ErrorDispatcher.getErrorDispatcher().dispatchError((short) -47);
           e.printStackTrace();
           return false;
        }
    }

    /**
     * Reconnect the existing server connection.
     * 
     * @return true if there is no connection or the reconnect succeeded
     */
    public boolean reconnect(ServerObject srvrObj) {
        try {
            // With no connection object there is nothing to reconnect, so this counts as success.
            if (mServerComm == null || mServerComm.reconnect(srvrObj)) {
                return true;
            }
            return false;
        }
        catch (IOException e) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -27);
            return false;
        }
        catch (Exception e) {
            // Unexpected failures here are reported as -6, unlike the -47 that connect uses for
            // the same case.
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -6);
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Disconnect from the server and clear the loaded data.
     */
    @Override
    public boolean disconnect() {
       return disconnect(true);
    }
    
    /**
     * Disconnect from the data service.
     * 
     * @param clearData whether value labels, documents and the MRU list are cleared
     * @return True if disconnect from the server was successful
     */

    public boolean disconnect(boolean clearData) {

    	// The remote file system view is reset even when clearData is false.
    	RemoteFileSystemView.resetFileSystem();

        if (clearData) {
            SpssVLMapRegistry.getRegistry().clear();
            DataMgr.getDataMgr().clearAllDocuments();
        	MRUMgr mruMgr = MRUMgr.getMRUMgr();
        	mruMgr.clear();
        }
        
        if (mServerComm != null) {
            TraceSettings.trace1("DataServerProxy: disconnect calling logoff", TraceSettings.TRACE_GENERAL);
        }
        // mServerComm is set to null whether or not logoff succeeds, so the next connect always
        // builds a new connection.
        boolean loggedOff = (mServerComm != null && mServerComm.logoff());
        mServerComm = null;
        return loggedOff;
    }

    /**
     * Check if DataServerProxy is connected
     * 
     * @return true if connected
     */
    @Override
	public boolean isConnected() {
        return (mServerComm != null && mServerComm.isConnected());
    }    

	@Override
	public boolean isRemoteConnection() {
		// isConnected() runs first and guarantees mServerComm is non-null before isRemote is
		// called.
		return isConnected() && mServerComm.isRemote();
	}
	
	/**
	* Check if DataServerProxy is connected for purpose of admin/management.
	*
	* @return true if connected and server admin use is set
	*/
	public boolean isAdminConnection() {
		return ((isConnected()) && (sUseServerAdmin));
	}
	
    /**
     * Get ServerObject.
     * 
     * @return  The ServerObject of the current server connection
     *          or null if there is no connection
     */
    @Override
	public ServerObject getServerObject() {
        if (mServerComm == null)
            return null;
        
        return mServerComm.getServerObject();
    }
    
    @Override
	public final IServerComm getServerConnection() {
        return mServerComm;
    }
    
    @Override
	public DataMsgWrapper sendSynchronousMessage(IDataMsg message, String verb, short messageType) {
        // With no connection, null is returned instead of a reply, so callers must check for null.
        if (mServerComm == null) {
            return null;
        }
        else {
            return mServerComm.sendSynchronousMessage(message, verb,
                        messageType, null);
        }
    }

    @Override
	public boolean sendAsyncMessage(IDataMsg message, short messageType) {
        // Without a connection this returns false and nothing is sent.
        boolean bAsyncMsgSent = (mServerComm != null);
        if (bAsyncMsgSent) {
            bAsyncMsgSent = mServerComm.sendAsyncMessage(message, messageType, null); 
        }
        return bAsyncMsgSent;
    }
    
    private DataServerProxy() {
    }

    /**
     * Get the index of this DataServerProxy in the static vector of instances.
     * 
     * @return index of the proxy, or -1 if not present
     */
    public static synchronized int getDataServerProxyId(DataServerProxy toFind) {

        // The id is the position in the vector, so removing a proxy shifts the ids of every proxy
        // after it.
        return sDataServerProxies.indexOf(toFind);
    }

    /**
     * Get the IServerProxy instance corresponding to the ID.
     * 
     * @param dataServerID index of the proxy
     * @return the proxy at that index
     */
    public static synchronized IServerProxy getDataServerProxy(int dataServerID) {

        // An id outside the vector throws ArrayIndexOutOfBoundsException.
        return sDataServerProxies.get(dataServerID);
    }
    
    /**
     * Create a new instance of IServerProxy and add it to the list of proxies.
     * 
     * @return the new proxy
     */
    public static synchronized IServerProxy createDataServerProxy() {
        
        // The singleton is created first but is not added to the list; only the new instance is
        // added.
        DataServerProxy.getDataProxy();                 // make sure the singleton proxy is ready

        DataServerProxy dataServerProxy = new DataServerProxy();
        sDataServerProxies.add(dataServerProxy);

        return dataServerProxy;
    }
    
    /**
     * Removes the specified DataServerProxy object from the sDataServerProxies array.
     * 
     * @param dataProxy IServerProxy to be removed
     * @return true if the dataProxy object passed in was not null
     */
    public static synchronized boolean removeDataServerProxy(IServerProxy dataProxy)
    {
    	boolean bRemoved = false; 
    	if (dataProxy != null)
    	{
    		// The method returns true even when the proxy was not in the list.
    		sDataServerProxies.remove(dataProxy);
    		bRemoved = true;
    	}
    	return bRemoved;
    }
    
    /**
     * Returns the number of DataServerProxies in the vector
     * 
     * @return size of vector
     */
    public static synchronized int getDataServerProxySize()
    {
    	return sDataServerProxies.size();
    }

	@Override
	public boolean connect(ServerObject srvrObj, boolean isDialog, boolean isPages) {
		// The admin flag is static, so this connect changes it for every proxy.
		sUseServerAdmin = isPages;
        try {
            if (mServerComm == null) {
                // talk to data service
                if (ComponentState.getSPSSLocale() == null) {
                    ComponentState.setSPSSLocale(null);
                }
                mServerComm = new RemoteServerComm();
                mServerComm.setCharsetName(ComponentState.getCurrentCharsetName());
            }
            boolean isConnected;
            // Unlike the single-argument connect, this path never uses localLogon and loads no
            // preferences or MRU list.
            isConnected = mServerComm.logon(srvrObj, isDialog, isPages);
            if (isConnected == true) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (UnknownHostException e) {
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -47);
            return false;
        }
        catch (IOException e) {
           ErrorDispatcher.getErrorDispatcher().dispatchError((short) -27);
           return false;
        }
        catch (Exception e) {
           ErrorDispatcher.getErrorDispatcher().dispatchError((short) -6);
           e.printStackTrace();
           return false;
        }
	}
	
    @Override
    public boolean disconnectCommonAdmin() {
 
        // The connection is dropped even if the admin logoff fails.
        boolean loggedOff = (mServerComm != null && mServerComm.logoffCommonAdmin());
        mServerComm = null;
        return loggedOff;
    }
    
    public static boolean isServerAdmin() {
    	return sUseServerAdmin;
    }
    
    public static void setUseServerAdmin(boolean b) {
    	sUseServerAdmin = b;
    }
    public static boolean isStatisticsPortal() {
    	return sUseStatisticsPortal;
    }
    
    /**
     * Turning on portal mode also turns off admin mode, because both are static flags shared by
     * all proxies.
     */
    public static void useStatisticsPortal() {
    	sUseStatisticsPortal = true;
    	sUseServerAdmin = false;
    }

    public static synchronized boolean disconnectCommonAdmin(SocketChannel handle) {
 
    	// The loop compares channels by identity; when no proxy owns the handle, the method
    	// returns true.
    	for ( IServerProxy obj : sDataServerProxies) {
    		
    		// The cast assumes that every tracked connection is a RemoteServerComm.
    		RemoteServerComm rsc = (RemoteServerComm ) obj.getServerConnection();
    		if(rsc != null){
    			SocketChannel sock = rsc.getSocketChannel();
    			if ((sock != null) && (sock == handle)) {
    				return rsc.logoffCommonAdmin();
    			}
    		}
    	}
    	
    	return true;
    }
    
    public static DataServerProxy getServerProxyMulti()
    {
    	return new DataServerProxy();
    }
    
    public boolean connectServerMulti(ServerObject srvrObj, String serverConnectionId) {
    	// Portal mode is set before the early returns, so it stays set even when this call fails.
    	sUseStatisticsPortal  = true;
    	// A proxy that already has a connection is rejected, not reused.
    	if ( null != mServerComm ) {
    		return false;
    	}
    	mServerComm = new RemoteServerComm();
    	((RemoteServerComm)mServerComm).setConnectionID(serverConnectionId);
    	if ( null == mServerComm ) {
    		return false;
    	}
        try {
            if (mServerComm.logon(srvrObj, true, false)) {
            	// Packages are loaded only after a successful logon; an IOException gives false
            	// without any error being dispatched.
            	mServerComm.loadPackages();
            	return true;
            }
        }
        catch (IOException e) {
        	return false;
        }
        return false;
    }
        
    public boolean disconnectServerMulti() 
    {
        boolean loggedOff = (mServerComm != null && mServerComm.logoffCommonAdmin());
        mServerComm = null;
        return loggedOff;
    }

	public Vector<IServerProxy> getsDataServerProxies() {
		return sDataServerProxies;
	}
 }
