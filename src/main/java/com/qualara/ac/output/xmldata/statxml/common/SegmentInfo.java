package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The StatXML SegmentInfo of a ParameterEstimates block: the field and value (its FieldInfo) the
 * block's estimates belong to, e.g. a target category.
 */
public class SegmentInfo {
	private String fieldName;
	private String fieldValue;

	public String getFieldName() {
		return fieldName;
	}

	/**
	 * Both values are read from the FieldInfo child, not from SegmentInfo itself; without that
	 * child they stay null.
	 */
	@Path(xpath = "FieldInfo/@fieldName")
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	@Path(xpath = "FieldInfo/@fieldValue")
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
