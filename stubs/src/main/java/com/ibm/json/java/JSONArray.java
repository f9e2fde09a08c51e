// Stand-in for the maker's JSON library (com.ibm.json.java), which is not fetched; the parsing and
// writing are handed to Jackson (see JSON).
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** A JSON array: a list of String, Boolean, Number, null, JSONObject or JSONArray values. */
public class JSONArray extends ArrayList implements JSONArtifact {
	private static final long serialVersionUID = 1L;

	public JSONArray() {
	}

	public JSONArray(int initialCapacity) {
		super(initialCapacity);
	}

	public static JSONArray parse(String str) throws IOException {
		return (JSONArray) JSON.read(str, false, JSONArray.class);
	}

	public static JSONArray parse(InputStream is) throws IOException {
		return (JSONArray) JSON.read(is, false, JSONArray.class);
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
