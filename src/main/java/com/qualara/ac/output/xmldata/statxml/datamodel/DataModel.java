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

	/**
	 * The fields are nested under a Fields element, hence the two-step path.
	 */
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

	/** The field of the given name, null when the data model has none. */
	public Field getFieldByName(String name) {
		if (getFieldList() != null) {
			for (Field field : getFieldList()) {
				// The null check lets a null name return null instead of throwing. The first field
				// with that name wins.
				if (name != null && name.equals(field.getName())) {
					return field;
				}
			}
		}
		return null;
	}

	/** The data's record counts: used and dropped, unweighted and weighted. */
	private Integer unweightedCount;
	/**
	 * Boxed counts, so a count missing from the document stays null, which is not the same as 0.
	 */
	private Integer droppedCount;
	private Integer weightedCount;
	private Integer weightedDroppedCount;

	public Integer getUnweightedCount() {
		return unweightedCount;
	}

	public void setUnweightedCount(Integer unweightedCount) {
		this.unweightedCount = unweightedCount;
	}

	public Integer getDroppedCount() {
		return droppedCount;
	}

	public void setDroppedCount(Integer droppedCount) {
		this.droppedCount = droppedCount;
	}

	public Integer getWeightedCount() {
		return weightedCount;
	}

	public void setWeightedCount(Integer weightedCount) {
		this.weightedCount = weightedCount;
	}

	public Integer getWeightedDroppedCount() {
		return weightedDroppedCount;
	}

	public void setWeightedDroppedCount(Integer weightedDroppedCount) {
		this.weightedDroppedCount = weightedDroppedCount;
	}
}
