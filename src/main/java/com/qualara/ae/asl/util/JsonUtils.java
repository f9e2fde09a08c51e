package com.qualara.ae.asl.util;

import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.json.JsonDeflater;

import java.io.IOException;
import java.io.StringReader;

/** Hands the JSON of an ASL program to the code that reads com.qualara.json objects. */
public final class JsonUtils {

	private JsonUtils() {
	}

	/** The object as a com.qualara.json.JObject, or null for null. */
	public static com.qualara.json.JObject termToJObject(JObject term) {
		try {
			// The term is written out as JSON text and parsed again, with a new deflater on each
			// call.
			return term == null ? null : new JsonDeflater().deflateObject(new StringReader(term.toString()));
		} catch (IOException e) {
			// A failure to read the text surfaces unchecked, so callers need no throws clause.
			throw new IllegalArgumentException(e);
		}
	}

	/** The array as a com.qualara.json.JArray, or null for null. */
	public static com.qualara.json.JArray termToJArray(JArray term) {
		try {
			return term == null ? null : new JsonDeflater().deflateArray(new StringReader(term.toString()));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
