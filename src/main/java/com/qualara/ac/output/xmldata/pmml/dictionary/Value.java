/*
 * Holds the three attributes of a PMML Value element. With field access, the binding reads and
 * writes the private fields directly as attributes, so the accessors below are plain getters and
 * setters.
 */
package com.qualara.ac.output.xmldata.pmml.dictionary;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The PMML Value element of a data field: a category (valid, invalid or missing).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Value {
	/**
	 * The category as it appears in the data; displayValue is its label.
	 */
	@XmlAttribute
	private String value;
	@XmlAttribute
	private String displayValue;
	@XmlAttribute
	private String property;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
