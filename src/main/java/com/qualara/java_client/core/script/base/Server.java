package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;

/**
 * Server class : Machine where PASW software is installed. It can be local or remote server.
 */
public class Server implements IServer {

	/**
	 * SPSS_USERID_DOMAIN_SEPARATOR
	 */
	public static final String SPSS_USERID_DOMAIN_SEPARATOR = "\\";
	
	/**
	 * SPSS_SERVER_URL_PREFIX
	 */
	public static final String SPSS_SERVER_URL_PREFIX = "inet";

	
	/**
	 * Server this object connects to.
	 */
	private ServerObject mServerObj= null;
	
	
	/**
	 * The constructor.
	 *  
	 * @param pszName Server Name / Machine name where this client should connect.
	 * @param pszDesc : Description
	 * @param port : base port number, used for all other connections.
	 */
	public Server(String pszName, String pszDesc, int port)
	{
		//Check if local server, then get server object from LogonMgr.
		//If remote server, then create and assign the remote server.
		if(pszName.equals(""))
			mServerObj = LogonMgr.getLogonMgr().getLocalServer();
		else
			mServerObj = new ServerObject(pszName, pszDesc, port);
	}
		
	@Override
	public boolean connect(String bstrUserID, String bstrPassword, short mpgProfileType) {
		//disconnect the current session and discard pending saves before connecting
		if(!disconnect())
			return false;
		
		
		// Pending saves are discarded and non-data windows closed only after the old session
		// closed successfully, so a refused disconnect leaves everything open.
		ScriptingUtil.disregardSave();
		ScriptingUtil.closeAllNonDataDocuments();

		//a user ID of the form "domain\\user" carries the domain; otherwise the server name is used
		String userID = mServerObj.getName();	
		if( bstrUserID.contains(SPSS_USERID_DOMAIN_SEPARATOR))
		{
			int slashPos = bstrUserID.indexOf(SPSS_USERID_DOMAIN_SEPARATOR);
			userID = bstrUserID.substring(0,slashPos);
			bstrUserID = bstrUserID.substring((slashPos + 1));
		}
		
		mServerObj.setUserID(bstrUserID);
		mServerObj.setPassword(bstrPassword);
		mServerObj.setDomain(userID);
	
		boolean bConnect = startClient();
		
		// The application's connection status is updated on failure too, so it reflects the last
		// attempt.
		SpssCSApplication.getCSInstance().setConnectionStatus(bConnect);
		return bConnect;
	}
	
	/**
	 * Disconnects from server.
	 */
	@Override
	public boolean disconnect() {
		//Disconnect current logon
		if(!AppMgr.getAppMgr().closeSessionData(true))
			return false;
		DataServerProxy.getDataProxy().disconnect();	
		return true;
	}

	/**
	 * Returns the server location in the form inet:host:port.
	 */
	@Override
	public String getLocation() {

		String mLocation = null;
		// Produces the inet:host:port form that Servers.add parses and Servers.remove matches by
		// suffix.
		mLocation = "inet:"+ mServerObj.getName() + ':';
		mLocation +=  mServerObj.getPort();
		
		return mLocation;
	}
	
	/**
	 * Method used to connect to the server.
	 * @return true if the logon succeeded
	 */
	protected boolean startClient()
	{
		boolean isSuccess = false;
		
		if(mServerObj == null)
			return isSuccess;
				
		//Connect with an existing Logon Manager framework.
		try{
			// Any exception from logon is traced and treated as a failed logon rather than passed
			// on.
			isSuccess = LogonMgr.getLogonMgr().logon(mServerObj);
		}
		catch(Exception e)
		{
			ComponentState.trace1("Server logon failed", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception message : "+e.getMessage(), ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Stack trace : "+e.getStackTrace(), ComponentState.TRACE_EXCEPTIONS);
			isSuccess = false;
		}
		return isSuccess;
	}
	
	/**
	 * Waits until the startup preferences have been executed, polling every
	 * 2 seconds for at most 30 attempts.
	 */
	private void checkPrefComplete()
	{
		int count= 0;
		// Gives up after about 60 seconds; an interrupt is swallowed and does not count as an
		// attempt, so the loop keeps waiting.
		while(!ExecStartupPreferences.isExecComplete() && count < 30)
		{
			try
			{
				Thread.sleep(2000);
				count++;
			}
			catch(InterruptedException e)
			{
			} 
		}
	}
}
