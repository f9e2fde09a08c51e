/*
 * Exposes one view subset. It keeps the view's own element map for that dimension, so listElements
 * copies the names in the view's order and getElement looks one up, returning null when it is
 * absent.
 */
package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.tm1.resources.tm1.server.Element;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The elements of one dimension that a view shows, in the view's order.
 */
public class Subset
{
	private final String dimensionName;
	private final Map<String, Element> elements;

	Subset(String dimensionName, Map<String, Element> elements)
	{
		this.dimensionName = dimensionName;
		this.elements = elements;
	}

	public JSONObject toJSONObject()
	{
		JSONObject obj = new JSONObject();
		// Only the dimension name is serialised, not the elements.
		obj.put("name", dimensionName);
		return obj;
	}

	public List<String> listElements()
	{
		return new ArrayList<String>(elements.keySet());
	}

	public Element getElement(String name)
	{
		return elements.get(name);
	}
}
