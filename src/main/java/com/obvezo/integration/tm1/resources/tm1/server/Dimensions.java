/*
 * Lists a planning-server resource's dimensions: parseDetail turns each object in the detail's
 * "dimensions" array into a Dimension entry whose parent is this list, and getDimension reads an
 * entry back by name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The dimensions of a planning server resource, as the server lists them under "dimensions".
 */
public class Dimensions extends ResourceArray {

	private final static String DIMENSIONS = "dimensions";

	public Dimensions(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		// The detail must hold this array; if it is absent, the loop below fails with a
		// NullPointerException.
		JSONArray jEntries = (JSONArray) getDetail().get(DIMENSIONS);
		for (JSONObject jEntry : (Iterable<JSONObject>) jEntries) {
			addEntry(new Dimension(getClient(), this, jEntry));
		}
	}

	public Dimension getDimension(String name) {
		return (Dimension) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		return "/Dimensions";
	}

	@Override
	protected String getPMHubRelativePath() {
		// This list has no PM Hub path, so every call throws.
		throw new UnsupportedOperationException();
	}
}
