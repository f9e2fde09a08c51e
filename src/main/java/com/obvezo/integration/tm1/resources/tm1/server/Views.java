/*
 * Lists a planning-server resource's views: parseDetail wraps each object in the detail's "views"
 * array in a View entry whose parent is this list, and getView finds one by name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The views of a planning server resource, as the server lists them under "views".
 */
public class Views extends ResourceArray {

	private final static String VIEWS = "views";

	public Views(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		// The detail must hold this array, or the loop below throws a NullPointerException.
		JSONArray jEntries = (JSONArray) getDetail().get(VIEWS);
		for (JSONObject jEntry : (Iterable<JSONObject>) jEntries) {
			addEntry(new View(getClient(), this, jEntry));
		}
	}

	public View getView(String name) {
		return (View) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		return "/Views";
	}

	@Override
	protected String getPMHubRelativePath() {
		// This list has no PM Hub path, so every call throws.
		throw new UnsupportedOperationException();
	}
}
