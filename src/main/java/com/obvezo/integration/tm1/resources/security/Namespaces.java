package com.obvezo.integration.tm1.resources.security;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

/**
 * The namespaces a server logs users in through, as listed under "namespaces".
 */
public class Namespaces extends ResourceArray {

	private final static String NAMESPACES = "namespaces";

	public Namespaces(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		JSONArray jNamespaces = (JSONArray) getDetail().get(NAMESPACES);
		for (JSONObject jNamespace : (Iterable<JSONObject>) jNamespaces) {
			// Entries are keyed by name; of several namespaces sharing a name, only the last is
			// kept.
			addEntry(new Namespace(getClient(), this, jNamespace));
		}
	}

	/**
	 * @return the namespace with the given id, or null.
	 */
	public Namespace getNamespace(String namespaceID) {
		// A linear search by id over the parsed entries; a null id, or one that is not listed,
		// gives null.
		for (String name : listEntries()) {
			Namespace ns = (Namespace) getEntry(name);
			if (namespaceID != null && namespaceID.equals(ns.getNamespaceID())) {
				return ns;
			}
		}
		return null;
	}

	/**
	 * @return the namespace of that name (as listEntries gives it), or null.
	 */
	public Namespace getNamespaceByName(String name) {
		return (Namespace) getEntry(name);
	}

	@Override
	protected String getRestAPIRelativePath() {
		return "/Namespaces";
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
