package com.qualara.ac.output.xmldata.pmml.dictionary;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/** The PMML DataField element: a field's name and its display name (label). */
@XmlAccessorType(XmlAccessType.FIELD)
public class DataField {

	@XmlAttribute(name = "name", required = true)
	private String name;

	@XmlAttribute(name = "displayName")
	private String displayName;

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	@XmlElement(name = "Value")
	private List<Value> valueList = new ArrayList<Value>();

	public void setName(String name) {
		this.name = name;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** The field's categories (Value elements), in the dictionary's order. */
	public List<Value> getValueList() {
		return valueList;
	}

	public void setValueList(List<Value> valueList) {
		this.valueList = valueList;
	}
}
