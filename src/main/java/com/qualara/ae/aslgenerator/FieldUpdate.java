/*
 * Builds the JSON entry that changes one field's metadata in an update step. The field name is
 * fixed at construction. The measurement level and the missing-value rules are optional and are
 * omitted from the JSON when unset.
 */
package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONObject;

public class FieldUpdate implements JSONGenerator {
	
	public enum Measure {
		UNKNONWN("unknown"), CONTINUOUS("continuous"), NOMINAL("nominal"), ORDINAL("ordinal"), FLAG(
				"flag"), DISCRETE("discrete"), TYPELESS("typeless");

		private String value;

		private Measure(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Overridden so that toJSONObject emits the lowercase value rather than the constant name,
		 * e.g. CONTINUOUS becomes continuous.
		 */
		@Override
		public String toString() {
			return value;
		}
	};

	
	private String fieldName;
	private Measure measure;
	/**
	 * Any JSONGenerator is accepted. Its object, e.g. one from MissingValues, is nested under
	 * missingValues.
	 */
	private JSONGenerator missingValues;
	
	public FieldUpdate(String fieldName) {
		this.fieldName = fieldName;
	}

	public Measure getMeasure() {
		return measure;
	}

	public void setMeasure(Measure measure) {
		this.measure = measure;
	}

	public JSONGenerator getMissingValues() {
		return missingValues;
	}

	public void setMissingValues(JSONGenerator missingValues) {
		this.missingValues = missingValues;
	}

	public String getFieldName() {
		return fieldName;
	}
	

	@Override
	public JSONObject toJSONObject() {
		JSONObject fieldUpdateObject = new JSONObject();

		fieldUpdateObject.put("name", fieldName);
		if(measure != null) fieldUpdateObject.put("measure", measure.toString());
		if(missingValues != null) fieldUpdateObject.put("missingValues", missingValues.toJSONObject());
		
		return fieldUpdateObject;
	}
	
}
