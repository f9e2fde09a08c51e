package com.obvezo.integration.tm1.resources;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;

/**
 * One resource of a collection (a cube, view, dimension, element, process, blob ...).
 */
public abstract class ResourceEntry extends Resource
{
	public ResourceEntry(Client client, Resource parent, JSONObject detail)
	{
		super(client, parent, detail);
	}
}
