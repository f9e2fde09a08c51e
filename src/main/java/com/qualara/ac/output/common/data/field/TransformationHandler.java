package com.qualara.ac.output.common.data.field;

import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the output fields of a model's fields: each named field is traced back through the
 * transformations to its input field, whose measure and values the data dictionary gives.
 */
public class TransformationHandler {

	/**
	 * One output field per name, in the given order; a field whose input field the data
	 * dictionary lacks takes the measure of the derived field and has no values.
	 */
	public List<OutputField> generateFields(List<String> fieldNames, DataDictionary dataDictionary,
			TransformationDictionaryInfo trans) {
		List<OutputField> fields = new ArrayList<OutputField>();
		for (String name : fieldNames) {
			// A null trans means a model without transformations: every name is its own input
			// field.
			String original = trans == null ? name : trans.getOriginalFieldName(name);
			// dataDictionary must not be null. It is looked up with the traced name, not the
			// requested one.
			DataField dataField = dataDictionary.getDataField(original);
			if (dataField != null) {
				fields.add(new OutputField(name, original, dataField.getOptype(), dataField.getValueList()));
			} else {
				// The fallback measure comes from the derived field of the requested name, not of
				// the traced input name.
				DerivedField derived = trans == null ? null : trans.getDerivedField(name);
				fields.add(new OutputField(name, original, derived == null ? null : derived.getOptype(), null));
			}
		}
		return fields;
	}
}
