package com.qualara.ac.output.xmldata.statxml.datamodel;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The DataModel element of StatXML: the fields of the model's data and their formats.
 */
public class DataModel {
	private List<Field> fieldList;
	private FieldFormats fieldFormats;

	public List<Field> getFieldList() {
		return fieldList;
	}

	@Path(xpath = "Fields/Field")
	public void setFieldList(List<Field> fieldList) {
		this.fieldList = fieldList;
	}

	public FieldFormats getFieldFormats() {
		return fieldFormats;
	}

	public void setFieldFormats(FieldFormats fieldFormats) {
		this.fieldFormats = fieldFormats;
	}
}
