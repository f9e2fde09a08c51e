/*
 * Extends the common DataModel with a map from field name to GSARField, so that callers can look
 * up a field's original name and predicate. create builds the field list for the base class and
 * the map in one pass.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GSARDataModel extends DataModel {
	Map<String, GSARField> gsarDataModelList;
	
	private GSARDataModel(List<OutputDataModelField> fieldList,
			FieldFormats fieldFormats) {
		super(fieldList, fieldFormats);
	}
	
	private void setGSARDataModelList(
			Map<String, GSARField> gsarDataModelList) {
		this.gsarDataModelList = gsarDataModelList;
	}
	
	/**
	 * A name missing from the map causes a NullPointerException.
	 */
	public String getOriginalName(String name) {
		return this.gsarDataModelList.get(name).getOriginalName();
	}
	
	/**
	 * A field with no predicate gives an empty string.
	 */
	public String getPredicateName(String name) {
		if (this.gsarDataModelList.get(name).getPredicate() == null) {
			return "";
		} else {
			return this.gsarDataModelList.get(name).getPredicate();
		}
	}

	public static GSARDataModel create(List<GSARField> gsarFieldList,
		FieldFormats fieldFormats) {
		Map<String, GSARField> gsarDataModelList = new HashMap<String, GSARField>();
		List<OutputDataModelField> fieldList = new ArrayList<OutputDataModelField>();
		for (GSARField field : gsarFieldList) {
			fieldList.add(field.getField());
			// A duplicate name keeps the later field in the map, while both fields stay in the
			// base field list.
			gsarDataModelList.put(field.getName(), field);
		}
		GSARDataModel gsarDataModel = new GSARDataModel(fieldList, fieldFormats);
		gsarDataModel.setGSARDataModelList(gsarDataModelList);
		return gsarDataModel;
	}
	
	public String typeOfDataModel() {
		return "GSARDATAMODEL";
	}
}
