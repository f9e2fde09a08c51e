package com.qualara.ac.output.xmldata.statxml.datamodel;

import java.util.List;

/**
 * The FieldFormats of a StatXML data model: the display format of fields, by field name.
 */
public class FieldFormats {
	private List<FieldFormat> fieldFormatList;

	public List<FieldFormat> getFieldFormatList() {
		return fieldFormatList;
	}

	public void setFieldFormatList(List<FieldFormat> fieldFormatList) {
		this.fieldFormatList = fieldFormatList;
	}

	/** The format of the named field, null when it has none. */
	public FieldFormat getFieldFormat(String field) {
		if (fieldFormatList != null) {
			for (FieldFormat format : fieldFormatList) {
				// An exact, case-sensitive match, and the first format wins. A null field throws;
				// a format with a null field is skipped.
				if (field.equals(format.getField())) {
					return format;
				}
			}
		}
		return null;
	}
}
