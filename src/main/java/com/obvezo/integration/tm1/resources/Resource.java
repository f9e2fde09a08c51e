package com.obvezo.integration.tm1.resources;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;

import java.io.IOException;

/**
 * A planning-server REST resource. It is made from its reference (href, name, id, as its parent's
 * listing gives it); parse() reads the resource's detail from its href and lets the subclass take
 * out what it holds (parseDetail). Its REST API address is its parent's followed by its own relative
 * path; the top resource's is the client's host address.
 */
public abstract class Resource
{
	private static final String HREF = "href";
	private static final String NAME = "name";
	private static final String ID = "id";

	private final Client client;
	private final Resource parent;
	private final JSONObject reference;
	private JSONObject detail;
	private boolean parsed;

	public Resource(Client client, Resource parent, JSONObject detail)
	{
		this.client = client;
		this.parent = parent;
		// A null reference becomes an empty object, so getName and getId return null instead of
		// failing.
		this.reference = detail == null ? new JSONObject() : detail;
		// The detail starts as the reference itself; parse replaces it and clearDetail sets it
		// back.
		this.detail = this.reference;
	}

	public Client getClient()
	{
		return client;
	}

	public Resource getParent()
	{
		return parent;
	}

	public JSONObject getDetail()
	{
		return detail;
	}

	public String getName()
	{
		return (String) reference.get(NAME);
	}

	public String getId()
	{
		return (String) reference.get(ID);
	}

	/**
	 * The href of the reference, or else the resource's REST API address.
	 */
	public String getHref()
	{
		String href = (String) reference.get(HREF);
		if (href == null)
		{
			try
			{
				href = getRestAPIURL();
			}
			catch (RestException e)
			{
				// Wrapped unchecked because getHref declares no exception. A resource whose
				// relative path throws needs an href in its reference.
				throw new IllegalStateException(e.getLocalizedMessage(), e);
			}
		}
		return href;
	}

	public String getRestAPIURL() throws RestException
	{
		if (parent == null)
		{
			return client.getAppURL() + getRestAPIRelativePath();
		}
		// Each ancestor's path comes first: the root's app URL, then for example "/Cubes", then
		// the child's own segment.
		return parent.getRestAPIURL() + getRestAPIRelativePath();
	}

	/**
	 * Reads the detail from the server (the reference's entries are kept in it) and parses it.
	 */
	public void parse() throws ResourceException
	{
		try
		{
			JSONObject fetched = JSONObject.parse(client.get(getHref()));
			for (Object key : reference.keySet())
			{
				// The server's values win; reference entries only fill gaps, so name, id and href
				// stay readable.
				if (!fetched.containsKey(key))
				{
					fetched.put(key, reference.get(key));
				}
			}
			detail = fetched;
		}
		catch (RestException e)
		{
			throw new ResourceException(e.getErrorCode(), e);
		}
		catch (IOException e)
		{
			// The reply was not valid JSON.
			throw new ResourceException(ErrorCode.parsePropertyError, e);
		}
		parseDetail();
		// Set only after parseDetail returns, so a failed parse leaves the resource unparsed and
		// ensureParsed tries again.
		parsed = true;
	}

	/**
	 * Parses the resource unless it has been parsed since it was made or cleared.
	 */
	public void ensureParsed() throws ResourceException
	{
		if (!parsed)
		{
			parse();
		}
	}

	public boolean isParsed()
	{
		return parsed;
	}

	/**
	 * Drops the detail read from the server, so the next parse reads it again.
	 */
	public void clearDetail()
	{
		detail = reference;
		parsed = false;
	}

	/**
	 * The resource as its parent lists it (name, id, href and the other entries of the reference).
	 */
	public JSONObject toJSONObject()
	{
		JSONObject obj = new JSONObject();
		// A shallow copy: changing the returned object leaves the reference alone, but nested
		// objects are shared.
		obj.putAll(reference);
		return obj;
	}

	/**
	 * Runs after getDetail holds the fetched detail.
	 */
	protected abstract void parseDetail();

	protected abstract String getRestAPIRelativePath();

	protected abstract String getPMHubRelativePath();
}
