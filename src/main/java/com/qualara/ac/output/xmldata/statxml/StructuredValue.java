package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * A StructuredValue element of StatXML (an item of a list build setting that is a structure): its
 * named Attribute elements.
 */
public class StructuredValue {
	private List<Attribute> attributeList;

	@Path(xpath = "Attribute")
	public void setAttributeList(List<Attribute> attributeList) {
		this.attributeList = attributeList;
	}

	/** The attribute of this name, null when the structure has none. */
	public Attribute getAttribute(String name) {
		if (attributeList != null) {
			for (Attribute attribute : attributeList) {
				// name must not be null. Only the first attribute of that name is returned.
				// Attributes with no name never match.
				if (name.equals(attribute.getName())) {
					return attribute;
				}
			}
		}
		return null;
	}
}
