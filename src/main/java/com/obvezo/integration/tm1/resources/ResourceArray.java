/*
 * Keeps a collection resource's entries in a name-keyed map that holds them in insertion order;
 * subclasses fill it from parseDetail in the order the server lists them.
 */
package com.obvezo.integration.tm1.resources;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A collection resource: its entries by name, in the order the server lists them.
 */
public abstract class ResourceArray extends Resource
{
	private final Map<String, ResourceEntry> entries = new LinkedHashMap<String, ResourceEntry>();

	public ResourceArray(Client client, Resource parent, JSONObject detail)
	{
		super(client, parent, detail);
	}

	@Override
	public void parse() throws ResourceException
	{
		// Emptied before each parse, so a re-parse does not keep entries the new listing lacks.
		entries.clear();
		super.parse();
	}

	protected void addEntry(ResourceEntry entry)
	{
		// A second entry with the same name replaces the first but keeps its place in the order.
		entries.put(entry.getName(), entry);
	}

	protected ResourceEntry getEntry(String name)
	{
		return entries.get(name);
	}

	protected void delEntry(String name)
	{
		entries.remove(name);
	}

	public List<String> listEntries()
	{
		// Returns a copy, so callers can change the list without touching the map.
		return new ArrayList<String>(entries.keySet());
	}
}
