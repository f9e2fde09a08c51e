package com.qualara.ac.output.xmldata.pmml.dictionary;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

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
}
