/*
 * Reads a cube view's layout from its detail into ordered maps. For each of the title, column and
 * row axes, parseDetail builds a map from dimension name to that subset's elements by name, and
 * getAxis hands one axis back. The view's REST path is its URL-encoded name.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cube view: the subsets on its title, column and row axes. Each axis lists, per dimension, the
 * subset's elements in their order.
 */
public class View extends ResourceEntry {

	public final static String TITLE = "title";
	public final static String COLUMN = "column";
	public final static String ROW = "row";
	private final static String VIEW = "view";
	private final static String DIMENSION = "dimension";
	private final static String ELEMENTS = "elements";

	/**
	 * The keys are axis, then dimension, then element name. LinkedHashMap keeps the server's order
	 * at each level, and a repeated key keeps its first position but takes the later value.
	 */
	private final Map<String, Map<String, Map<String, Element>>> axes = new LinkedHashMap<String, Map<String, Map<String, Element>>>();

	public View(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	public void parseDetail() {
		JSONObject jView = (JSONObject) getDetail().get(VIEW);
		// Clearing first makes a second parse replace the axes rather than merge into them.
		axes.clear();
		for (String axis : new String[] { TITLE, COLUMN, ROW }) {
			Map<String, Map<String, Element>> subsets = new LinkedHashMap<String, Map<String, Element>>();
			JSONArray jSubsets = (JSONArray) jView.get(axis);
			if (jSubsets != null) {
				for (JSONObject jSubset : (Iterable<JSONObject>) jSubsets) {
					Map<String, Element> elements = new LinkedHashMap<String, Element>();
					for (JSONObject jElement : (Iterable<JSONObject>) (JSONArray) jSubset.get(ELEMENTS)) {
						Element element = new Element(getClient(), this, jElement);
						elements.put(element.getName(), element);
					}
					subsets.put((String) jSubset.get(DIMENSION), elements);
				}
			}
			// Every axis is stored, empty when the detail lacks it, so after parsing getAxis
			// returns null only for names other than the three axes.
			axes.put(axis, subsets);
		}
	}

	/**
	 * @param axis TITLE, COLUMN or ROW.
	 * @return the subsets on the axis by dimension name, each its elements by name.
	 */
	public Map<String, Map<String, Element>> getAxis(String axis) {
		return axes.get(axis);
	}

	@Override
	protected String getRestAPIRelativePath() {
		try {
			// URLEncoder encodes for forms and turns spaces into "+", so replacing them gives a
			// path segment: "Sales Plan" becomes "/Sales%20Plan". A literal "+" was already
			// encoded as "%2B", so the replace leaves it alone.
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
