package com.qualara.ac.output.common.json.parser;

import com.ibm.json.java.JSONArray;

/**
 * Helpers that turn Java values into JSON values of the output's JSON.
 */
public class SerializeUtil {

	/** The elements of the array, in order, as a JSON array (a null array gives an empty one). */
	@SuppressWarnings("unchecked")
	public static JSONArray fromArray(Object[] values) {
		JSONArray result = new JSONArray();
		if (values != null) {
			for (Object value : values) {
				// Elements are added as they are, nulls included, with no conversion.
				result.add(value);
			}
		}
		return result;
	}
}
