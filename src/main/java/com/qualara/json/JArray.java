/*
 * Gives typed, null-returning access to the elements of a JSON array node. Each getter wraps a
 * matching element in a new JObject or JArray over the same node.
 */
package com.qualara.json;

import com.fasterxml.jackson.databind.JsonNode;

/** A JSON array read by JsonDeflater; elements of another kind give null from the typed getters. */
public class JArray {

    private final JsonNode node;

    JArray(JsonNode node) {
        this.node = node;
    }

    public int getSize() {
        return node.size();
    }

    public JObject getObject(int i) {
        // Jackson returns null for an index out of range, so every getter answers null there
        // instead of throwing.
        JsonNode n = node.get(i);
        return n != null && n.isObject() ? new JObject(n) : null;
    }

    public JArray getArray(int i) {
        JsonNode n = node.get(i);
        return n != null && n.isArray() ? new JArray(n) : null;
    }

    public String getString(int i) {
        JsonNode n = node.get(i);
        // Numbers and booleans give their text, so 3 gives "3" and true gives "true".
        return n == null || n.isNull() || n.isContainerNode() ? null : n.asText();
    }

    public Double getDouble(int i) {
        JsonNode n = node.get(i);
        return n != null && n.isNumber() ? Double.valueOf(n.doubleValue()) : null;
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
