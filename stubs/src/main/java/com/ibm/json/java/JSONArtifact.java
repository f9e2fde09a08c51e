// Stand-in for the maker's JSON library (com.ibm.json.java), which is not fetched; the parsing and
// writing are handed to Jackson (see JSON).
package com.ibm.json.java;

import java.io.IOException;
import java.io.OutputStream;

/** A parsed or built JSON value that can write itself out: JSONObject or JSONArray. */
public interface JSONArtifact {
	void serialize(OutputStream os, boolean verbose) throws IOException;

	default void serialize(OutputStream os) throws IOException {
		serialize(os, false);
	}

	default String serialize(boolean verbose) throws IOException {
		java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
		serialize(bos, verbose);
		return bos.toString(java.nio.charset.StandardCharsets.UTF_8);
	}

	default String serialize() throws IOException {
		return serialize(false);
	}
}
