package com.qualara.ae.asl.compiler.terms.json;

import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.compiler.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object of an ASL program ("val conf1 = { ... }"); it is its own value. Members are
 * strings, integers (Long), reals (Double), booleans, JObject, JArray or null. The typed getters
 * give null for a member that is absent or of another kind.
 */
public class JObject implements Term {
	/**
	 * Insertion order is kept, so getFields and toString list members as they were put. Putting an
	 * existing name replaces its value and keeps its place.
	 */
	private final Map<String, Object> members = new LinkedHashMap<String, Object>();

	public JObject() {
	}

	public JObject put(String name, Object value) {
		members.put(name, value);
		return this;
	}

	public Iterable<String> getFields() {
		return members.keySet();
	}

	public boolean has(String name) {
		return members.containsKey(name);
	}

	public Object get(String name) {
		// Null both for an absent member and for one holding null; has tells them apart.
		return members.get(name);
	}

	public String getString(String name) {
		Object v = members.get(name);
		return v instanceof String ? (String) v : null;
	}

	public Boolean getBoolean(String name) {
		Object v = members.get(name);
		return v instanceof Boolean ? (Boolean) v : null;
	}

	public Long getLong(String name) {
		Object v = members.get(name);
		return v instanceof Long ? (Long) v : null;
	}

	public Integer getInt(String name) {
		Long l = getLong(name);
		// intValue keeps only the low 32 bits: 4294967297 gives 1, with no error for values out of
		// int range.
		return l == null ? null : Integer.valueOf(l.intValue());
	}

	public Double getDouble(String name) {
		Object v = members.get(name);
		return v instanceof Number ? Double.valueOf(((Number) v).doubleValue()) : null;
	}

	/** True when the member is a number written as a real (123.0, 1e3). */
	public boolean isRealNumber(String name) {
		return members.get(name) instanceof Double;
	}

	public JObject getObject(String name) {
		Object v = members.get(name);
		return v instanceof JObject ? (JObject) v : null;
	}

	public JArray getArray(String name) {
		Object v = members.get(name);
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
		return o instanceof JObject && members.equals(((JObject) o).members);
	}

	@Override
	public int hashCode() {
		return members.hashCode();
	}

	/** The object as JSON text. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : members.entrySet()) {
			// The comma goes before every member but the first, found by the builder still holding
			// only the opening brace.
			sb.append(sb.length() > 1 ? "," : "").append(quote(e.getKey())).append(':').append(text(e.getValue()));
		}
		return sb.append('}').toString();
	}

	static String text(Object v) {
		// Non-strings use String.valueOf: null prints as null, a Double 1e3 as 1000.0, and nested
		// objects and arrays through their own toString.
		return v instanceof String ? quote((String) v) : String.valueOf(v);
	}

	static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			// Only quote, backslash and control characters below 32 are escaped, the last as a
			// backslash-u escape of four lower-case hex digits; all other characters pass through
			// as they are.
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 32) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
