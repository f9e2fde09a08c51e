package com.qualara.ac.output.common;

import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field.Field_Storage;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field.Field_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the fields of the data model an older output component writes: the model's fields
 * (of its StatXML), then the fields of the other sources that the model's lack (the input
 * records' data model, a data preparation container's data model, the PMML data dictionary).
 */
public class FieldsHandler {
	/**
	 * Insertion order is kept, and the first source to name a field decides its label, measure and
	 * storage.
	 */
	private final List<OutputDataModelField> fields = new ArrayList<OutputDataModelField>();

	/** The fields of the StatXML's data model (none for no StatXML). */
	public FieldsHandler(StatXML statxml) {
		// A null StatXML or data model starts from no fields rather than failing.
		this(statxml == null || statxml.getDataModel() == null ? null : statxml.getDataModel().getFieldList());
	}

	public FieldsHandler(List<Field> modelFields) {
		merge(modelFields);
	}

	public List<OutputDataModelField> getFields() {
		return fields;
	}

	private boolean contains(String name) {
		for (OutputDataModelField field : fields) {
			// A field without a name never matches, so every unnamed field is added.
			if (field.getName() != null && field.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	private void merge(List<Field> more) {
		if (more != null) {
			for (Field field : more) {
				// The check runs against the fields gathered so far, including ones added earlier
				// from the same list, so a name repeated within one list is kept once.
				if (!contains(field.getName())) {
					fields.add(new OutputDataModelField(field));
				}
			}
		}
	}

	/** Adds the fields of a data preparation container's data model that are not there yet. */
	public void mergeDPDataModel(List<Field> dpFields) {
		merge(dpFields);
	}

	/** Adds the fields of the input records' data model that are not there yet. */
	public void mergeInputRecordsDataModel(com.qualara.datamodel.DataModel inputDataModel) {
		if (inputDataModel == null || inputDataModel.getFields() == null) {
			return;
		}
		List<Field> more = new ArrayList<Field>();
		for (com.qualara.datamodel.Field in : inputDataModel.getFields()) {
			// Only name, label, measure and storage are carried over.
			Field field = new Field();
			field.setName(in.getName());
			field.setDisplayName(in.getDisplayLabel());
			field.setMeasure(toMeasure(in.getMeasure()));
			field.setStorage(toStorage(in.getStorage()));
			more.add(field);
		}
		merge(more);
	}

	/** Adds the fields of the PMML data dictionary that are not there yet. */
	public void mergeDataDictionary(DataDictionary dictionary) {
		if (dictionary == null || dictionary.getDataFieldList() == null) {
			return;
		}
		List<Field> more = new ArrayList<Field>();
		for (DataField dataField : dictionary.getDataFieldList()) {
			Field field = new Field();
			field.setName(dataField.getName());
			field.setDisplayName(dataField.getDisplayName());
			// With no optype the measure stays unset; any non-categorical optype is taken as
			// continuous.
			field.setMeasure(dataField.getOptype() == null ? null
					: dataField.isCategorical() ? Field_Type.nominal : Field_Type.continuous);
			more.add(field);
		}
		merge(more);
	}

	private static Field_Type toMeasure(com.qualara.datamodel.Measure measure) {
		if (measure == null) {
			return null;
		}
		switch (measure) {
		case CONTINUOUS:
			return Field_Type.continuous;
		case DISCRETE:
			return Field_Type.discrete;
		case FLAG:
			return Field_Type.flag;
		case NOMINAL:
			return Field_Type.nominal;
		case ORDINAL:
			return Field_Type.ordinal;
		case TYPELESS:
			return Field_Type.typeless;
		// Measures with no counterpart become null here, while storages with no counterpart become
		// unknown below.
		default:
			return null;
		}
	}

	private static Field_Storage toStorage(com.qualara.datamodel.Storage storage) {
		if (storage == null) {
			return null;
		}
		switch (storage) {
		case INT:
			return Field_Storage.integer;
		case REAL:
			return Field_Storage.real;
		case STRING:
			return Field_Storage.string;
		case DATE:
			return Field_Storage.date;
		case TIME:
			return Field_Storage.time;
		case TIMESTAMP:
			return Field_Storage.timestamp;
		default:
			return Field_Storage.unknown;
		}
	}
}
