/*
 * Lists a planning-server resource's processes: parseDetail makes a Process entry, whose parent is
 * this list, from each object in the detail's "processes" array, and getProcess finds one by name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The processes of a planning server resource, as the server lists them under "processes".
 */
public class Processes extends ResourceArray {

	private final static String PROCESSES = "processes";

	public Processes(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		// A detail without this array makes the loop below throw a NullPointerException.
		JSONArray jEntries = (JSONArray) getDetail().get(PROCESSES);
		for (JSONObject jEntry : (Iterable<JSONObject>) jEntries) {
			addEntry(new Process(getClient(), this, jEntry));
		}
	}

	public Process getProcess(String name) {
		return (Process) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		return "/Processes";
	}

	@Override
	protected String getPMHubRelativePath() {
		// This list has no PM Hub path, so every call throws.
		throw new UnsupportedOperationException();
	}
}
