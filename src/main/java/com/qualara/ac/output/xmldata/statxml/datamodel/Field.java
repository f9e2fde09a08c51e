package com.qualara.ac.output.xmldata.statxml.datamodel;

import java.util.List;

/**
 * A Field of the StatXML data model: a field's name, label, measurement level, storage, role and
 * categories.
 */
public class Field {

	/** Measurement levels (the measure attribute). */
	public enum Field_Type {
		/**
		 * The lowercase constant names match the schema values; the DOM parser reads them through
		 * makeEnum, ignoring case.
		 */
		continuous, nominal, ordinal, flag, typeless, discrete
	}

	/** Storage types (the storage attribute). */
	public enum Field_Storage {
		string, integer, real, date, time, timestamp, unknown
	}

	private String name;
	private String displayName;
	private Field_Type measure;
	private Field_Storage storage;
	private String role;
	private List<Value> valueList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Field_Type getMeasure() {
		return measure;
	}

	public void setMeasure(Field_Type measure) {
		this.measure = measure;
	}

	public Field_Storage getStorage() {
		return storage;
	}

	public void setStorage(Field_Storage storage) {
		this.storage = storage;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	/** The field's categories, null when the data model lists none. */
	public List<Value> getValueList() {
		return valueList;
	}

	public void setValueList(List<Value> valueList) {
		this.valueList = valueList;
	}

	/** The label shown for it (its displayName). */
	public String getDisplayLabel() {
		// displayName as it is, with no fallback to name; null when no displayName was set.
		return displayName;
	}

	/** The field whose values an encoded field (e.g. of encoded series ids) stands for, null for none. */
	private Field baseField;

	public Field getBaseField() {
		return baseField;
	}

	/**
	 * A nested BaseField element, read as another Field.
	 */
	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "BaseField")
	public void setBaseField(Field baseField) {
		this.baseField = baseField;
	}
}
