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

	/** The field's Value element of this value, null when the dictionary lists none. */
	public Value getValueObject(String value) {
		// Tolerates a null list passed to setValueList; entries with no value are skipped, and the
		// first match wins.
		if (valueList != null) {
			for (Value v : valueList) {
				if (v.getValue() != null && v.getValue().equals(value)) {
					return v;
				}
			}
		}
		return null;
	}

	@XmlAttribute(name = "optype")
	private com.qualara.ac.output.xmldata.pmml.type.Optype_Type optype;

	@javax.xml.bind.annotation.XmlTransient
	private List<Extension> extensionList = new ArrayList<Extension>();

	public com.qualara.ac.output.xmldata.pmml.type.Optype_Type getOptype() {
		return optype;
	}

	public void setOptype(String optype) {
		this.optype = com.qualara.ac.output.xmldata.pmml.type.Optype_Type.of(optype);
	}

	/** The field's measurement level (its optype). */
	public com.qualara.ac.output.xmldata.pmml.type.Optype_Type getType() {
		return optype;
	}

	public boolean isCategorical() {
		// Anything not continuous counts as categorical, including a field with no optype at all.
		return optype != com.qualara.ac.output.xmldata.pmml.type.Optype_Type.continuous;
	}

	public List<Extension> getExtensionList() {
		return extensionList;
	}

	public void setExtensionList(List<Extension> extensionList) {
		this.extensionList = extensionList;
	}

	@XmlAttribute(name = "dataType")
	private String dataType;

	/** The field's data type, null when the document gives none (or one PMML does not name). */
	public com.qualara.ac.output.xmldata.pmml.common.DataType getDataType() {
		// Converted from the stored attribute text on every call, not once when set.
		return com.qualara.ac.output.xmldata.pmml.common.DataType.of(dataType);
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
