// Stand-in for the maker's JSON library (com.ibm.json.java), which is not fetched; the parsing and
// writing are handed to Jackson (see JSON).
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.OutputStream;
import java.util.LinkedHashMap;

/** A JSON object: a map of names to String, Boolean, Number, null, JSONObject or JSONArray values. */
public class JSONObject extends LinkedHashMap implements JSONArtifact {
	private static final long serialVersionUID = 1L;

	public JSONObject() {
	}

	public static JSONObject parse(String str) throws IOException {
		return (JSONObject) JSON.read(str, false, JSONObject.class);
	}

	public static JSONObject parse(Reader reader) throws IOException {
		return (JSONObject) JSON.read(reader, false, JSONObject.class);
	}

	public static JSONObject parse(InputStream is) throws IOException {
		return (JSONObject) JSON.read(is, false, JSONObject.class);
	}

	@Override
	public void serialize(OutputStream os, boolean verbose) throws IOException {
		JSON.write(this, os, verbose);
	}

	@Override
	public String toString() {
		return JSON.toText(this);
	}
}
