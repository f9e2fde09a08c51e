// Stand-in for the maker's JSON library (com.ibm.json.java), which is not fetched; the parsing and
// writing are handed to Jackson.
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Parses JSON text into JSONObject / JSONArray trees. Whole numbers come back as Long (Double when
 * they don't fit), other numbers as Double, as the callers cast them.
 */
public class JSON {
	private static final JsonFactory FACTORY = JsonFactory.builder()
			.enable(com.fasterxml.jackson.core.json.JsonReadFeature.ALLOW_JAVA_COMMENTS)
			.enable(com.fasterxml.jackson.core.json.JsonReadFeature.ALLOW_SINGLE_QUOTES)
			.enable(com.fasterxml.jackson.core.json.JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES)
			.disable(com.fasterxml.jackson.core.StreamReadFeature.AUTO_CLOSE_SOURCE)
			.disable(com.fasterxml.jackson.core.StreamWriteFeature.AUTO_CLOSE_TARGET).build();
	private static final ObjectMapper MAPPER = new ObjectMapper(FACTORY)
			.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

	public static JSONArtifact parse(String str) throws IOException {
		return (JSONArtifact) read(str, false, null);
	}

	public static JSONArtifact parse(Reader reader) throws IOException {
		return (JSONArtifact) read(reader, false, null);
	}

	public static JSONArtifact parse(InputStream is) throws IOException {
		return (JSONArtifact) read(is, false, null);
	}

	/**
	 * Reads one complete value from a String, Reader or InputStream (left open);
	 * {@code want} (JSONObject/JSONArray or null for either) is the required kind.
	 */
	static Object read(Object src, boolean ordered, Class<?> want) throws IOException {
		if (src == null)
			throw new IOException("No JSON input");
		try (JsonParser p = src instanceof String ? FACTORY.createParser((String) src)
				: src instanceof Reader ? FACTORY.createParser((Reader) src) : FACTORY.createParser((InputStream) src)) {
			JsonToken t = p.nextToken();
			if (t == null)
				throw new IOException("Empty JSON input");
			Object o = value(p, ordered);
			if (want != null ? !want.isInstance(o) : !(o instanceof JSONArtifact))
				throw new IOException("JSON text is not a " + (want != null ? want.getSimpleName() : "JSON object or array"));
			return o;
		}
	}

	private static Object value(JsonParser p, boolean ordered) throws IOException {
		switch (p.currentToken()) {
		case START_OBJECT:
			JSONObject o = ordered ? new OrderedJSONObject() : new JSONObject();
			while (p.nextToken() == JsonToken.FIELD_NAME) {
				String key = p.currentName();
				p.nextToken();
				o.put(key, value(p, ordered));
			}
			return o;
		case START_ARRAY:
			JSONArray a = new JSONArray();
			while (p.nextToken() != JsonToken.END_ARRAY)
				a.add(value(p, ordered));
			return a;
		case VALUE_STRING:
			return p.getText();
		case VALUE_NUMBER_INT:
			return p.getNumberType() == JsonParser.NumberType.BIG_INTEGER ? (Object) p.getDoubleValue() : (Object) p.getLongValue();
		case VALUE_NUMBER_FLOAT:
			return p.getDoubleValue();
		case VALUE_TRUE:
			return Boolean.TRUE;
		case VALUE_FALSE:
			return Boolean.FALSE;
		case VALUE_NULL:
			return null;
		default:
			throw new IOException("Unexpected JSON token " + p.currentToken());
		}
	}

	/** Writes a JSONObject / JSONArray; {@code verbose} indents the text. */
	static void write(Object artifact, java.io.OutputStream os, boolean verbose) throws IOException {
		(verbose ? MAPPER.writerWithDefaultPrettyPrinter() : MAPPER.writer()).writeValue(os, artifact);
	}

	static String toText(Object artifact) {
		try {
			return MAPPER.writeValueAsString(artifact);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
