/*
 * Wraps an OutputDataModelField, taking its name, storage, display label and measure level from
 * it, and adds a source name, an original name and a predicate that callers set. The original name
 * starts as the wrapped field's name at construction and can be replaced through its setter.
 */
package com.qualara.ac.output.gsar.data.field;

import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

public class GSARField {
	private String sourceName;
	private String originalName;
	private String predicate;
	
	/**
	 * Package-visible wrapped field that all delegating getters read.
	 */
	OutputDataModelField field;
	public GSARField(OutputDataModelField f) {
		 this.field = f;
		// Captured once here, so later changes to the wrapped field's name are not reflected.
		originalName = field.getName();
	}
	
	public OutputDataModelField getField() {
		return field;
	}

	public String getName() {
		return field.getName();
	}

	public Field.Field_Storage getStorage() {
		return field.getStorage();
	}

	public String getLabel() {
		return field.getDisplayLabel();
	}

	public Field.Field_Type getMeasureLevel() {
		return field.getMeasure() ;
	} 

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(String originalName) {
		this.originalName = originalName;
	}

	public String getPredicate() {
		return predicate;
	}

	public void setPredicate(String predicate) {
		this.predicate = predicate;
	}
}
