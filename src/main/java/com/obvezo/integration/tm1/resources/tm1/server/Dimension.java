/*
 * Wraps a dimension's JSON detail as a resource entry: parseDetail builds its Elements from the
 * "elements" object under "dimension", and its REST path is the URL-encoded name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A dimension: its detail holds the reference of its elements.
 */
public class Dimension extends ResourceEntry {

	private final static String DIMENSION = "dimension";
	private final static String ELEMENTS = "elements";

	private Elements elements;

	public Dimension(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
		// A detail without the "dimension" object leaves jDim null, and the next line then throws
		// NullPointerException.
		JSONObject jDim = (JSONObject) getDetail().get(DIMENSION);
		elements = new Elements(getClient(), this, (JSONObject) jDim.get(ELEMENTS));
	}

	public Elements getElements() {
		return elements;
	}

	@Override
	protected String getRestAPIRelativePath() {
		try {
			// Spaces come out as %20 instead of the form-encoding "+", so "Time Zone" becomes
			// "/Time%20Zone".
			return "/" + URLEncoder.encode(getName(), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
}
