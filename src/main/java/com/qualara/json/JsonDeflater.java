package com.qualara.json;

import java.io.IOException;
import java.io.Reader;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Reads JSON text into JObject / JArray trees. */
public class JsonDeflater {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Reads a JSON object; an IOException when the text is not JSON or not an object. */
    public JObject deflateObject(Reader in) throws IOException {
        JsonNode n = MAPPER.readTree(in);
        if (n == null || !n.isObject()) {
            throw new IOException("JSON object expected");
        }
        return new JObject(n);
    }

    /** Reads a JSON array; an IOException when the text is not JSON or not an array. */
    public JArray deflateArray(Reader in) throws IOException {
        JsonNode n = MAPPER.readTree(in);
        if (n == null || !n.isArray()) {
            throw new IOException("JSON array expected");
        }
        return new JArray(n);
    }
}
