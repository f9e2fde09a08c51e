package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/** The PMML DataDictionary element: the fields of the model's data. */
@XmlAccessorType(XmlAccessType.FIELD)
public class DataDictionary {

	@XmlElement(name = "DataField")
	private List<DataField> dataFields = new ArrayList<DataField>();

	/** @return the field of this name, or null where the dictionary has none */
	public DataField getDataField(String name) {
		// Linear scan; where two fields share a name, the first in the list wins.
		for (DataField field : dataFields) {
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

	/** @return whether the dictionary has the field and it is continuous (a scale field) */
	public boolean isFieldContinuous(String name) {
		DataField field = getDataField(name);
		// An unknown field gives false, not an exception; enum constants compare by identity, so
		// == is enough.
		return field != null && field.getOptype() == com.qualara.ac.output.xmldata.pmml.type.Optype_Type.continuous;
	}

	/** @return whether the dictionary has the field and its data type is string */
	public boolean isFieldString(String name) {
		DataField field = getDataField(name);
		// Likewise false for a missing field or one whose data type is null.
		return field != null && field.getDataType() == com.qualara.ac.output.xmldata.pmml.common.DataType.STRING;
	}

	public List<DataField> getDataFieldList() {
		return dataFields;
	}

	public void setDataFieldList(List<DataField> dataFields) {
		this.dataFields = dataFields;
	}
}
