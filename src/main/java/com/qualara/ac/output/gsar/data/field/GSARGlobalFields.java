/*
 * Indexes a list of GSAR fields by field name and groups their distinct original names under each
 * source name. setfieldsList rebuilds both indexes, so every lookup reflects the last list given.
 * createGSARGlobalFields builds a new instance from a subset of names, and
 * fieldNameListAfterFilter picks one field name per source and original-name pair.
 */
package com.qualara.ac.output.gsar.data.field;

import com.qualara.ac.output.common.data.field.gsar.GSARTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GSARGlobalFields {

	private List<GSARField> fieldsList;

	/**
	 * Key is the source name, which may be null since HashMap allows a null key; values are
	 * distinct original names in first-seen order.
	 */
	private  Map<String, List<String>> source_originalFieldsMap;
	private  Map<String, GSARField> fieldsMap;
	private Map<String, GSARTransformation> fieldTransformationMap;
	public GSARGlobalFields(List<GSARField> fieldsList) {
		this.setfieldsList(fieldsList);
	}
	
	public List<GSARField> getfieldsList() {
		return fieldsList;
	}
	 
	public void setfieldsList(List<GSARField> fieldsList) {
		
		this.fieldsList = fieldsList;
		// A null list clears the grouping, so getSourceName and getOriginalFieldsNameListBySource
		// then return null.
		if(fieldsList == null) {
			source_originalFieldsMap = null;
			return;
		}
				
		source_originalFieldsMap = new HashMap<String, List<String>>();
		fieldsMap = new HashMap<String,GSARField>();
		GSARField field;
		for(Integer i=0;i<fieldsList.size();i++) {
			 field = fieldsList.get(i);
			 source_originalFieldsMap = GSARGlobalFields.updateMap(source_originalFieldsMap, field.getOriginalName(), field.getSourceName());
			 // When two fields share a name, the later one in the list replaces the earlier in
			 // this map.
			 fieldsMap.put(field.getName(), field);
		}
	 
	}
	
	public Map<String, List<String>> getSourceOriginalFieldsMap() {
		return source_originalFieldsMap;
	}


	/**
	 * Adds the value to the list under the key, creating the list if absent, unless an entry with
	 * the same toString text is already there. Example: adding "age" twice under "s1" leaves
	 * ["age"]. A null value throws NullPointerException.
	 */
	public static <T> Map<String, List<T>> updateMap(Map<String, List<T>> map , T fieldValue, String keyValue  ) {
		 
		List<T> fields = map.get(keyValue);


		if (null == fields) {
			fields = new ArrayList<T>();
			map.put(keyValue, fields);
		}

		boolean isExist = false;
		for (T field : fields) {
			if (0 == field.toString().compareTo(fieldValue.toString())) {
				isExist = true;
				break;
			}
		}
		if (!isExist) {
			fields.add(fieldValue);
		}
		
		return map;
	}

	public GSARField getField(String fieldName) {
		if(fieldsMap==null) return null;
		return fieldsMap.get(fieldName);
	}

	public List<String> getSourceName() {
		if(null==source_originalFieldsMap)return null;
		return new ArrayList<String>(source_originalFieldsMap.keySet());

	}
	
	public List<String> getOriginalFieldsNameListBySource(String sourceName) {
		 
		if(source_originalFieldsMap==null) return null;
		return source_originalFieldsMap.get(sourceName);

	}




	/**
	 * Each name must exist in this instance: an unknown name adds null, and setfieldsList then
	 * throws NullPointerException on it.
	 */
	public 	GSARGlobalFields createGSARGlobalFields(List<String> fieldsList){
		GSARGlobalFields globalFields = new GSARGlobalFields(null);
		List<GSARField> fields = new ArrayList<GSARField>();

		for(String fieldName: fieldsList){
			fields.add(this.getField(fieldName));

		}
		globalFields.setfieldsList(fields);
		return globalFields;
 	}

	/**
	 * Needs a non-null field list, because a null list makes getSourceName return null and the
	 * loop throw.
	 */
	public List<String> fieldNameListAfterFilter() {
		List<String> fieldNames = new ArrayList<String>();
		for (String source : this.getSourceName()) {
			for (String original : this.getOriginalFieldsNameListBySource(source)) {

				fieldNames.add(this.getField(source, original).getName());
			}

		}
		return fieldNames;
	}




	/**
	 * Fields without a source name match any requested source; fields with one must match it
	 * exactly.
	 */
	public List<String> getFieldList(String source, String original) {
		List<String> resultlist = new ArrayList<String>();
		for (GSARField field : fieldsList) {
			if (field.getOriginalName().equals(original)) {
				if (field.getSourceName() == null) {
					resultlist.add(field.getName());
				} else if (field.getSourceName() != null && field.getSourceName().equals(source)) {
					resultlist.add(field.getName());
				}
			}
		}
		return resultlist;
	}

	// prefers a field whose name does not contain "gen"
	private  GSARField getField(String source, String original) {
		List<GSARField> resultlist = new ArrayList<GSARField>();
		for (GSARField field : fieldsList) {
			if (field.getOriginalName().equals(original)) {
				if (field.getSourceName() == null) {
					resultlist.add(field);
				} else if (field.getSourceName() != null && field.getSourceName().equals(source)) {
					resultlist.add(field);
				}
			}
		}
		for (GSARField field : resultlist) {
			if (!field.getName().contains("gen")) {
				return field;
			}
		}
		return resultlist.get(0);
	}

	/**
	 * Held separately from the field list and not rebuilt by setfieldsList; callers set it.
	 */
	public Map<String, GSARTransformation> getFieldTransformationMap() {
		return fieldTransformationMap;
	}

	public void setFieldTransformationMap(Map<String, GSARTransformation> fieldTransformationMap) {
		this.fieldTransformationMap = fieldTransformationMap;
	}
}
