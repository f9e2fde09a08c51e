package com.qualara.ac.output.base.tree;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

/**
 * A member with a text value: a value that is a JSON object or array (e.g. the data model) is
 * written as it is, any other text as a JSON string.
 */
public class LeafString extends NodeBase {

    private final String value;

    public LeafString(String selfName, String value) {
        super(selfName);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    protected void append(StringBuilder result) {
        // Null is written as the empty string.
        String trimmed = value == null ? "" : value.trim();
        // Text that parses as a JSON object or array is written raw, not quoted.
        if (isJson(trimmed)) {
            appendJsonObject(result, getSelfName(), trimmed);
            return;
        }
        JSONArray text = new JSONArray();
        // Serializing a one-element array and cutting off its brackets gives the value quoted and
        // escaped, e.g. a"b becomes "a\"b".
        text.add(value == null ? "" : value);
        try {
            String serialized = text.serialize();
            appendJsonObject(result, getSelfName(), serialized.substring(1, serialized.length() - 1));
        } catch (IOException e) {
            appendJsonPair(result, getSelfName(), value);
        }
    }

    private static boolean isJson(String trimmed) {
        try {
            // Both ends are checked before parsing, so text such as "{a} x" is never parsed.
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                JSONObject.parse(trimmed);
                return true;
            }
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                JSONArray.parse(trimmed);
                return true;
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        return false;
    }
}
