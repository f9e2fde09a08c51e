package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;
import com.obvezo.integration.tm1.resources.ResourceException;

import org.apache.logging.log4j.LogManager;

/**
 * Process.
 * 
 *
 */
public class Process extends ResourceEntry {

	public Process(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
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
	 * executes the process on the server with rest API.
	 * 
	 * @param body the JSON body to execute a process.
	 * @throws ResourceException when error occurs.
	 */
	public void exec(String body) throws ResourceException {
		try {
			// The JSON body is posted to the process href; a REST failure becomes a
			// ResourceException with the same code.
			getClient().post(getHref(), body);
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new ResourceException(e.getErrorCode(), e);
		}
	}
}
