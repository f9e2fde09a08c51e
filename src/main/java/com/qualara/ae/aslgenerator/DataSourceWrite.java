/*
 * Holds the settings of an output data source and renders them as the JSON configuration that
 * AslGenerator.addDataSourceWrite passes to a write step. The name and mode are fixed at
 * construction. File type, sequence-file flag, destination and metadata are set afterwards through
 * setters, before toJSONObject is called. Optional values that were never set are left out of the
 * JSON rather than written as null.
 */
package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.List;

public class DataSourceWrite implements JSONGenerator {

	public enum Mode { overwrite, append };
	public enum Compression { none, gz, deflate, bz2, snappy, cmx };
	
	private String dataSourceName;
	private Mode mode;
	/**
	 * These defaults (CSV text, not a sequence file) mean a write built without setters still
	 * emits both type and isSequenceFile.
	 */
	private String fileType = "text/csv";
	private Boolean isSequenceFile = false;
	

	private String dataDestination;

	//metadata
	private List<String> key_fields;
	private Integer maximum_string_length;
	
	public DataSourceWrite(String dataSourceName, Mode mode) {
		super();
		this.dataSourceName = dataSourceName;
		this.mode = mode;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}


	public Mode getMode() {
		return mode;
	}

	
	public String getFileType() {
		return fileType;
	}


	public void setFileType(String fileType) {
		this.fileType = fileType;
	}


	public Boolean getIsSequenceFile() {
		return isSequenceFile;
	}

	
	public void setIsSequenceFile(Boolean isSequenceFile) {
		this.isSequenceFile = isSequenceFile;
	}

	
	public String getDataDestination() {
		return dataDestination;
	}

	
	public void setDataDestination(String dataDestination) {
		this.dataDestination = dataDestination;
	}

	
	public List<String> getKeyFields() {
		return key_fields;
	}

	
	public void setKeyFields(List<String> keyFields) {
		this.key_fields = keyFields;
	}

	
	public Integer getMaximum_string_length() {
		return maximum_string_length;
	}

	
	public void setMaximum_string_length(Integer maximum_string_length) {
		this.maximum_string_length = maximum_string_length;
	}


	@Override
	public JSONObject toJSONObject() {
		JSONObject jObject = new JSONObject();
		jObject.put("dataSource", dataSourceName);
		// name() writes the enum constant as spelled, e.g. overwrite or append. A null mode throws
		// here.
		jObject.put("mode", mode.name());
		jObject.put("type", fileType);
		
		if(isSequenceFile != null) jObject.put("isSequenceFile", isSequenceFile);
		if(dataDestination != null) jObject.put("dataDestination", dataDestination);
		
		// The metadata object is created only when at least one of its two entries is set. For
		// example, setting only maximum_string_length to 100 gives metadata
		// {maximum_string_length: 100} with no key_fields.
		if(key_fields != null || maximum_string_length != null) {
			JSONObject metadata = new JSONObject();
			jObject.put("metadata", metadata);
			if(key_fields != null) {
				JSONArray jArray = new JSONArray();
				for (String keyField : key_fields) jArray.add(keyField);
				metadata.put("key_fields", jArray);
			}
			if(maximum_string_length != null) metadata.put("maximum_string_length", maximum_string_length);
		}
		return jObject;
	}

	
	

}
