/*
 * Reads the cube listing of a server resource: parse fetches the detail, then parseDetail wraps
 * each object under "cubes" in a Cube whose parent is this collection, keyed by its name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The cubes of a planning server resource, as the server lists them under "cubes".
 */
public class Cubes extends ResourceArray {

	private final static String CUBES = "cubes";

	public Cubes(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		JSONArray jEntries = (JSONArray) getDetail().get(CUBES);
		for (JSONObject jEntry : (Iterable<JSONObject>) jEntries) {
			addEntry(new Cube(getClient(), this, jEntry));
		}
	}

	public Cube getCube(String name) {
		// Null when no cube of that name was listed, or when the collection has not been parsed
		// yet.
		return (Cube) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		// Appended to the parent's address, so this collection's address is the server's address
		// followed by /Cubes.
		return "/Cubes";
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
