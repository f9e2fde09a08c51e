/*
 * Keeps a single shared list of known data servers, saves and loads it under the "logon"
 * preferences node, and runs the sequence that connects the client to one of them. The constructor
 * reads the localized local-computer name and then loads saved servers, putting a local server
 * entry first when the stored data lacks one. doLogon closes packages and session data, drops any
 * live connection, connects through DataServerProxy, reports collected connection errors through
 * AppMgr, runs post-logon steps and registers the server's host with the XML-RPC server.
 * mServerArray and mCurrentServerIndex are shared by the index-based accessors, and a successful
 * logon records the index of the server it reached.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.messaging.xmlrpc.IXMLRPCServer;
import com.qualara.java_client.core.script.messaging.xmlrpc.XMLRPCServer;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JDialog;

public class LogonMgr {
	
	/**
	 * Created on the first call to getLogonMgr and returned unchanged afterwards.
	 */
	private static LogonMgr sLogonMgrInstance = null;
	/**
	 * Positions in this list are the indices used by getServer, setDefaultServer and RemoveServer,
	 * and become the "Server<i>_" key prefixes written by savePreferences.
	 */
	private Vector<ServerObject> mServerArray = new Vector<ServerObject>();
	/**
	 * Starts at -1, is set after each successful logon, and is read back from "currentServer"
	 * (default 0) when preferences load.
	 */
	private int mCurrentServerIndex = -1;								//Index of device which the client is currently connected to

	/**
	 * Filled by the constructor from the resource bundle; loadPreferences compares the stored name
	 * of server 0 with it to decide whether the local entry was already saved.
	 */
	private String localComputer = ""; //localized name of the local computer

	
	 //Return static instance
	public static LogonMgr getLogonMgr() {
		if (sLogonMgrInstance == null) 
			sLogonMgrInstance = new LogonMgr();
		
		return sLogonMgrInstance;
	}
	
	/**
	 * Only delegates to the proxy: packages, session data and error interception are left as they
	 * are, and a trace is written only on success.
	 */
	public boolean reconnect(ServerObject serverDescription) {
		DataServerProxy dataProxy = DataServerProxy.getDataProxy();
		boolean status = false;
		status = dataProxy.reconnect(serverDescription);

		if (status)
			ComponentState.trace1("Reconnect socket Logged on", 3840 );
	
    	return status;
		
	}
	
	/**
	 * Logon to a data server
	 * @param serverDescription server to logon
	 * @return true if connection was successfully established
	 */
	public boolean logon(ServerObject serverDescription)
	{
		return logon(serverDescription, (JDialog) null);
	}

	/**
	 * Logon to a data server
	 * @param serverDescription server to logon
	 * @return true if connection was successfully established
	 */
	public boolean logon(ServerObject serverDescription, JDialog p) 
	{
		ComponentState.setSwitchingServer(true);
		boolean status = doLogon(serverDescription, null);
		ComponentState.setSwitchingServer(false);
		return status;
	}

	
	private boolean doLogon(ServerObject serverDescription, JDialog p) 
	{
		// With assertions enabled a null server fails here; otherwise the logon just reports
		// failure.
		if (serverDescription == null) 
		{
	        assert(false);
			return false;
		}
		
		// An existing connection to an equal server (by ServerObject.equals) counts as success
		// without closing anything.
		boolean isConnected = 
			DataServerProxy.getDataProxy().isConnected(); 
		
		//If already logged on to this server don't logon
		if (isConnected && serverDescription.equals(
			DataServerProxy.getDataProxy().getServerObject()))
		
			return true;

		//Close all packages
		ComponentState.trace1("--> Closing all packages", 3840 );
		// If either close is refused, the logon stops before any disconnect, so the current
		// connection stays open.
		if (!PackageMgr.getPkgMgr().closeAllPackages())
			return false;

		//Close document
		if (!AppMgr.getAppMgr().closeSessionData(true))
			return false;

		//Prevent ErrorDispatcher from popping up error dialogs on failed login
		ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
		// Turned on before disconnecting and connecting so failures are collected rather than
		// shown; each path after this point turns it off again, either in the automated branch or
		// after error reporting.
		errorDispatcher.setInterceptErrors(true);

		DataServerProxy dataProxy = DataServerProxy.getDataProxy();
		//Disconnect, if already connected
		if ((dataProxy.getServerConnection() != null) &&
			 dataProxy.getServerConnection().isConnected())
			dataProxy.disconnect();

		//Connect to new server
		boolean status = dataProxy.connect(serverDescription);
		if (status) {
			ComponentState.trace1("Logged on", 3840 );
			// getServerIndex gives 0 for any local server and -1 for a server not in the list, so
			// connecting to an unlisted server stores -1.
			setCurrentServerIndex(getServerIndex(serverDescription));
		} else {
			StringBuffer strBuf = new StringBuffer("Logon error -- ");
			
			// The description is included only when non-empty: desc "Lab", name "host1", port 5000
			// gives "Logon error -- Lab -- inet:host1:5000", and an empty desc gives "Logon error
			// -- inet:host1:5000".
			if (!(serverDescription.getDesc().length()==0))
				strBuf.append(serverDescription.getDesc()).append(" -- ");
			
			strBuf.append("inet:").append(serverDescription.getName()).append(":").append(serverDescription.getPort());
			
			ComponentState.trace(strBuf.toString());
		}

		if (!status) {
			// Automated runs drop the collected errors and return at once, with no dialog and no
			// post-logon code.
			if (CommandLine.isAutomated()) {
				errorDispatcher.getInterceptedErrors().clear(); //Discard error message
				errorDispatcher.setInterceptErrors(false);
				return false;
			} else if (errorDispatcher.hasInterceptedErrors()) {
				Vector errVector = errorDispatcher.getInterceptedErrors();
	    		// The most recently intercepted error is normally the one reported.
	    		ErrorEventMsg err = (ErrorEventMsg) errVector.get(errVector.size()-1);
	    		if (err.getErrorCode() != -28) {
    				AppMgr.getAppMgr().handleLogonError(err, serverDescription, p);
	    		} else {
	    			// error code -28: report the first intercepted error instead
	    			err = (ErrorEventMsg) errVector.get(0);
    				AppMgr.getAppMgr().handleLogonError(err, serverDescription, p);
	    		}
				// Emptied after reporting so the collected errors do not stay in the dispatcher.
				errVector.clear();
			}
		}
			

		//Turn off ErrorDispatcher error interception
		errorDispatcher.setInterceptErrors(false);

		//Execute client post-logon code
		if (status)
		{
			// postLogon's result replaces status, so a connection that succeeded can still make
			// logon return false; server startup scripts then run only for remote connections.
			status = AppMgr.getAppMgr().postLogon();
			if (DataServerProxy.getDataProxy().isRemoteConnection())
				ScriptingUtil.ApplyServerStartupScripts();
		}

		// We've (successfully) connected to a server, note this
		if (status)
		{
			// Reached only when both the connection and postLogon succeeded; a local server
			// resolves through getLocalHost, any other by looking up its name, and the resulting
			// IP address is passed to acceptClient.
			IXMLRPCServer xmlServer = XMLRPCServer.getXMLRPCServer();
			InetAddress tmpAddress = null;
			try
			{
				if (serverDescription.isLocalServer())
					tmpAddress = InetAddress.getLocalHost();
				else
				    tmpAddress = InetAddress.getByName(serverDescription.getName());

				xmlServer.acceptClient(tmpAddress.getHostAddress());
			}
			catch (UnknownHostException e)
			{
				// A lookup failure does not change status, so logon still returns true; the dialog
				// is skipped in silent mode but the trace is always written.
				String number = CoreResUtil.getString("ERR_SCRIPTING_UNKNOWN_HOST");
				ErrorEventMsg errorMsg = new ErrorEventMsg(number, "");
				if (!CommandLine.isSilent())
					AppMgr.getAppMgr().handleLogonError(errorMsg, serverDescription, p);
				ComponentState.trace1(errorMsg.getErrorString(), 3840 );
			}
		}
		return status;
	}

	/**
	 * True if the client is connected to a data server
	 * @return true if logged on
	 */
	public boolean loggedOn()
	{
		DataServerProxy dataProxy = DataServerProxy.getDataProxy();
		// Each part of the chain is checked for null before isConnected is called.
		return (dataProxy  != null) && (dataProxy.getServerConnection() != null) && 
			   dataProxy.getServerConnection().isConnected();
	}

	/**
	 * Return the server at the given index 
	 * @return server, or null if the index is out of range
	 */
	public ServerObject getServer(int index)
	{
		// Any index outside 0..size-1, including the -1 that getServerIndex can return, gives
		// null.
		ServerObject AdailableServer = null;
		if (index > -1 && index < mServerArray.size())
			AdailableServer = (ServerObject) mServerArray.get(index);
			
		return AdailableServer;
	}

	/**
	 * Returns the first flagged server in list order; loaded data may flag more than one.
	 */
	public ServerObject getDefaultServer()
	{
		for (ServerObject serverObj : mServerArray)
		{
			if (serverObj.isDefaultServer())
				return serverObj;
		}
		return null;
	}
	
	public int getServerIndex(ServerObject serverObj)
	{
		// Any local server maps to index 0 without searching, matching the constructor and loader,
		// which place the local entry first.
		if (serverObj.isLocalServer())
			return 0;
		
		for (ServerObject server : mServerArray)
		{
			if (server.equals(serverObj))
				return mServerArray.indexOf(server);
		}
		
		return -1;
	}

	//Adds new server to the server array
	public int AddServer (ServerObject newServer)
	{
		// Returns the new size, so the added server's index is the result minus one; duplicates
		// are not checked.
		mServerArray.add(newServer);
		return mServerArray.size();
	}
	
	//Removes a device from the device array
	public int RemoveServer (int serverIndex)
	{
		// Vector.remove shifts later servers down one place and throws for an index out of range;
		// mCurrentServerIndex is left unchanged.
		mServerArray.remove(serverIndex);
		return mServerArray.size();
	}
	
	public void clearServers()
	{
		mServerArray.clear();
	}
	
	//Set default server 
	public void setDefaultServer (int serverIndex, boolean bIsDefaultServer)
	{
		// An out-of-range index is ignored. Setting true clears the flag on every other server;
		// setting false touches only this one.
		if (serverIndex > -1 && serverIndex < mServerArray.size())
		{
			mServerArray.get(serverIndex).setDefaultServer(bIsDefaultServer);
			
			//Unset the remaining default server 
			if (bIsDefaultServer)
			{
				for (int i=0; i< mServerArray.size(); i++)
				{
					if (i != serverIndex)
						mServerArray.get(i).setDefaultServer(false);
				}
			}
		}
	}

	public ServerObject getLocalServer()
	{
		for (int i=0; i < mServerArray.size(); i++)
		{
			ServerObject serverObj = getServer(i);
			if (serverObj.isLocalServer())
				return serverObj;
		}
		return null;
	}
	
	//Save device info to preference store
	public void savePreferences(Preferences savePref)
	{
		//Clear the old data
		try 
		{
			// Clearing first removes keys for servers deleted since the last save; if clearing
			// fails, nothing is written.
			savePref.clear();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return;
		}

		ServerObject serverObj = null;
		String tempStr = "";

		savePref.putInt("serverCount", mServerArray.size());
		savePref.putInt("currentServer", mCurrentServerIndex);
		
		for (int i=0; i<mServerArray.size(); i++)
		{
			serverObj = mServerArray.get(i);
			tempStr = "Server" + Integer.toString(i) + "_";
			//save id
			if (serverObj instanceof ClusterObject)
			{
				ClusterObject clusterObj = (ClusterObject)serverObj;
				// String.getBytes here uses the platform charset, and the loader decodes with new
				// String(bytes), which uses the same default.
				savePref.putByteArray(tempStr + "clusterid", clusterObj.getClusterId().getBytes());
			}
			//save name
			savePref.putByteArray(tempStr + "name", serverObj.getName().getBytes());
			//save description
			savePref.putByteArray(tempStr + "desc", serverObj.getDesc().getBytes());
			//save logon info
			savePref.putByteArray(tempStr + "user", serverObj.getUserID().getBytes());
			// "savePass" is written only when true; on load a missing key reads as false, so the
			// password is then ignored.
			if (serverObj.getSavePassword())
			{
				savePref.putByteArray(tempStr + "pass", new PassEncrypt().encrypt(serverObj.getPassword(), "UTF-8"));
				savePref.putBoolean(tempStr + "savePass", serverObj.getSavePassword());
			}
			savePref.putByteArray(tempStr + "domain", serverObj.getDomain().getBytes());
			//save port
			savePref.putInt (tempStr + "port", serverObj.getPort());			
			//save default
			savePref.putBoolean (tempStr + "default", serverObj.isDefaultServer());
			//save use ssl
			savePref.putBoolean (tempStr + "SSL", serverObj.getUseSSL());			
			savePref.putBoolean (tempStr + "usecredential", serverObj.isSetCredentials());
		}
	}

	//Load device info from preference store
	public void loadPreferences(Preferences loadPref)
	{
		ServerObject serverObj = null;
		// Reads 0 when nothing has been saved yet.
		int serverCount =  loadPref.getInt("serverCount", 0);
		String tempStr = "";
		boolean bIsDefaultServer = true;

		String tempStrLookup = "Server" + Integer.toString(0) + "_";
		byte[] bf = loadPref.getByteArray(tempStrLookup + "name", null);

		String key = "";
		if (bf != null)
			key = new String(bf);


		int start = 0;
		// A local entry is added first when nothing is stored or when stored server 0 is not the
		// local computer, and it becomes default when nothing is stored or stored server 0 was
		// default. start then shifts the keys read by one, so the loop reads "Server1_" through
		// "Server<count>_".
		if (serverCount == 0  || !localComputer.equals(key)) {
			
			//if serverCount==0, we are just starting up
			bIsDefaultServer = loadPref.getBoolean(tempStrLookup + "default", false);


			setupLocalServer(serverCount == 0 || bIsDefaultServer);			
			start = 1;
		}

		// Read as stored, without checking it against the number of servers loaded.
		mCurrentServerIndex =  loadPref.getInt("currentServer", 0);
		for (int i=0; i < serverCount; i++)
		{
			tempStr = "Server" + Integer.toString(i + start) + "_";
			byte[] bid = loadPref.getByteArray(tempStr + "clusterid", null);
			// The presence of a cluster id key decides whether a ClusterObject or a plain
			// ServerObject is built.
			if (bid != null)
			{
				serverObj = new ClusterObject("", "", 0);
				((ClusterObject)serverObj).setClusterId(new String(bid));
			}
			else
			{
				serverObj = new ServerObject("", "", 0);
			}
				
		    byte[] bn = loadPref.getByteArray(tempStr + "name", null);
			if (bn != null) 
				serverObj.setName(new String(bn));

			// Entries whose name key is missing or empty are not added.
			if (serverObj.getName().length()==0)
				continue;
			
			//load description
			byte[] bd = loadPref.getByteArray(tempStr + "desc", null);
			if (bd != null) 
				serverObj.setDesc(new String(bd));
			//load logon info
			bd = loadPref.getByteArray(tempStr + "user", null);
			if (bd != null) 
				serverObj.setUserID(new String(bd));

			serverObj.setSavePassword(loadPref.getBoolean(tempStr + "savePass", false));
			if (serverObj.getSavePassword())
			{
				bd = loadPref.getByteArray(tempStr + "pass", null);
				if (bd != null) 
					serverObj.setPassword(new String(new PassEncrypt().encrypt(bd), StandardCharsets.UTF_8)); // scrambling twice gives the password back
			}
			
			bd = loadPref.getByteArray(tempStr + "domain", null);
			if (bd != null) 
				serverObj.setDomain(new String(bd));
			
			//load port
			int port = loadPref.getInt (tempStr + "port", 0);
			serverObj.setPort(port);			
			//load default
			serverObj.setDefaultServer(loadPref.getBoolean(tempStr + "default", false));
			//load SSL flag
			serverObj.setUseSSL(loadPref.getBoolean(tempStr + "SSL", false));  
			// Unlike the other flags, a missing "usecredential" key reads as true.
			serverObj.setUseCredentials(loadPref.getBoolean(tempStr + "usecredential", true));  	

			
			// The local flag is never saved, so a stored server 0 whose name matches the local
			// computer is marked local again here.
			if (i ==0 && localComputer.equals(key))
				serverObj.setLocalServer(true);
			
			AddServer(serverObj);
		}
	}
	
	//Save device array to preference store
    public void saveToPreferences () {
	// Writes to the same "logon" node that the constructor and loadFromPreferences read.
	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
	Preferences logprefs = prefs.node("logon");


	LogonMgr.getLogonMgr().savePreferences(logprefs);

    }
	
	//Load the device array from preference store
    public void loadFromPreferences()
    {
    	// Cleared first because loadPreferences only appends to the list.
    	mServerArray.clear();

    	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	Preferences logprefs = prefs.node("logon");
   	    loadPreferences(logprefs);
    }
	
    public int getServerCount(){
    	
    	return mServerArray.size();
    	
    }
    
    public int getCurrentServerIndex(){
    	
    	return mCurrentServerIndex;
    	
    }
    
    public void setCurrentServerIndex(int index){
    	
    	mCurrentServerIndex = index;
    	
    	
    }
    
    public String getLocalComputerString(){
    	return localComputer;
    }
    

    
	private LogonMgr()
	{		

		// Must be set before loadPreferences runs, since the loader compares stored names against
		// it.
		localComputer = CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale()), "IDS_LOCAL_COMPUTER");
		loadPreferences(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("logon"));

	}
	
	private void setupLocalServer(boolean isDefaultLocalServer) {
		// The local entry uses the localized computer name, an empty description and port 0.
		ServerObject serverObj = new ServerObject(localComputer, "", 0);
		serverObj.setLocalServer(true);
		serverObj.setUserID("local");
		serverObj.setUseSSL(false);
          	serverObj.setPassword("<LOCAL_SERVER_PASSWORD>"); // hardcoded 
		if (isDefaultLocalServer) 
			serverObj.setDefaultServer(true);
		AddServer(serverObj);
	}
}
