/*
 * Holds a model's fields, copied into its own list, with their optional display formats. Callers
 * look a field up by name or call generateDataModel, which writes one JSON object per field in
 * list order and leaves out each attribute the field does not have.
 */
package com.qualara.ac.output.common;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormat;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.output.xmldata.statxml.datamodel.Value;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The data model written with a model's statistics JSON: its fields (name, label, measure,
 * storage, role, categories and display format).
 */
public class DataModel {
	private final List<Field> fields = new ArrayList<Field>();
	private final FieldFormats fieldFormats;

	public DataModel(List<? extends Field> fields, FieldFormats fieldFormats) {
		// A null field list gives a data model with no fields, so the JSON is {"fields":[]}.
		if (fields != null) {
			this.fields.addAll(fields);
		}
		this.fieldFormats = fieldFormats;
	}

	public List<Field> getFields() {
		return fields;
	}

	/** The named field, null when the data model has none. */
	public Field getFieldByName(String name) {
		for (Field field : fields) {
			// When several fields share the name, the first one in list order is returned.
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

	/** The data model as JSON: {"fields":[{"name":..,"label":..,"measure":..,...}]}. */
	@SuppressWarnings("unchecked")
	public String generateDataModel() {
		JSONArray list = new JSONArray();
		for (Field field : fields) {
			JSONObject f = new JSONObject();
			f.put("name", field.getName());
			// A field without a display name uses its name as the label, so every field object
			// carries a label.
			f.put("label", field.getDisplayName() != null ? field.getDisplayName() : field.getName());
			if (field.getMeasure() != null) {
				f.put("measure", field.getMeasure().name());
			}
			if (field.getStorage() != null) {
				f.put("storage", field.getStorage().name());
			}
			if (field.getRole() != null) {
				f.put("role", field.getRole());
			}
			if (field.getValueList() != null) {
				JSONArray values = new JSONArray();
				for (Value v : field.getValueList()) {
					JSONObject value = new JSONObject();
					value.put("value", v.getValue());
					// As with fields, a value without a display value is labelled with the value
					// itself.
					value.put("label", v.getDisplayValue() != null ? v.getDisplayValue() : v.getValue());
					values.add(value);
				}
				f.put("values", values);
			}
			// The format and decimals are written only when formats were given and hold one for
			// this field's name.
			FieldFormat format = fieldFormats == null ? null : fieldFormats.getFieldFormat(field.getName());
			if (format != null) {
				f.put("format", format.getFormat());
				f.put("decimals", format.getDecimals());
			}
			list.add(f);
		}
		JSONObject model = new JSONObject();
		model.put("fields", list);
		try {
			// If serialization fails, the whole data model becomes the empty object "{}".
			return model.serialize();
		} catch (IOException e) {
			return "{}";
		}
	}
}
