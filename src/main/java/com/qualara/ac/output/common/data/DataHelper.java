package com.qualara.ac.output.common.data;

import com.ibm.json.java.JSONArray;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.List;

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
			// intValue cuts toward zero: 2.9 gives 2, -2.9 gives -2. A text element such as "3"
			// gives null.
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
			// NaN fails every <= test, so it is handled first; NaN and a number are unequal.
			return Double.isNaN(a) && Double.isNaN(b);
		}
		// Above magnitude 1 the tolerance is relative: 1e12 and 1e12+50 differ by 50, under 1e-10
		// * 1e12 = 100, so they are equal. Below magnitude 1 it is an absolute 1e-10.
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
				// Double.valueOf reads exactly these three spellings; other texts, such as "nan"
				// or "inf", stay null.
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
			// Numbers become their toString, e.g. a Long 3 gives "3" and a Double 3.0 gives "3.0".
			values[i] = o == null ? null : o.toString();
		}
		return values;
	}

	/** @return the booleans of the array; a null or non-boolean element gives null */
	public static Boolean[] jsonArrayToBooleanValuesArray(JSONArray array) {
		Boolean[] values = new Boolean[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			// The text "true" is not read; only Boolean elements count.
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
			// e.g. {1.5, NaN, null} gives [1.5, "NaN", null]; a null stays a JSON null.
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

	/**
	 * @return the values as Integers (the whole part of a number, a text read as a number); a null
	 *         value gives null
	 */
	public static List<Integer> dataValsToInts(List<DataVal> values) {
		List<Integer> ints = new ArrayList<Integer>(values.size());
		for (DataVal value : values) {
			// A null DataVal and a null underlying value both give null.
			Object o = value == null ? null : value.getUnderlyingValue();
			if (o instanceof Number) {
				ints.add(Integer.valueOf(((Number) o).intValue()));
			} else if (o != null) {
				// Texts are read as decimals and cut toward zero, e.g. " 7.9 " gives 7. A
				// non-numeric text throws NumberFormatException.
				ints.add(Integer.valueOf((int) Double.parseDouble(o.toString().trim())));
			} else {
				ints.add(null);
			}
		}
		return ints;
	}

	/** @return the plain Java values (null for a null value) */
	public static List<Object> dataValsToObjects(List<DataVal> values) {
		List<Object> objects = new ArrayList<Object>(values.size());
		for (DataVal value : values) {
			objects.add(value == null ? null : value.getUnderlyingValue());
		}
		return objects;
	}

	/** @return the value type of the field's storage, null when the data model has no such field */
	public static DataVal.DataType getDataTypeFromDataModel(DataModel dataModel, String fieldName) {
		// A missing data model, field list or field each gives null rather than an exception.
		Field field = dataModel == null || dataModel.getFields() == null ? null : dataModel.getFields().getField(fieldName);
		if (field == null || field.getStorage() == null) {
			return null;
		}
		// This is the same mapping as storageToDataType, except that a null storage gives null
		// here rather than OPAQUE.
		switch (field.getStorage()) {
		case INT:
			return DataVal.DataType.INT;
		case REAL:
			return DataVal.DataType.REAL;
		case DATE:
			return DataVal.DataType.DATE;
		case TIME:
			return DataVal.DataType.TIME;
		case TIMESTAMP:
			return DataVal.DataType.TIMESTAMP;
		case STRING:
			return DataVal.DataType.STRING;
		default:
			return DataVal.DataType.OPAQUE;
		}
	}

	/** Whether values of the type are dates, times or time stamps (null or not). */
	public static boolean isTimeType(DataVal.DataType dataType) {
		return toTimeFormat(dataType) != null;
	}

	/** @return the time format of a date, time or time stamp type, else null */
	public static TimeFormat toTimeFormat(DataVal.DataType dataType) {
		if (dataType == null) {
			return null;
		}
		// The switch goes by toValueType(), not by the type itself, so any type whose value type
		// is DATE, TIME or TIMESTAMP maps to that format.
		switch (dataType.toValueType()) {
		case DATE:
			return TimeFormat.date;
		case TIME:
			return TimeFormat.time;
		case TIMESTAMP:
			return TimeFormat.timestamp;
		default:
			return null;
		}
	}

	/** @return the value type of a field storage (OPAQUE for an unknown storage) */
	public static DataVal.DataType storageToDataType(com.qualara.datamodel.Storage storage) {
		if (storage == null) {
			return DataVal.DataType.OPAQUE;
		}
		switch (storage) {
		case INT:
			return DataVal.DataType.INT;
		case REAL:
			return DataVal.DataType.REAL;
		case DATE:
			return DataVal.DataType.DATE;
		case TIME:
			return DataVal.DataType.TIME;
		case TIMESTAMP:
			return DataVal.DataType.TIMESTAMP;
		case STRING:
			return DataVal.DataType.STRING;
		default:
			return DataVal.DataType.OPAQUE;
		}
	}

	/**
	 * @return the texts as values of the type (numbers, dates, times and time stamps read from their
	 *         numeric text); a null text gives a null value of the type
	 */
	public static List<DataVal> generateDataValList(List<String> values, DataVal.DataType dataType) {
		List<DataVal> vals = new ArrayList<DataVal>(values.size());
		for (String value : values) {
			String v = value == null ? null : value.trim();
			// || binds tighter than ?:, so texts are read only for INT and real value types;
			// otherwise d stays null. A non-numeric or blank text throws NumberFormatException.
			Double d = v == null || !dataType.toValueType().isRealType() && dataType.toValueType() != DataVal.DataType.INT ? null
					: Double.valueOf(v);
			switch (dataType.toValueType()) {
			case INT:
				// INT goes through double, so "3.7" gives 3, and longs beyond 2^53 can lose their
				// low digits.
				vals.add(new com.qualara.datarecord.IntVal(d == null ? null : Long.valueOf(d.longValue())));
				break;
			case REAL:
				vals.add(new com.qualara.datarecord.RealVal(d));
				break;
			case DATE:
				vals.add(new com.qualara.datarecord.DateVal(d));
				break;
			case TIME:
				vals.add(new com.qualara.datarecord.TimeVal(d));
				break;
			case TIMESTAMP:
				vals.add(new com.qualara.datarecord.TimestampVal(d));
				break;
			default:
				// Other types keep the text untrimmed.
				vals.add(new com.qualara.datarecord.StringVal(value));
			}
		}
		return vals;
	}

	/** Whether two values are equal: numbers within doubleValsEqual's tolerance, others as values; two nulls are equal. */
	public static boolean dataValsEqual(DataVal a, DataVal b) {
		Object x = a == null ? null : a.getUnderlyingValue();
		Object y = b == null ? null : b.getUnderlyingValue();
		if (x instanceof Number && y instanceof Number) {
			// Numbers compare by value across types, so Integer 2 and Double 2.0 are equal.
			return doubleValsEqual(((Number) x).doubleValue(), ((Number) y).doubleValue());
		}
		// Non-numbers use equals, so Long 2 and the text "2" differ.
		return x == null ? y == null : x.equals(y);
	}

	/** Whether the two lists hold equal values (dataValsEqual) in the same order. */
	public static boolean equals(List<DataVal> a, List<DataVal> b) {
		// A null list throws NullPointerException.
		if (a.size() != b.size()) {
			return false;
		}
		for (int i = 0; i < a.size(); i++) {
			if (!dataValsEqual(a.get(i), b.get(i))) {
				return false;
			}
		}
		return true;
	}

	/** @return the plain Java value (null for a null value) */
	public static Object toValue(DataVal value) {
		return value == null ? null : value.getUnderlyingValue();
	}
}
