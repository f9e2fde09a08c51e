/*
 * Gives typed, null-returning access to the members of a JSON object node. Every getter goes
 * through member(), so a member whose value is JSON null counts as absent everywhere, including
 * has().
 */
package com.qualara.json;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A JSON object read by JsonDeflater. A member that is absent, null or of another kind gives
 * null from the typed getters.
 */
public class JObject {

    private final JsonNode node;

    JObject(JsonNode node) {
        this.node = node;
    }

    private JsonNode member(String name) {
        JsonNode n = node.get(name);
        // For {"x": null}, has("x") is false and every getter for "x" gives null.
        return n == null || n.isNull() ? null : n;
    }

    /** The member names of the object, in document order. */
    public java.util.List<String> getFields() {
        java.util.List<String> fields = new java.util.ArrayList<String>();
        // Jackson object nodes keep their members in insertion order, which here is the order in
        // which they were parsed.
        node.fieldNames().forEachRemaining(fields::add);
        return fields;
    }

    public boolean has(String name) {
        return member(name) != null;
    }

    public String getString(String name) {
        JsonNode n = member(name);
        // A number or boolean member gives its text, so 2.5 gives "2.5".
        return n == null || n.isContainerNode() ? null : n.asText();
    }

    public Boolean getBoolean(String name) {
        JsonNode n = member(name);
        return n != null && n.isBoolean() ? Boolean.valueOf(n.booleanValue()) : null;
    }

    public Integer getInt(String name) {
        JsonNode n = member(name);
        // Any JSON number is accepted and converted by Jackson, so a fraction is cut toward zero:
        // 2.9 gives 2.
        return n != null && n.isNumber() ? Integer.valueOf(n.intValue()) : null;
    }

    public Long getLong(String name) {
        JsonNode n = member(name);
        return n != null && n.isNumber() ? Long.valueOf(n.longValue()) : null;
    }

    public Double getDouble(String name) {
        JsonNode n = member(name);
        return n != null && n.isNumber() ? Double.valueOf(n.doubleValue()) : null;
    }

    public JObject getObject(String name) {
        JsonNode n = member(name);
        // Each call returns a new wrapper over the same underlying node.
        return n != null && n.isObject() ? new JObject(n) : null;
    }

    public JArray getArray(String name) {
        JsonNode n = member(name);
        return n != null && n.isArray() ? new JArray(n) : null;
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
