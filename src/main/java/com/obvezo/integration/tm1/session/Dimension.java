/*
 * Gives read access to a resource dimension's elements by delegating to its Elements, which the
 * session Cube parses before building this wrapper.
 */
package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.tm1.resources.tm1.server.Element;

import java.util.List;

/**
 * A cube dimension and all its elements.
 */
public class Dimension
{
	private final com.obvezo.integration.tm1.resources.tm1.server.Dimension dimension;

	Dimension(com.obvezo.integration.tm1.resources.tm1.server.Dimension dimension)
	{
		this.dimension = dimension;
	}

	public JSONObject toJSONObject()
	{
		return dimension.toJSONObject();
	}

	public List<String> listElements()
	{
		return dimension.getElements().listEntries();
	}

	public Element getElement(String name)
	{
		return dimension.getElements().getElement(name);
	}
}
