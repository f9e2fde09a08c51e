package com.qualara.ae.asl.compiler.terms.json;

/** A JSON value that is an object or an array; the getter of the other kind gives null. */
public class JValue {
	/**
	 * Set only by the constructors: a JObject, a JArray, or null when one of them was given null.
	 */
	private final Object value;

	public JValue(JObject object) {
		this.value = object;
	}

	public JValue(JArray array) {
		this.value = array;
	}

	public JObject getJObject() {
		return value instanceof JObject ? (JObject) value : null;
	}

	public JArray getJArray() {
		return value instanceof JArray ? (JArray) value : null;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
