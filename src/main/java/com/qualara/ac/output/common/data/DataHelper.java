package com.qualara.ac.output.common.data;

import com.ibm.json.java.JSONArray;

/** Conversions between the JSON arrays of the statistics JSON and Java values. */
public class DataHelper {

	/**
	 * @return the numbers of the array as Integers (fractions cut off); a null or non-numeric
	 *         element gives null
	 */
	public static Integer[] jsonArrayToIntegerValuesArray(JSONArray array) {
		Integer[] values = new Integer[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			values[i] = o instanceof Number ? Integer.valueOf(((Number) o).intValue()) : null;
		}
		return values;
	}
}
