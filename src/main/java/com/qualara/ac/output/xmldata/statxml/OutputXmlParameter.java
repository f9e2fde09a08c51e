package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * A Parameter of the StatXML BuildSettings: a build setting's name and its value (or list of values).
 */
public class OutputXmlParameter {
	private String name;
	/**
	 * value, listValue, structuredValue and structuredListValue are alternative forms. Which ones
	 * are filled depends on the parameter's XML, and the rest are left unset.
	 */
	private String value;
	private List<Value> listValue;
	private List<StructuredValue> structuredListValue;
	private StructuredValue structuredValue;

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

	/** The values of a list parameter, null for a single value. */
	public List<Value> getListValue() {
		return listValue;
	}

	/**
	 * The two list setters bind different children of one ListValue: Value items here,
	 * StructuredValue items below.
	 */
	@Path(xpath = "ListValue/Value")
	public void setListValue(List<Value> listValue) {
		this.listValue = listValue;
	}

	/** The structures of a list parameter whose items are structures, null otherwise. */
	public List<StructuredValue> getStructuredListValue() {
		return structuredListValue;
	}

	@Path(xpath = "ListValue/StructuredValue")
	public void setStructuredListValue(List<StructuredValue> structuredListValue) {
		this.structuredListValue = structuredListValue;
	}

	/** The structure of a parameter whose value is one structure, null otherwise. */
	public StructuredValue getStructuredValue() {
		return structuredValue;
	}

	/**
	 * A StructuredValue directly under the parameter, not one inside a ListValue.
	 */
	@Path(xpath = "StructuredValue")
	public void setStructuredValue(StructuredValue structuredValue) {
		this.structuredValue = structuredValue;
	}
}
