package com.qualara.ae.esri.data;

/** A field of a layer; type is the service's type name, e.g. esriFieldTypeString. */
public class Field {

	private final String name;
	private final String alias;
	private final String type;

	/**
	 * Type keeps the service's raw name; EsriFieldType.valueOf can turn it into the enum.
	 */
	public Field(String name, String alias, String type) {
		this.name = name;
		this.alias = alias;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public String getType() {
		return type;
	}
}
