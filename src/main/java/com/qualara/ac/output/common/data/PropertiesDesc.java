package com.qualara.ac.output.common.data;

/**
 * A property of a GeoJSON feature: its name and value, written as a text or as a number.
 */
public class PropertiesDesc {
	public enum propertiesType {
		STRING, NUMBER
	}

	private final String name;

	private final String value;

	private final propertiesType type;

	public PropertiesDesc(String name, String value, propertiesType type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public propertiesType getType() {
		return type;
	}

	/** The property as GeoJSON: "name": "value" for a text, "name": value for a number. */
	public String generateGeoJSON() {
		// A NUMBER value is written bare, so it must already be JSON number text, e.g. "3.5". A
		// text value is always quoted, even when null.
		return "\"" + name + "\": " + (type == propertiesType.NUMBER ? value : "\"" + value + "\"");
	}
}
