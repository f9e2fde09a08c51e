package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The top resource of a planning-server host: its product version and its servers. Each server
 * entry carries its configuration, which the Server reads its security mode from.
 */
public class Servers extends ResourceArray {

	private final static String SERVERS = "servers";
	private final static String VERSION = "version";

	public Servers(Client client, JSONObject detail) {
		super(client, null, detail);
	}

	@Override
	protected void parseDetail() {
		JSONArray jServers = (JSONArray) getDetail().get(SERVERS);
		for (JSONObject jServer : (Iterable<JSONObject>) jServers) {
			addEntry(new Server(getClient(), this, jServer, jServer));
		}
	}

	public String getVersion() {
		return (String) getDetail().get(VERSION);
	}

	public Server getServer(String name) {
		return (Server) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		return "";
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
