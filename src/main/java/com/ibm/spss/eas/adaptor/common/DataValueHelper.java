/*
 * Converts list values between ListVal and JSON arrays, in both directions. serializeListValue
 * walks a list recursively and turns null elements into JSON null, nested lists into nested
 * arrays, opaque bytes into UTF-8 strings and every other element into its underlying value.
 * unserializeListValue rebuilds a list from such an array, and makes each scalar element the one
 * requested type through element().
 */
package com.ibm.spss.eas.adaptor.common;

import com.ibm.json.java.JSONArray;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * List values as the backend passes them: a JSON array of the elements (numbers, strings; dates
 * and times as numbers, opaque values as their UTF-8 text, nested lists as arrays, null for an
 * empty element).
 */
public final class DataValueHelper {
	private DataValueHelper() {
	}

	public static JSONArray serializeListValue(ListVal list) {
		JSONArray array = new JSONArray();
		for (DataVal element : list) {
			// This test comes first, so a null element never reaches getUnderlyingValue or the
			// type tests.
			if (element == null || element.isNull()) {
				array.add(null);
			} else if (element instanceof ListVal) {
				array.add(serializeListValue((ListVal) element));
			} else if (element instanceof OpaqueVal) {
				// duplicate() gives its own position, so the value's buffer is left unmoved; only
				// the bytes between its position and its limit are copied.
				ByteBuffer bytes = ((OpaqueVal) element).getVal().duplicate();
				byte[] text = new byte[bytes.remaining()];
				bytes.get(text);
				array.add(new String(text, StandardCharsets.UTF_8));
			} else {
				array.add(element.getUnderlyingValue());
			}
		}
		return array;
	}

	/** The list of the array's elements, each of the given type (nested arrays: lists of it). */
	public static ListVal unserializeListValue(JSONArray array, DataVal.DataType type) {
		List<DataVal> elements = new ArrayList<DataVal>();
		boolean nested = false;
		for (Object element : array) {
			if (element instanceof JSONArray) {
				nested = true;
				// A nested array is rebuilt with the same element type, so all levels share one
				// scalar type.
				elements.add(unserializeListValue((JSONArray) element, type));
			} else {
				elements.add(element(element, type));
			}
		}
		// If any element was an array, the list is built with LIST as its type and the scalar type
		// as its element type; a mix of arrays and scalars is built the same way.
		return nested ? new ListVal(DataVal.DataType.LIST, type, elements) : new ListVal(type, elements);
	}

	private static DataVal element(Object value, DataVal.DataType type) {
		// Any JSON number, whole or not, is widened to a double for the real, date, time and
		// timestamp cases; a value that is not a number gives a null value there.
		Double number = value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null;
		switch (type) {
		case INT:
			// INT uses longValue, so 2.7 becomes 2, and a string gives a null IntVal.
			return value instanceof Number ? new IntVal(((Number) value).longValue()) : IntVal.makeNull();
		case REAL:
			return number != null ? new RealVal(number) : RealVal.makeNull();
		case DATE:
			return number != null ? new DateVal(number) : DateVal.makeNull();
		case TIME:
			return number != null ? new TimeVal(number) : TimeVal.makeNull();
		case TIMESTAMP:
			return number != null ? new TimestampVal(number) : TimestampVal.makeNull();
		case STRING:
			// STRING takes any non-null value through toString, so the number 5 becomes "5".
			return value != null ? new StringVal(value.toString()) : StringVal.makeNull();
		default:
			// Every other type becomes an opaque value holding the UTF-8 bytes of the value's
			// text.
			return value != null ? new OpaqueVal(ByteBuffer.wrap(value.toString().getBytes(StandardCharsets.UTF_8)))
					: OpaqueVal.makeNull();
		}
	}
}
