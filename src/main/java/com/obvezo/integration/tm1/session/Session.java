/*
 * Opens a host. The constructor seeds a Servers resource with the client's application address and
 * parses it at once, so getVersion and listServers answer from that parse. getServer wraps each
 * named server once and returns the same wrapper on every later call.
 */
package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.tm1.server.Servers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection to a planning-server host (its REST address, for example http://localhost:8095):
 * the host's version and its servers.
 */
public class Session
{
	private final Client client;
	private final Servers servers;
	/**
	 * This cache is guarded by getServer's lock, and a name that was not found is never stored in
	 * it.
	 */
	private final Map<String, Server> serverCache = new HashMap<String, Server>();

	public Session(String url) throws SessionException
	{
		client = new Client(url);
		JSONObject detail = new JSONObject();
		try
		{
			detail.put("href", client.getAppURL());
		}
		catch (com.obvezo.integration.restclient.RestException e)
		{
			// A failure to get the address ends construction and keeps the REST error code.
			throw new SessionException(e.getErrorCode(), e);
		}
		servers = new Servers(client, detail);
		// The servers are parsed here rather than lazily, so getVersion and listServers need no
		// SessionException.
		servers.parse();
	}

	public String getVersion()
	{
		return servers.getVersion();
	}

	public List<String> listServers()
	{
		return servers.listEntries();
	}

	public synchronized Server getServer(String name) throws SessionException
	{
		Server server = serverCache.get(name);
		if (server == null)
		{
			com.obvezo.integration.tm1.resources.tm1.server.Server res = servers.getServer(name);
			if (res == null)
			{
				throw new SessionException(ErrorCode.notFound, name);
			}
			server = new Server(res);
			serverCache.put(name, server);
		}
		return server;
	}

	public void keepAlive()
	{
		client.keepAlive();
	}

	public void stopKeepAlive()
	{
		client.stopKeepAlive();
	}
}
