package com.qualara.ac.output.xmldata.pmml.dictionary;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The PMML Constant element: a constant value (its text) of an expression.
 */
public class Constant {
	/**
	 * Null when the element names no data type.
	 */
	private String dataType;
	private String value;

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The value is the element's text content, not an attribute, hence the explicit xpath.
	 */
	@Path(xpath = "text()")
	public void setValue(String value) {
		this.value = value;
	}
}
