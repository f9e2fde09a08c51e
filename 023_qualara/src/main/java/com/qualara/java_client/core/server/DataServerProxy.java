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

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;
import java.util.Vector;

/**
 * This class acts as a proxy to the backend server.
 *
 */
public class DataServerProxy implements IServerProxy {

	// Variables
	private static DataServerProxy sProxy = null;
	/**
	 * Registry of proxies made by createDataServerProxy; a proxy's ID is its index here, so
	 * removing one shifts the IDs of every later proxy down by one.
	 */
	private static Vector<IServerProxy> sDataServerProxies = new Vector<IServerProxy>();

	// Data members
	private IServerComm mServerComm = null;

	/**
	 * Set once a custom proxy is created or a multi-server connection is made, and never cleared
	 * in this class; DataWriteThread uses it to choose how to disconnect after a write failure.
	 */
	private static boolean sUseServerAdmin = false;

	/**
	 * Set only by connectServerMulti and never cleared here; DataWriteThread checks it before
	 * isServerAdmin when handling a write failure.
	 */
	private static boolean sUseStatisticsPortal = false;

	/**
	 * Get an instance of a direct DataServerProxy.
	 * @return a DataServerProxy instance.
	 */
	public static DataServerProxy getDataProxy() {
		// The lazy check is not synchronized, so two threads calling this at once can each create
		// a proxy. createDataServerProxy can also replace sProxy with the first registered proxy.
		if (sProxy == null) {
			sProxy = new DataServerProxy();
		}
		return sProxy;
	}

	// Methods
	/**
	 * Connect this proxy to the backend server.
	 * 
	 * @param pObj
	 *            is the ServerObject with the information used to connect to,
	 *            or start, the backend.
	 * @return true if you are able to connect, otherwise false.
	 */
	public boolean connect(ServerObject pObj) {
		// Variables
		boolean theResponse = false;

		try {
			if (mServerComm == null) {
				// A null locale is passed back to setSPSSLocale so ComponentState sets up its own
				// locale before the charset name is read below.
				if (ComponentState.getSPSSLocale() == null) {
					ComponentState.setSPSSLocale(null);
				}
				// The comm object is created only once and kept across logon attempts; disconnect
				// sets it to null so the next connect builds a fresh one.
				mServerComm = new RemoteServerComm();
				mServerComm.setCharsetName(ComponentState.getCurrentCharsetName());
			}
			// Since different ServerObjects lead to different communication
			// methods, allow the ServerObject to tell us to which method to
			// lead it.
			if (pObj.isLocalServer()) {
				theResponse = mServerComm.localLogon(pObj);
			} else {
				theResponse = mServerComm.logon(pObj);
			}

			// Startup preferences and the MRU list are loaded only after a successful logon.
			if (theResponse) {
				new ExecStartupPreferences();
				MRUMgr mru = MRUMgr.getMRUMgr();
				mru.load();
			}
			return theResponse;
		} catch (UnknownHostException anUnkownHostException) {
			// Dispatch errors accordingly
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -21);
			return false;
		} catch (java.io.IOException anIOException) {
			// Dispatch errors accordingly
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -27);
			return false;
		} catch (Exception anException) {
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -6);
			anException.printStackTrace();
			return false;
		}
	}

	/**
	 * Disconnect the proxy from the backend.
	 * 
	 * @return true if able to disconnect, otherwise false.
	 */
	public boolean disconnect() {
		return disconnect(true);
	}


	/**
	 * Disconnect the proxy from the backend.
	 * 
	 * @param reset
	 *            whether to clear the value label registry, the documents
	 *            and the MRU list.
	 * @return true if able to disconnect, otherwise false.
	 */
	public boolean disconnect(boolean reset) {
		boolean disconnect;

		// The remote file system view is reset on every disconnect, even when reset is false.
		RemoteFileSystemView.resetFileSystem();

		if (reset) {
			SpssVLMapRegistry.getRegistry().clear();
			DataMgr.getDataMgr().clearAllDocuments();
			MRUMgr.getMRUMgr().clear();
		}

		// With no connection this returns false, and the documents and MRU list above have still
		// been cleared.
		disconnect = mServerComm == null ? false : mServerComm.logoff();
		mServerComm = null;
		
		return disconnect;
	}

	/**
	 * Check to see if the DataServerProxy is connected to the server.
	 * 
	 * @return true if connected, false if not.
	 */
	public boolean isConnected() {
		return mServerComm == null ? false : mServerComm.isConnected();
	}

	/**
	 * Check to see if the DataServerProxy is connected to a remote server.
	 * 
	 * @return true if remote, otherwise false.
	 */
	public boolean isRemoteConnection() {
		// isConnected already covers a null mServerComm, so the call below cannot get a null.
		if (!isConnected())
			return false;

		return mServerComm.isRemote();
	}

	/**
	 * Check to see if the DataServerProxy is connected to a Server Admin.
	 * 
	 * @return true if server admin connected, otherwise false.
	 */
	public boolean isAdminConnection() {
		if (!isConnected())
			return false;

		return mServerComm.isAdmin();
	}

	/**
	 * If we are connected, get the ServerObject that the IServerComm object is
	 * connected to.
	 * 
	 * @return a ServerObject if we are connected, otherwise null.
	 */
	public ServerObject getServerObject() {
		if (mServerComm == null)
			return null;

		return mServerComm.getServerObject();
	}

	/**
	 * This method will return the current IServerComm connection.
	 * 
	 * @return an IServerComm object.
	 */
	public final IServerComm getServerConnection() {
		return mServerComm;
	}

	/*
	 * The following two methods are delegates of the methods implemented by the
	 * IServerComm object.
	 */

	public DataMsgWrapper sendSynchronousMessage(IDataMsg msg, String id,
			short verb) {
		if (mServerComm == null)
			return null;

		return mServerComm.sendSynchronousMessage(msg, id, verb, null);
	}

	public boolean sendAsyncMessage(IDataMsg msg, short verb) {
		if (mServerComm == null)
			return false;

		return mServerComm.sendAsyncMessage(msg, verb, null);
	}

	/**
	 * Instances are obtained through the static factory methods.
	 */
	private DataServerProxy() {
	}

	/**
	 * Get the ID of a DataServerProxy.
	 * 
	 * @param proxy
	 *            is the DataServerProxy to check.
	 * @return the ID of the DataServerProxy in question, or -1 if it is not
	 *         in the list of proxies.
	 */
	public synchronized static int getDataServerProxyId(DataServerProxy proxy) {
		// This is an identity lookup by equals; a proxy made by getDataProxy or
		// getServerProxyMulti is not registered here and gives -1.
		int theId = sDataServerProxies.indexOf(proxy);

		return (theId);
	}

	/**
	 * Retrieve the DataServProxy with the given ID.
	 * 
	 * @param theId
	 *            is the ID to use.
	 * @return the DataServerProxy with the given ID.
	 */
	public synchronized static IServerProxy getDataServerProxy(int theId) {
		// Throws ArrayIndexOutOfBoundsException for -1 or any index past the end, so a -1 ID must
		// not be passed on.
		IServerProxy theProxy = sDataServerProxies.get(theId);

		return (theProxy);
	}

	/**
	 * Create a new custom server proxy and return the value. The first one
	 * created also becomes the direct proxy.
	 * 
	 * @return the new DataServerProxy.
	 */
	public synchronized static IServerProxy createDataServerProxy() {
		DataServerProxy theProxy = new DataServerProxy();
		sDataServerProxies.add(theProxy);
		// The first registered proxy becomes the direct proxy and replaces any proxy getDataProxy
		// already made. Removing it later does not reset sProxy.
		if (sDataServerProxies.size() == 1) {
			sProxy = theProxy;
		}
		sUseServerAdmin = true;
		return (theProxy);
	}

	/**
	 * When you are done with a custom DataServerProxy, be sure to get rid of
	 * it.
	 * 
	 * @param theProxy
	 *            is the DataServerProxy to get rid of.
	 * @return true if a non-null proxy was given, otherwise false.
	 */
	public synchronized static boolean removeDataServerProxy(
			IServerProxy theProxy) {
		boolean result = false;

		// A null proxy leaves the list unchanged and returns false. Removing a proxy that is not
		// in the list still returns true.
		if (theProxy == null) {}
		else {
			sDataServerProxies.remove(theProxy);
			result = true;
		}

		return (result);
	}

	/**
	 * Listing the size of the store is used to signify how many DataServerProxy
	 * objects are attached.
	 * 
	 * @return the size of the composition vector.
	 */
	public synchronized static int getDataServerProxySize() {
		return sDataServerProxies.size();
	}
	
	/**
	 * #####################
	 * Common Admin Connection Section
	 */
	
	/**
	 * When using Common Admin, you need to set up a specific connection to its own port.
	 * NOTE: I am not sure what the expected use case is for the MRU and DataMgr when running
	 * in this mode.
	 * @param theServObj
	 * @param setUserPrefs
	 * @return true if the logon succeeded, otherwise false.
	 */
	public boolean connectCommonAdmin(ServerObject theServObj, boolean setUserPrefs) {
		// Variables
		boolean theResponse = false;

		try {
			if (mServerComm == null) {
				if (ComponentState.getSPSSLocale() == null) {
					ComponentState.setSPSSLocale(null);
				}
				mServerComm = new RemoteServerComm();
				mServerComm.setCharsetName(ComponentState.getCurrentCharsetName());
			}
			
			// In this case we only call regular log-on:
			theResponse = mServerComm.logonCommonAdmin(theServObj, setUserPrefs);

			// Unlike connect, a Common Admin logon does not load startup preferences or the MRU
			// list.
			if (theResponse) {
				return (true);
			} else {
				return (false);
			}
		} catch (UnknownHostException anUnkownHostException) {
			// Dispatch errors accordingly
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -21);
		} catch (java.io.IOException anIOException) {
			// Dispatch errors accordingly
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -27);
		} catch (Exception anException) {
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -6);
			anException.printStackTrace();
		}

		return (false);
	}

	/**
	 * This method should be called instead of the regular disconnect if you had done a
	 * common admin connection.
	 * @return
	 */
	public boolean disconnectCommonAdmin() {
		// This does not reset the file system view or clear documents the way disconnect does.
		boolean result = mServerComm == null ? false : mServerComm.logoffCommonAdmin();
		mServerComm = null;
		
		return (result);
	}
	
	/**
	 * Whether a Server Admin proxy has been created or a multi-server
	 * connection has been made.
	 * @return
	 */
	public static boolean isServerAdmin() {
		return(sUseServerAdmin);
	}

	/**
	 * Whether a StatisticsPortal (multi-server) connection has been made.
	 * @return
	 */
	public static boolean isStatisticsPortal() {
		return(sUseStatisticsPortal);
	}
	
	/**
	 * Only proxies in the registry are searched, and a match is by reference. No match returns
	 * true, so the caller cannot tell "not found" from a successful logoff. The cast assumes every
	 * registered connection is a RemoteServerComm.
	 */
	public static synchronized boolean disconnectCommonAdmin(SocketChannel channelToDisconnect) {
		for (int ii = 0; ii < sDataServerProxies.size(); ++ii) {
			RemoteServerComm serverConn = (RemoteServerComm)sDataServerProxies.get(ii).getServerConnection();
			if (serverConn == null) {
				continue;
			}
			SocketChannel channel = serverConn.getSocketChannel();
			if ((channel != null) && (channel == channelToDisconnect)) {
				return(serverConn.logoffCommonAdmin());
			}
		}
		return(true);
	}
	
	/**
	 * Get a new, separate proxy that is then connected with the
	 * 'connectServerMulti' method.
	 * @return
	 */
	public static DataServerProxy getServerProxyMulti() {
		DataServerProxy result = new DataServerProxy();
		
		return(result);
	}
	
	/**
	 * Perform the common admin logon on a new connection.
	 * The client also must pass along the ID value that identifies the new connection.
	 * @param theServObj
	 * @param connId
	 * @return true if connected and the packages were loaded, otherwise false.
	 */
	public boolean connectServerMulti(ServerObject theServObj, String connId) {
		// Variables
		boolean theResponse = false;

		// A proxy holds a single connection, so each further connection needs a new proxy from
		// getServerProxyMulti.
		if (mServerComm != null) {
			// The connection already exists
			return(false);
		}

		// These flags are set before the logon is tried and stay set even if it fails.
		sUseServerAdmin = true;
		sUseStatisticsPortal = true;

		mServerComm = new RemoteServerComm();
		((RemoteServerComm)mServerComm).setConnectionID(connId);
		
		// This check can never be true because the object was just created.
		if (mServerComm == null) {
			return (false);
		}

		try {
			// In this case we only call regular log-on:
			theResponse = mServerComm.logonCommonAdmin(theServObj, true);
			
			if (theResponse) { // logon OK
				// If OK, then must tell package manager to load all the packages
				((RemoteServerComm)mServerComm).loadPackages();
			} else { // Logon failed
				// On failure mServerComm keeps the failed connection, so a retry on this proxy
				// returns false at the check above until disconnectServerMulti runs.
				return(false);
			}
		} catch (IOException e) {
			return (false);
		} 

		return (true);
	}
	
	public boolean disconnectServerMulti() {
		boolean result = mServerComm == null ? false : mServerComm.logoffCommonAdmin();
		mServerComm = null;
		
		return (result);
	}

}
