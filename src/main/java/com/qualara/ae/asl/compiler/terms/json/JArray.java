/*
 * Holds an ordered list of JSON element values and reads them back by position. Each typed getter
 * goes through get, so a bad index or an element of another kind gives null rather than an
 * exception.
 */
package com.qualara.ae.asl.compiler.terms.json;

import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.compiler.types.Type;

import java.util.ArrayList;
import java.util.List;

/** A JSON array of an ASL program; elements as in JObject, the typed getters null for another kind. */
public class JArray implements Term {
	private final List<Object> items = new ArrayList<Object>();

	public JArray add(Object value) {
		items.add(value);
		return this;
	}

	public int getSize() {
		return items.size();
	}

	public Object get(int i) {
		// get(-1) or get(size) returns null instead of throwing.
		return i >= 0 && i < items.size() ? items.get(i) : null;
	}

	public String getString(int i) {
		Object v = get(i);
		return v instanceof String ? (String) v : null;
	}

	public Boolean getBoolean(int i) {
		Object v = get(i);
		return v instanceof Boolean ? (Boolean) v : null;
	}

	public Long getLong(int i) {
		Object v = get(i);
		return v instanceof Long ? (Long) v : null;
	}

	public Double getDouble(int i) {
		Object v = get(i);
		// Any Number is widened, so a Long 3 gives 3.0.
		return v instanceof Number ? Double.valueOf(((Number) v).doubleValue()) : null;
	}

	public boolean isRealNumber(int i) {
		return get(i) instanceof Double;
	}

	public JObject getObject(int i) {
		Object v = get(i);
		return v instanceof JObject ? (JObject) v : null;
	}

	public JArray getArray(int i) {
		Object v = get(i);
		return v instanceof JArray ? (JArray) v : null;
	}

	public Type typeOf(Env env) {
		return JsonType.get();
	}

	public Object eval(Env env) {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Two arrays are equal when their element lists match in order.
		return o instanceof JArray && items.equals(((JArray) o).items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < items.size(); i++) {
			// Strings are quoted and escaped. Other elements use String.valueOf, so nested arrays
			// and objects print through their own toString and null prints as null.
			sb.append(i > 0 ? "," : "").append(JObject.text(items.get(i)));
		}
		return sb.append(']').toString();
	}
}
