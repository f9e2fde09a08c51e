package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.server.ServerObject;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Maintains all server list.
 *
 */
public class Servers implements IServers 	{
	
	/**
	 * SPSS_SERVER_URL_PREFIX
	 */
	public static final String SPSS_SERVER_URL_PREFIX = "inet";
	
	/**
	 * SPSS_SERVER_URL_SEPERATOR
	 */
	public static final String SPSS_SERVER_URL_SEPERATOR = ":";
	
	/**
	 * SPSS_SERVER_URL_NPARTS
	 */
	public static final short SPSS_SERVER_URL_NPARTS = 3;

	/* Servers collection.*/
	private ConcurrentLinkedQueue<Server> mServerList = null;

	/**
	 * Shared cursor for first and next; concurrent callers of first reset each other's position.
	 */
	private Iterator<Server> mIterator = null;
	
	/**
	 * Constructor.
	 */
	public Servers() 	{
		mServerList = new ConcurrentLinkedQueue<Server>();
		
		int nr = LogonMgr.getLogonMgr().getServerCount();
		
		//get number of servers in LogonMgr
		for (int index = 0; index < nr; index++) {
			// get each server details
			ServerObject serverObj = LogonMgr.getLogonMgr().getServer(index);
			Server server = new Server(serverObj.getName(), serverObj.getDesc(), serverObj.getPort());
			
			//add to Servers list
			mServerList.add(server);
		
		}

	}
	
	/**
	 * Adds a server given as inet:host:port; an empty location adds the local server.
	 * Malformed locations are ignored.
	 */
	@Override
	public void add(String bstrLocation) {
		Server serverObj = null;
		String  host ="";
		int port = 0;
		StringTokenizer strTokens = new StringTokenizer(bstrLocation, SPSS_SERVER_URL_SEPERATOR);
		// An empty location skips parsing and leaves host empty, which the Server constructor maps
		// to the local server.
		if(!bstrLocation.equals(""))
		{
			// Requires exactly three colon-separated tokens, so "inet:host:port" is accepted and
			// an IPv6 host with colons is dropped.
			if(strTokens.countTokens() != SPSS_SERVER_URL_NPARTS)
				return;
			if(!strTokens.nextToken().equals(SPSS_SERVER_URL_PREFIX))
				return;
			host = strTokens.nextToken();
			// A non-numeric port throws NumberFormatException instead of being ignored.
			port = Integer.parseInt(strTokens.nextToken());
		}
		
		// create new server
		serverObj = new Server(host, "", port);
		
		//add server to list
		mServerList.add(serverObj);
	}

	
	@Override
	public IServer first() {
		//get first server in sequence
		if (mServerList == null || mServerList.isEmpty())
			return null;
		mIterator= mServerList.iterator();
		return mIterator.next();
	}

	
	@Override
	public IServer next() {
		if (mIterator == null || !mIterator.hasNext())
			return null;
		// Once the list is exhausted this returns null, as before first().
		return mIterator.next();
	}

	
	@Override
	public void remove(String location) {
		Iterator itr = mServerList.iterator();
		
		// remove server from server list
		while(itr.hasNext())
		{
			Server server= (Server)itr.next();
			// Matches by suffix of inet:host:port, so only the first server whose location ends
			// with the text is removed.
			if(server.getLocation().endsWith(location)) {
				mServerList.remove(server);
				break;
			}
		}
		
	}

}
