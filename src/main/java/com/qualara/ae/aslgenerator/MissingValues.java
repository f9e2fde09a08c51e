/*
 * Collects the rules that mark a field's values as missing: a numeric range, explicit string
 * values, and flags for nulls and whitespace. These are emitted together as one JSON object for a
 * FieldUpdate.
 */
package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MissingValues implements JSONGenerator {

	private Number min;
	private Number max;
	List<String> missingValues;
	private Boolean treatNullAsMissing;
	private Boolean treatWhitespaceAsMissing;
	
	/**
	 * Called with no arguments, the list is empty but non-null. A null array leaves the list null.
	 * toJSONObject skips the values in both cases.
	 */
	public MissingValues(String... values) {
		
		if(values != null) {
			missingValues = new ArrayList<String>();
			for(String value : values) {
				missingValues.add(value);
			}
		}
	}
	
	public MissingValues(Number min, Number max, String... values) {
		this(values);
		this.min = min;
		this.max = max;
	}


	public Boolean getTreatNullAsMissing() {
		return treatNullAsMissing;
	}


	public void setTreatNullAsMissing(Boolean treatNullAsMissing) {
		this.treatNullAsMissing = treatNullAsMissing;
	}


	public Boolean getTreatWhitespaceAsMissing() {
		return treatWhitespaceAsMissing;
	}


	public void setTreatWhitespaceAsMissing(Boolean treatWhitespaceAsMissing) {
		this.treatWhitespaceAsMissing = treatWhitespaceAsMissing;
	}


	public Number getMin() {
		return min;
	}


	public Number getMax() {
		return max;
	}


	public List<String> getMissingValues() {
		return missingValues;
	}

	
	public JSONObject toJSONObject() {
		
		JSONObject missingObject = new JSONObject();
		// The range is written only when both bounds are present, so a lone min or max is dropped.
		if(min!=null&&max!=null) {
			missingObject.put("minValue", min);
			missingObject.put("maxValue", max);
		}
		if(missingValues!=null&&missingValues.size()>0) {
			JSONArray array = new JSONArray();
			array.addAll(missingValues);
			// Explicit values go under the key Value, e.g. MissingValues("NA", "?") gives Value:
			// ["NA", "?"].
			missingObject.put("Value", array);
		}
		
		// Flags are written only when set, so an unset flag is absent from the JSON rather than
		// false.
		if(treatNullAsMissing != null) missingObject.put("treatNullAsMissing", treatNullAsMissing);
		if(treatWhitespaceAsMissing != null) missingObject.put("treatWhitespaceAsMissing", treatWhitespaceAsMissing);
		
		return missingObject;
	}
	
}
