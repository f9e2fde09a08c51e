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

	/**
	 * Whether two values are equal within a relative tolerance of 1e-10 (an absolute one near zero),
	 * as model figures written as text and computed ones compare; NaN equals NaN.
	 */
	public static boolean doubleValsEqual(double a, double b) {
		if (Double.isNaN(a) || Double.isNaN(b)) {
			return Double.isNaN(a) && Double.isNaN(b);
		}
		return Math.abs(a - b) <= 1e-10 * Math.max(1.0, Math.max(Math.abs(a), Math.abs(b)));
	}

	/**
	 * @return the numbers of the array as Doubles; the texts "NaN", "Infinity" and "-Infinity"
	 *         (as the statistics JSON writes them) give those values, a null or other element null
	 */
	public static Double[] jsonArrayToDoubleValuesArray(JSONArray array) {
		Double[] values = new Double[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			if (o instanceof Number) {
				values[i] = Double.valueOf(((Number) o).doubleValue());
			} else if ("NaN".equals(o) || "Infinity".equals(o) || "-Infinity".equals(o)) {
				values[i] = Double.valueOf((String) o);
			} else {
				values[i] = null;
			}
		}
		return values;
	}

	/** @return the elements of the array as texts (numbers written as text); null stays null */
	public static String[] jsonArrayToStringValuesArray(JSONArray array) {
		String[] values = new String[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			values[i] = o == null ? null : o.toString();
		}
		return values;
	}

	/** @return the booleans of the array; a null or non-boolean element gives null */
	public static Boolean[] jsonArrayToBooleanValuesArray(JSONArray array) {
		Boolean[] values = new Boolean[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			values[i] = o instanceof Boolean ? (Boolean) o : null;
		}
		return values;
	}

	/**
	 * @return a JSON array of the values; NaN and the infinities, which JSON has no number for, are
	 *         written as the texts "NaN", "Infinity", "-Infinity", as the table JSON does
	 */
	@SuppressWarnings("unchecked")
	public static JSONArray doubleArrayToJSONArray(Double[] values) {
		JSONArray array = new JSONArray();
		for (Double v : values) {
			if (v != null && (v.isNaN() || v.isInfinite())) {
				array.add(v.toString());
			} else {
				array.add(v);
			}
		}
		return array;
	}

	@SuppressWarnings("unchecked")
	public static JSONArray stringArrayToJSONArray(String[] values) {
		JSONArray array = new JSONArray();
		for (String v : values) {
			array.add(v);
		}
		return array;
	}

	@SuppressWarnings("unchecked")
	public static JSONArray intArrayToJSONArray(Integer[] values) {
		JSONArray array = new JSONArray();
		for (Integer v : values) {
			array.add(v);
		}
		return array;
	}
}
