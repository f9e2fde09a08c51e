package com.qualara.ac.output.common.data.field;

import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

/**
 * A field of the data model an older output component writes with its statistics JSON: a copy
 * of a StatXML data model field (name, label, measure, storage, role and categories).
 */
public class OutputDataModelField extends Field {

	/**
	 * Copies the six attributes one at a time, so an attribute Field gains later is carried over
	 * only once it is added here.
	 */
	public OutputDataModelField(Field field) {
		setName(field.getName());
		setDisplayName(field.getDisplayName());
		setMeasure(field.getMeasure());
		setStorage(field.getStorage());
		setRole(field.getRole());
		setValueList(field.getValueList());
	}
}
