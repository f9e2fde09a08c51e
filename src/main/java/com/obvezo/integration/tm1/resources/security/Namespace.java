package com.obvezo.integration.tm1.resources.security;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;

/**
 * A login namespace: its id and the address that credentials are posted to.
 */
public class Namespace extends ResourceEntry {

	private final static String LOGIN_URL = "loginURL";

	public Namespace(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
		// The listing holds the id and login address: there is nothing more to read.
	}

	public String getNamespaceID() {
		// The id comes from the listing, so it can be read before parse.
		return getId();
	}

	public String getLoginURL() {
		// Read from the detail, which before parse is the listing entry.
		return (String) getDetail().get(LOGIN_URL);
	}

	@Override
	protected String getRestAPIRelativePath() {
		// Throws, so getHref of a namespace needs an href in its listing.
		throw new UnsupportedOperationException();
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
