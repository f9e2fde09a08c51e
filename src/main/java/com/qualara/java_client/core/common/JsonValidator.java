package com.qualara.java_client.core.common;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Iterator;
import java.util.Map;

/**
 * Checks on JSON text, e.g. to tell a service's raw JSON reply from the plain text the client
 * expected.
 */
public final class JsonValidator {

    /**
     * An ObjectMapper can be shared across threads once configured, so one instance serves all
     * calls.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonValidator() {
    }

    /** True when the text is one complete JSON value (object, array, string, number, ...). */
    public static boolean isValidJson(String text) {
        return parse(text) != null;
    }

    /** True when the text is JSON and an object anywhere in it (at any depth) has the key. */
    public static boolean findKeyInJson(String text, String key) {
        JsonNode root = parse(text);
        return root != null && key != null && hasKey(root, key);
    }

    private static JsonNode parse(String text) {
        // Null, empty or blank text never counts as JSON.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // readTree rejects trailing content only with FAIL_ON_TRAILING_TOKENS; check it here.
            com.fasterxml.jackson.core.JsonParser p = MAPPER.getFactory().createParser(text);
            JsonNode node = MAPPER.readTree(p);
            // "{} x" or "1 2" yield a first value but leave more input, so they count as invalid.
            return (node != null && p.nextToken() == null) ? node : null;
        } catch (Exception e) {
            // Malformed text gives null instead of an exception.
            return null;
        }
    }

    private static boolean hasKey(JsonNode node, String key) {
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> e = fields.next();
                // Keys at any depth match, e.g. "id" is found in {"a":[{"id":1}]}.
                if (key.equals(e.getKey()) || hasKey(e.getValue(), key)) {
                    return true;
                }
            }
        } else if (node.isArray()) {
            for (JsonNode child : node) {
                if (hasKey(child, key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
