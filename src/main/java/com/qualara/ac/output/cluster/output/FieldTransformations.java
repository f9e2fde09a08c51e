package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The field transformations table: each field the model derived, with the input field it was
 * made from; an empty table when the model transformed no field.
 */
public class FieldTransformations extends ClusterExtractorBase {
	private List<String> derivedFields;
	private List<String> originalFields;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		TransformationDictionaryInfo trans = (TransformationDictionaryInfo) parameters.get(ParametersType.TRANSFORMATION);
		// With no transformation input the list is empty, so the loop below never runs and trans
		// is never used while null.
		this.derivedFields = trans == null ? new ArrayList<String>() : trans.getDerivedFieldNames();
		this.originalFields = new ArrayList<String>();
		// originalFields stays parallel to derivedFields: entry i is the source of derived field
		// i.
		for (String derived : derivedFields) {
			originalFields.add(trans.getOriginalFieldName(derived));
		}
	}

	/** For VM use. */
	public List<String> getDerivedFields() {
		return derivedFields;
	}

	/** For VM use: the input field of each derived field, in the same order. */
	public List<String> getOriginalFields() {
		return originalFields;
	}

	/** For VM use. */
	public boolean isEmptyTable() {
		return derivedFields.isEmpty();
	}
}
