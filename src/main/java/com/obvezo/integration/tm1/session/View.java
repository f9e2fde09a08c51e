/*
 * Gives session callers a view's axes. listTitle, listColumn and listRow copy the dimension names
 * on an axis, and the get methods wrap that dimension's element map in a new Subset, or return
 * null when the axis does not hold it.
 */
package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.tm1.resources.tm1.server.Element;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A cube view: the subsets on its title, column and row axes, by dimension name.
 */
public class View
{
	private final com.obvezo.integration.tm1.resources.tm1.server.View view;

	View(com.obvezo.integration.tm1.resources.tm1.server.View view)
	{
		this.view = view;
	}

	public JSONObject toJSONObject()
	{
		return view.toJSONObject();
	}

	private List<String> list(String axis)
	{
		// The wrapped view must be parsed first, or getAxis returns null and this line throws;
		// Cube.getView parses the view before wrapping it.
		return new ArrayList<String>(view.getAxis(axis).keySet());
	}

	private Subset get(String axis, String dimensionName)
	{
		Map<String, Element> elements = view.getAxis(axis).get(dimensionName);
		// Each call makes a new Subset, but all of them share the view's element map.
		return elements == null ? null : new Subset(dimensionName, elements);
	}

	/**
	 * @return the view's subset of the dimension, on whichever axis it stands, or null.
	 */
	public Subset getSubset(String dimensionName)
	{
		// The axes are searched in the order title, column, row, and the first one that holds the
		// dimension wins.
		for (String axis : new String[] { com.obvezo.integration.tm1.resources.tm1.server.View.TITLE,
				com.obvezo.integration.tm1.resources.tm1.server.View.COLUMN,
				com.obvezo.integration.tm1.resources.tm1.server.View.ROW })
		{
			Subset subset = get(axis, dimensionName);
			if (subset != null)
			{
				return subset;
			}
		}
		return null;
	}

	public List<String> listTitle()
	{
		return list(com.obvezo.integration.tm1.resources.tm1.server.View.TITLE);
	}

	public List<String> listColumn()
	{
		return list(com.obvezo.integration.tm1.resources.tm1.server.View.COLUMN);
	}

	public List<String> listRow()
	{
		return list(com.obvezo.integration.tm1.resources.tm1.server.View.ROW);
	}

	public Subset getTitle(String dimensionName)
	{
		return get(com.obvezo.integration.tm1.resources.tm1.server.View.TITLE, dimensionName);
	}

	public Subset getColumn(String dimensionName)
	{
		return get(com.obvezo.integration.tm1.resources.tm1.server.View.COLUMN, dimensionName);
	}

	public Subset getRow(String dimensionName)
	{
		return get(com.obvezo.integration.tm1.resources.tm1.server.View.ROW, dimensionName);
	}
}
