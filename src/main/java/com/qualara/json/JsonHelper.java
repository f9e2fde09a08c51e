package com.qualara.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Carries Properties (as used for parser and decompressor settings) in a JSON string: nested
 * Properties become nested objects, every other value its text.
 */
public final class JsonHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonHelper() {
    }

    /** @return the JSON object of the properties; "{}" for null */
    public static String propsToJson(Properties props) {
        return props == null ? "{}" : toNode(props).toString();
    }

    /** @return the properties of a JSON object, or null for null, non-object or unparsable text */
    public static Properties jsonToProps(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JsonNode node = MAPPER.readTree(json);
            return node != null && node.isObject() ? toProps(node) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static ObjectNode toNode(Properties props) {
        ObjectNode node = MAPPER.createObjectNode();
        for (Map.Entry<Object, Object> e : props.entrySet()) {
            String key = String.valueOf(e.getKey());
            Object v = e.getValue();
            if (v instanceof Properties) {
                node.set(key, toNode((Properties) v));
            } else if (v != null) {
                node.put(key, v.toString());
            }
        }
        return node;
    }

    private static Properties toProps(JsonNode node) {
        Properties props = new Properties();
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> e = it.next();
            JsonNode v = e.getValue();
            if (v.isObject()) {
                props.put(e.getKey(), toProps(v));
            } else if (!v.isNull()) {
                props.setProperty(e.getKey(), v.isValueNode() ? v.asText() : v.toString());
            }
        }
        return props;
    }
}
