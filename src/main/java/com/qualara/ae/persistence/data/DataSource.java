package com.qualara.ae.persistence.data;

import java.util.HashMap;
import java.util.Map;

/**
 * A named data source with its user attributes and the attributes the system keeps for it.
 */
public class DataSource {

	private final String name;
	/**
	 * The getters hand out these maps themselves, so callers change attributes through them.
	 */
	private final Map<String, String> attributes = new HashMap<String, String>();
	private final Map<String, String> systemAttributes = new HashMap<String, String>();

	public DataSource(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public Map<String, String> getSystemAttributes() {
		return systemAttributes;
	}

	/**
	 * The bare name, so a data source prints as its name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
