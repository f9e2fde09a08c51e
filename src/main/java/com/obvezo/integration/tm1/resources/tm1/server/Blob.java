/*
 * Models one blob held on the server. parseDetail takes the link to the blob's content from its
 * detail JSON. delete sends a REST delete to the entry's own href, while download reads from the
 * content link instead, so parseDetail must run before download. Every RestException is logged and
 * rethrown as a ResourceException that keeps the same error code.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;
import com.obvezo.integration.tm1.resources.ResourceException;

import java.io.BufferedWriter;

import org.apache.logging.log4j.LogManager;

/**
 * Blob.
 * 
 *
 */
public class Blob extends ResourceEntry {

	private final static String BLOB = "blob";
	private final static String HREF = "href";
	private final static String DATA = "data";

	/**
	 * Link to the blob's content. It stays null until parseDetail has run.
	 */
	private String dataHref;
	
	public Blob(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
		// The detail must have the shape {"blob":{"data":{"href":...}}}. If either the blob key or
		// the data key is missing, the next line is called on null.
		JSONObject jBlob = (JSONObject) getDetail().get(BLOB);
		JSONObject jData = (JSONObject) jBlob.get(DATA);
		dataHref = (String) jData.get(HREF);
	}
	
	@Override
	protected String getRestAPIRelativePath() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Deletes the Blob with rest API.
	 * 
	 * @throws ResourceException when error occurs.
	 */
	public void delete() throws ResourceException {
		try {
			getClient().delete(getHref());
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);
			// The RestException's error code is passed on, so callers see the same code the REST
			// client reported.
			throw new ResourceException(e.getErrorCode(), e);
		}
	}
	
	public String getDataHref() {
		return dataHref;
	}
	
	/**
	 * Download the content from the server.
	 * 
	 * @param writer the writer the content is written to.
	 * @throws ResourceException when error occurs.
	 */
	public void download(BufferedWriter writer) throws ResourceException {
		try {
			// This uses the content link from parseDetail, not the entry href used by delete.
			getClient().download(getDataHref(), writer);
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new ResourceException(e.getErrorCode(), e);
		}
	}
}
