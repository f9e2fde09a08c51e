package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;

/**
 * An element of a dimension or subset; its listing (id, name, alias, level, index) is all it holds.
 */
public class Element extends ResourceEntry {

	private final static String INDEX = "index";

	public Element(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
		// The listing is the whole element: there is nothing more to read.
	}

	public Integer getIndex() {
		Number index = (Number) getDetail().get(INDEX);
		// Null when the listing has no index; a JSON number is taken as an int, so values beyond
		// the int range are cut.
		return index == null ? null : index.intValue();
	}

	@Override
	protected String getRestAPIRelativePath() {
		// Throws, so getHref of an element needs an href in its listing.
		throw new UnsupportedOperationException();
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
