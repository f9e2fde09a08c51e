package com.qualara.ac.output.tcm.xmldata;

import com.qualara.ac.output.xmldata.statxml.Attribute;

import java.util.List;

/**
 * A build setting of the model system (e.g. maxLag, confidenceLevel): its name and value, or
 * its structure of (nested) attributes.
 */
public class SettingParameter {
	private String name;
	/**
	 * A simple setting has value, a structured one has attributes. Either may be null.
	 */
	private String value;
	/**
	 * Kept as given, so it may be null. No empty list is put in its place.
	 */
	private List<Attribute> attributes;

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

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}
}
