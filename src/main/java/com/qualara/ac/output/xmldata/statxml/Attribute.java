package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * An Attribute element of a StatXML StructuredValue: a named member of the structure with its value
 * (or list of values).
 */
public class Attribute {
	private String name;
	private String value;
	/**
	 * A single value goes in value and a list in listValue. One is not derived from the other.
	 */
	private List<Value> listValue;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** The values of a list attribute, null for a single value. */
	public List<Value> getListValue() {
		return listValue;
	}

	/**
	 * Binds the Value children of a nested ListValue, not direct children.
	 */
	@Path(xpath = "ListValue/Value")
	public void setListValue(List<Value> listValue) {
		this.listValue = listValue;
	}

	/** The attributes of a structured attribute, null for none. */
	private List<Attribute> attributes;

	public List<Attribute> getAttributes() {
		return attributes;
	}

	/**
	 * Attributes nest, so an attribute can hold attributes of its own to any depth.
	 */
	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}
}
