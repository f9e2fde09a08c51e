package com.qualara.ac.output.gsar.helper;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * One entry of the GSAR field history (the GTTHISTORY container): how a field of the model came
 * from a field of the input, namely the data source it was read from, the original field's name
 * and the predicate (the value or condition) the derived field stands for.
 */
@Persistence(props = { "fieldName", "sourceName", "originalFieldName", "predicate" })
public class FieldHistoryInfo {
	// The @Persistence props name these four properties. A renamed property must be renamed in
	// that list too.
	private String fieldName;
	private String sourceName;
	private String originalFieldName;
	private String predicate;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getOriginalFieldName() {
		return originalFieldName;
	}

	public void setOriginalFieldName(String originalFieldName) {
		this.originalFieldName = originalFieldName;
	}

	public String getPredicate() {
		return predicate;
	}

	public void setPredicate(String predicate) {
		this.predicate = predicate;
	}
}
