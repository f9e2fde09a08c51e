/*
 * Keeps the client's ordered list of known servers and logs on to one of them. A single instance,
 * created on first use, loads the list from the "logon" preferences node and makes sure a
 * local-computer entry exists. It saves the list back under indexed keys, together with the
 * current-server index and the SSL-warning flag. A logon closes session data and packages, then
 * drops any open connection. It connects through DataServerProxy while errors are intercepted,
 * reports one chosen error on failure, and on success runs post-logon steps and registers the
 * server's addresses as accepted XML-RPC clients.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.messaging.xmlrpc.IXMLRPCServer;
import com.qualara.java_client.core.script.messaging.xmlrpc.XMLRPCServer;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.PassEncrypt;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JDialog;

public class LogonMgr {
	/**
	 * Created on the first call to getLogonMgr and returned by every later call.
	 */
	private static LogonMgr sLogonMgrInstance = null;
	/**
	 * Positions in this list are the indexes used by getServer, mCurrentServerIndex and the
	 * "Server<i>_" preference keys.
	 */
	private Vector<ServerObject> mServerArray = new Vector<>();
	/**
	 * Index of the server last logged on to; -1 until a logon or a preference load sets it, and -1
	 * again when getServerIndex finds no match.
	 */
	private int mCurrentServerIndex = -1;
	/**
	 * Display name of the local computer, read from the resource bundle; loadPreferences compares
	 * the first saved server name against it.
	 */
	private String localComputer = "";    /* Local PC */
	public static final String SUPPRESS_SSL_WARNING = "SuppressSSLWarning";
	/**
	 * Flag to specify if SSL warning dialog should be suppressed
	 */
	private Boolean suppressSSLWarningFlag = false;

	/**
	 * Get singleton instance of the logon manager.
	 *
	 * @return LogonMgr
	 */
	public static LogonMgr getLogonMgr () {
		// The first call runs the constructor, which may wait up to about three seconds for the
		// preferences node before loading the server list.
		if (sLogonMgrInstance == null)
			sLogonMgrInstance = new LogonMgr();
		return sLogonMgrInstance;
	}

	/**
	 * Reconnect to a server.
	 *
	 * @param serverObject
	 * @return true if successful, false otherwise
	 */
	public boolean reconnect(ServerObject serverObject) {
		boolean status = DataServerProxy.getDataProxy().reconnect(serverObject);
		if (status) ComponentState.trace1("Reconnect socket Logged on", 3840);
		return status;
	}

	/**
	 * Logs on without a connection dialog.
	 */
	public boolean logon(ServerObject serverObject) {
		return this.logon(serverObject, null);
	}

	/**
	 * The switching-server flag is set for the whole attempt and cleared on both outcomes; on
	 * success the server's SSO format is copied into the matching list entry.
	 */
	public boolean logon(ServerObject serverObject, JDialog connectionDialog) {
		ComponentState.setSwitchingServer(true);
		boolean status = doLogon(serverObject, null);

		if(status){
			persistSsoConnectionSetting(serverObject);
		}
		ComponentState.setSwitchingServer(false);
		return status;
	}

	/**
	 * Logon.
	 *
	 * @return true if successful, false otherwise
	 */
	private boolean doLogon(ServerObject serverObject, JDialog connectionDialog) {
		boolean status = false;
		String errStr  = "";
		// A null server trips the assertion when assertions are enabled; otherwise the logon just
		// fails.
		if ( serverObject == null) {
			assert( false );
			return false;
		}

		// Already connected to an equal server: the method succeeds without closing session data
		// or reconnecting.
		if (DataServerProxy.getDataProxy().isConnected() &&
		    serverObject.equals(DataServerProxy.getDataProxy().getServerObject())) {
			return true;
		}

		// If closing the session data or any package fails, the logon stops before the existing
		// connection is touched.
		if (!AppMgr.getAppMgr().closeSessionData(true)) {
			return false;
		}

		// Close all network packages
		ComponentState.trace1("--> Closing all packages", 3840);
		if (!PackageMgr.getPkgMgr().closeAllPackages()) {
			return false;
		}

		// Errors raised while connecting are collected instead of shown, so one chosen error can
		// be reported afterwards; both returns below switch interception off again.
		ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
		errorDispatcher.setInterceptErrors( true);

		// Disconnect
		DataServerProxy dps = DataServerProxy.getDataProxy();
		// Only a connection that exists and is open is dropped, so connect always starts without
		// one.
		if (null != dps.getServerConnection() && dps.getServerConnection().isConnected()) dps.disconnect();

		status = dps.connect(serverObject);
		if( status )
		{
			ComponentState.trace1("Logged on", 3840);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("connected", serverObject.getName() + ":" + serverObject.getPort() );
	        // getServerIndex gives 0 for any local server and -1 for a server not in the list, so
	        // the current index can become -1.
	        setCurrentServerIndex(getServerIndex(serverObject));
		}
		else
		{
			StringBuffer sb = new StringBuffer( "Logon error -- ");
			// Example: desc "Prod", name "host1", port 8080 gives "Logon error -- Prod --
			// inet:host1:8080"; with an empty desc the middle part is left out.
			if (0 != serverObject.getDesc().length())
			{
				sb.append(serverObject.getDesc());
				sb.append(" -- ");
			}
			sb.append("inet:");
			sb.append(serverObject.getName());
			sb.append(":");
			sb.append(serverObject.getPort());
			ComponentState.trace( sb.toString());
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Failed to connect", serverObject.getName() + ":" + serverObject.getPort() );
		}

		/*
		 * Report the last intercepted error, unless its code is -28;
		 * in that case the first intercepted error is reported instead.
		 */
		if( !status)
		{
			// With no GUI in automated mode, intercepted errors are dropped and interception is
			// switched off before returning.
			if (CommandLine.isAutomated())
			{
				// In an automated mode throw away any errors that might have been set
				// and just return it because we don't have any GUI dialog.
				errorDispatcher.getInterceptedErrors().clear();
				errorDispatcher.setInterceptErrors( false);
				return status;
			}

			// When nothing was intercepted, the failure is only traced and no dialog is shown.
			if (errorDispatcher.hasInterceptedErrors())
			{
				Vector es = errorDispatcher.getInterceptedErrors();
				ErrorEventMsg errObj = (ErrorEventMsg)es.get(es.size()-1);
				// Example: intercepted [A, B] reports B, unless B has code -28, in which case A is
				// reported.
				if ( errObj.getErrorCode() != -28 ) {
					AppMgr.getAppMgr().handleLogonError((ErrorEventMsg)es.get(es.size()-1), serverObject, connectionDialog);
				} else {
					AppMgr.getAppMgr().handleLogonError((ErrorEventMsg)es.get(0), serverObject, connectionDialog);
				}
				// Clearing the queue keeps these errors out of the next intercepted attempt.
				es.clear();
			}
		}

		errorDispatcher.setInterceptErrors( false);

		if ( status ) {
			// A false result from postLogon makes the logon fail and skips the XML-RPC
			// registration, but the startup scripts below still run for a remote connection.
			status = AppMgr.getAppMgr().postLogon();

			DataServerProxy dataProxy = DataServerProxy.getDataProxy();
			if(dataProxy.isRemoteConnection()){
				ScriptingUtil.ApplyServerStartupScripts();
			}
		}


		// Register the server addresses as accepted XML-RPC clients
		if (status) {
			IXMLRPCServer xmlrpcSvr = XMLRPCServer.getXMLRPCServer();

			// Stays empty for a local server, because only the remote branch resolves an address.
			String ipaddrKeep = "";  // Keep this around so if there is an exception we can trace this
			try {
				if (serverObject.isLocalServer())
				{
					// Allow for dual NICs using any interface create a set of IP's to
					// make sure were getting every localhost IP.
					Set<String> ipaddrs = new HashSet<String>();

					try
					{
						// Collects every address that is not a wildcard or multicast address on
						// each interface that is up, loopback included; the set drops duplicates,
						// and an error while enumerating keeps only what was gathered so far.
						Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
						while (ifaces.hasMoreElements())
						{
							NetworkInterface i = ifaces.nextElement();
							if (i.isUp()) {
								Enumeration<InetAddress> addrs = i.getInetAddresses();
								while (addrs.hasMoreElements())
								{
									InetAddress addr = addrs.nextElement();
									if (!addr.isAnyLocalAddress() && !addr.isMulticastAddress())
									{
										ipaddrs.add(addr.getHostAddress());
									}
								}
							}
						}
					}
					catch (Exception ex) {	}

					// Accept all the addresses when a client attempts
					// to connect to XMLRPC's port.
					for (String ipaddr : ipaddrs)
					{
						xmlrpcSvr.acceptClient(ipaddr);
					}
				}
				else
				{
					CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("connect", "Remote Server");

					//--- Get the IP from the name
					String ipaddr = InetAddress.getByName(serverObject.getName()).getHostAddress();
					ipaddrKeep = ipaddr;  // We keep, just in case there is an exception
					//--- Now accept this client for scripting
					xmlrpcSvr.acceptClient(ipaddr);
				}
			}
		    catch (UnknownHostException ex) {
				// On macOS an unknown host is ignored. Elsewhere it is shown unless running
				// silent, and traced. In both cases the logon result is unchanged.
				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				{
					errStr = CoreResUtil.getString("ERR_SCRIPTING_UNKNOWN_HOST");
					ErrorEventMsg errObj = new ErrorEventMsg(errStr, "");

					if (!CommandLine.isSilent())
						AppMgr.getAppMgr().handleLogonError(errObj, serverObject, connectionDialog);

					errStr = errObj.getErrorString();
					ComponentState.trace1(errStr, 3840);
				}
		    }
			catch (Exception ex)
			{
				// Any other failure is only traced and printed; status keeps its value.
				errStr = "ERROR: LogonMgr Problem" + " ipaddr=\"" + ipaddrKeep + "\"";
				ComponentState.trace1(errStr, 3840);
				ComponentState.trace1(ex.getMessage(), 3840);

				// write to console output as well
				System.out.println(errStr);
				ex.printStackTrace();
			}
		}

		return status;
	}

	/**
	 * Get logged on flag.
	 *
	 * @return boolean
	 */
	public boolean loggedOn () {
	    DataServerProxy dps = DataServerProxy.getDataProxy();
	    // False when the proxy or its connection is missing, as well as when the connection is
	    // closed.
	    return ((null != dps) && (null != dps.getServerConnection()) && ( dps.getServerConnection().isConnected() ));
	}

	public ServerObject getServer(int index ){
		ServerObject serverObject = null;
		// An index out of range yields null instead of an exception.
		if( index > -1 && index < mServerArray.size()){
		  serverObject = mServerArray.get(index);
		}
		return serverObject;
	}

	public ServerObject getDefaultServer(){
		// Returns the first entry flagged default, or null when none is.
		for( ServerObject serverObject : mServerArray ){
			if( serverObject.isDefaultServer() ){
				return serverObject;
			}
		}
		return null;
	}

	public int getServerIndex( ServerObject serverObject ){
		// Any local server maps to 0 whatever its position, matching loadPreferences, which places
		// the local entry first.
		if( serverObject.isLocalServer() ){
			return 0;
		}

		for( ServerObject soIter : mServerArray ){
			if(soIter.equals(serverObject)){
				// indexOf finds the first element equal to soIter, which is the element the loop
				// just matched.
				return mServerArray.indexOf(soIter);
			}
		}
		return -1;
	}

	public int AddServer(ServerObject aServer ){
		// Returns the new size, so the added server's index is the result minus one.
		mServerArray.add(aServer);
		return mServerArray.size();
	};

	public int RemoveServer(int serverIndex ){
		// Later entries shift down by one; an invalid index throws from Vector.remove.
		mServerArray.remove(serverIndex);
		return mServerArray.size();
	};

	public void clearServers(){
		mServerArray.clear();
	}

	public void setDefaultServer(int index, boolean addAsDefault ){
		// An invalid index is ignored. Passing true leaves this entry as the only default, while
		// passing false clears only this entry.
		if(index > -1 && index<mServerArray.size()){
			mServerArray.get(index).setDefaultServer(addAsDefault);
			if(addAsDefault){
			  //Make sure to reset all other Servers
			  for( int i=0;i<mServerArray.size();i++){
				 if( i != index)
					 mServerArray.get(i).setDefaultServer(false);

			  }
			}
		}
	}

	public ServerObject getLocalServer(){
		for( int i=0;i<mServerArray.size();i++){
			ServerObject serverObject = getServer(i);
			if( serverObject.isLocalServer() ){
			  return serverObject;
			}
		}
		return null;
	}

	public void persistSsoConnectionSetting(ServerObject newServerObj){
		for( ServerObject serverObject : mServerArray ){
			// Entries match on name, description, port, default, local, save-password and
			// credentials flags; user, domain, password and SSL are not compared. Only the first
			// match is updated, and with no match nothing changes.
			if( 0==serverObject.getName().compareTo(newServerObj.getName()) &&
					0==serverObject.getDesc().compareTo(newServerObj.getDesc()) &&
			    serverObject.getPort() == newServerObj.getPort() &&
			    serverObject.isDefaultServer() == newServerObj.isDefaultServer() &&
			    serverObject.isLocalServer() == newServerObj.isLocalServer() &&
			    serverObject.getSavePassword() == newServerObj.getSavePassword() &&
			    serverObject.isSetCredentials() == newServerObj.isSetCredentials() ){
			  serverObject.setSsoAuthFormat(newServerObj.getSsoAuthFormat());
			  // we found the connection matched update its SSO settings
			  break;
			}
		}
	}

	public void savePreferences( Preferences user_node ){
		try {
			// Clearing first removes keys left by a longer earlier list; if clearing fails,
			// nothing is written.
			user_node.clear();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		// A null flag is stored as false.
		user_node.putBoolean(SUPPRESS_SSL_WARNING, suppressSSLWarningFlag == null ? false : suppressSSLWarningFlag);
        user_node.putInt("serverCount", mServerArray.size());
        user_node.putInt("currentServer", mCurrentServerIndex);

		for( int i = 0; i < mServerArray.size(); i++ ){
		    ServerObject serverObject =  mServerArray.get(i);
		    byte[] encryptedData;
			// Keys look like "Server2_port" for the third entry in the list.
			String serverStr = "Server" + Integer.toString(i) + "_" ;

			if( serverObject instanceof ClusterObject){
			    ClusterObject clusterObject = (ClusterObject)serverObject;
			    // Strings are stored as bytes in the platform default charset, which
			    // loadPreferences also uses when decoding.
			    user_node.putByteArray(serverStr + "clusterid", clusterObject.getClusterId().getBytes() );
			}

			user_node.putByteArray(serverStr + "name", serverObject.getName().getBytes());
		    user_node.putByteArray(serverStr + "desc", serverObject.getDesc().getBytes());
		    user_node.putByteArray(serverStr + "user", serverObject.getUserID().getBytes());
		    // Without save-password, neither "pass" nor "savePass" is written, so loading treats
		    // the password as not saved.
		    if(serverObject.getSavePassword()){
		    	// A password given in this session is saved in the encrypted form that the logon sends.
		    	String password = serverObject.getPassword();
		    	// When no password was given in this session, the encrypted bytes already held by
		    	// the entry are written back.
		    	encryptedData = (password != null && password.length() > 0) ? new PassEncrypt().encrypt(password.getBytes(StandardCharsets.UTF_8)) : serverObject.getMPassword();
		    	user_node.putByteArray(serverStr + "pass", encryptedData);
		    	user_node.putBoolean(serverStr + "savePass", serverObject.getSavePassword());
		    }

		    user_node.putByteArray(serverStr + "domain", serverObject.getDomain().getBytes());
		    user_node.putInt(serverStr + "port", serverObject.getPort());
		    user_node.putBoolean(serverStr + "default", serverObject.isDefaultServer() );
		    // Enums are stored by ordinal, so reordering their constants changes what saved values
		    // mean.
		    user_node.putInt(serverStr + "SSL", serverObject.getSslProtocolType().ordinal()); // returns an int mapping the SslProtocolType enum
		    user_node.putBoolean(serverStr + "usecredential", serverObject.isSetCredentials());
		    user_node.putInt(serverStr + "ssoFormat", serverObject.getSsoAuthFormat().ordinal()); // returns an int mapping the SsoAuthFormat enum
		}
	}

	/**
	 * Appends to mServerArray without clearing it; callers that reload clear the list first.
	 */
	public void loadPreferences( Preferences user_node ){
		byte[] encryptedData  = null;
		int    saveCount      = user_node.getInt("serverCount", 0);
		String serverStr      = "Server" + Integer.toString(0) + "_";
		byte[] nameBuf        = user_node.getByteArray(serverStr + "name", null);
		String loadServerName = "";

		if( nameBuf != null){
		    loadServerName = new String(nameBuf);
		}
		boolean addDefaultServer = false;
		// A local entry is added first when nothing was saved or the first saved name is not the
		// local computer. It becomes default when nothing was saved or the saved first entry was
		// default.
		if( saveCount == 0 || !localComputer.equals(loadServerName)){
			boolean nodeDefault = user_node.getBoolean(serverStr + "default", false);
		    // Add localComputer to the list if missing
		    setupLocalServer(saveCount == 0 || nodeDefault );
		    addDefaultServer = true;
		}

		// The saved index is taken as is; 0 when absent.
		mCurrentServerIndex = user_node.getInt("currentServer", 0);
		suppressSSLWarningFlag = user_node.getBoolean(SUPPRESS_SSL_WARNING, false);

		for( int i=0; i<saveCount;i++){
		    serverStr = "Server" + Integer.toString(i + (addDefaultServer ? 1 : 0) ) + "_" ;
			encryptedData  = user_node.getByteArray(serverStr + "clusterid", null);
			ServerObject serverObject;
			// A "clusterid" key makes the entry a ClusterObject; otherwise it is a plain
			// ServerObject.
			if( encryptedData != null){
			    ClusterObject clusterObject = new ClusterObject("", "", 0);
			    clusterObject.setClusterId(new String(encryptedData));
			    serverObject = clusterObject;
			}
			else{
			    serverObject = new ServerObject("", "", 0);
			}

			encryptedData  = user_node.getByteArray(serverStr + "name", null);
			if( encryptedData != null ){
			    serverObject.setName(new String(encryptedData));
			}
			// Entries with a missing or empty name are dropped, so the list can end up shorter
			// than saveCount.
			if( serverObject.getName().length() ==0 ){
				continue; // Do not allow blank Names
			}

			encryptedData  = user_node.getByteArray(serverStr + "desc", null);
			if( encryptedData != null ){
				serverObject.setDesc(new String(encryptedData));
			}

			encryptedData  = user_node.getByteArray(serverStr + "user", null);
			if( encryptedData != null ){
				serverObject.setUserID( new String(encryptedData));
			}
			serverObject.setSavePassword( user_node.getBoolean(serverStr + "savePass", false ));
			if( serverObject.getSavePassword()){
			    encryptedData = user_node.getByteArray(serverStr + "pass", null);
				if( encryptedData != null )
				    serverObject.setMPassword(encryptedData);
			}
			encryptedData  = user_node.getByteArray(serverStr + "domain", null);

			if( encryptedData != null ){
			    serverObject.setDomain(new String(encryptedData));
			}
			serverObject.setPort( user_node.getInt(serverStr + "port", 0 ));

			serverObject.setDefaultServer(user_node.getBoolean(serverStr + "default", false));
			serverObject.setSslProtocolType(ServerObject.getSslProtocolType(user_node.getInt(serverStr + "SSL", 0)));
			// Credentials default to on when the key is absent, while the other flags default to
			// off.
			serverObject.setUseCredentials(user_node.getBoolean(serverStr + "usecredential", true));
			serverObject.setSsoAuthFormat(ServerObject.SsoAuthFormat.getSsoAuthFormat(user_node.getInt(serverStr + "ssoFormat", 0)));



			// When the first saved entry is the local computer, that entry is flagged local
			// instead of a new local entry being added.
			if( i==0  && localComputer.equals(loadServerName)){
			   //set first to localServer
			   serverObject.setLocalServer(true);
			}
			AddServer(serverObject);
		}
	}

	// Load and Save the list of servers to the preferences object
	public void saveToPreferences(){
		Preferences prefsNode  = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("logon");
		// Saves through the singleton, which is this same instance.
		getLogonMgr().savePreferences(prefsNode);
	}

	public void loadFromPreferences(){
		// Clearing first makes a reload replace the list rather than extend it.
		mServerArray.clear();
		Preferences prefsNode  = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("logon");
		loadPreferences(prefsNode);
	}

	public int getServerCount(){
		return mServerArray.size();
	}

	public int getCurrentServerIndex() {
		return mCurrentServerIndex;
	}

	public void setCurrentServerIndex(int index) {
		mCurrentServerIndex = index;
	}

	public String getLocalComputerString(){
		return localComputer;
	}

	private void setupLocalServer(boolean isDefaultServer){
		// The local entry uses port 0, user "local", no SSL and a fixed password encrypted with
		// PassEncrypt; it is appended, which puts it first when the list is empty.
		ServerObject serverObj = new ServerObject(localComputer, "", 0);
		serverObj.setLocalServer(true);
		serverObj.setUserID("local");
		serverObj.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
		PassEncrypt encrypt = new PassEncrypt();
		String spss = "SPSS";
		serverObj.setMPassword(encrypt.encrypt(spss.getBytes(StandardCharsets.UTF_8)));

		if( isDefaultServer){
		    serverObj.setDefaultServer(true);
		}
		AddServer(serverObj);
	}
	private LogonMgr(){
		localComputer = CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale()), "IDS_LOCAL_COMPUTER");
		Preferences prefsNode  = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		// Wait until the preferences node reports its children before loading
		try{
			// Polls childrenNames every 20 ms, up to 150 times (about 3 s), until the node has
			// children. If it had to wait and children appeared, it sleeps again for the same
			// time; 10 polls add another 200 ms. If no children appear, loading goes on
			// regardless.
			int repeat      = 0;
			String chList[] = prefsNode.childrenNames();
			int timeOut     = 20;
			int childCount  = chList.length;
			while( childCount == 0 && repeat < 150){ //Max of 3 seconds
				repeat++;
				try{
				  Thread.sleep(timeOut); // Wait 20 milliseconds
				}catch(Exception ex){}
				chList = prefsNode.childrenNames();
				childCount = chList.length;
			}
			if( repeat > 0 && childCount !=0){
				try{
				  Thread.sleep(repeat * timeOut);
				}catch(Exception ex){}
			}
		}
		catch(BackingStoreException ex){

		}

		// The list is empty at this point, so loading fills it from scratch.
		Preferences logoNode =  prefsNode.node( "logon" );
		loadPreferences( logoNode );
	}


	/**
	 * Null is accepted; savePreferences writes it as false.
	 */
	public void setSuppressSSLWarningFlag(Boolean suppressSSLWarningFlag) {
		this.suppressSSLWarningFlag = suppressSSLWarningFlag;
	}

	public Boolean getSuppressSSLWarningFlag() {
		return suppressSSLWarningFlag;
	}
}
