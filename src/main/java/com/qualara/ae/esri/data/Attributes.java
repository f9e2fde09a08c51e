package com.qualara.ae.esri.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attribute values of a feature, by field name, in the order the service returned them. */
public class Attributes {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Attributes() {
	}

	/**
	 * Copies the given map, so later changes to it do not affect these attributes; null gives no
	 * attributes.
	 */
	public Attributes(Map<String, ?> values) {
		if (values != null) {
			this.values.putAll(values);
		}
	}

	/** The value of the named field, or null when the feature has no such field or it is null. */
	public Object getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, Object value) {
		values.put(name, value);
	}

	public Map<String, Object> getValues() {
		return values;
	}
}
