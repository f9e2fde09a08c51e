package com.qualara.ac.acbase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

/**
 * Reads the members of a JSON object given as text (for example a component's settings). A
 * member that is absent or null gives null; a nested object is read with its own parser.
 */
public class JsonParser {

    /**
     * One mapper is shared by all parsers; Jackson's ObjectMapper can be used from several threads
     * once configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode node;

    public JsonParser(String json) {
        try {
            this.node = MAPPER.readTree(json);
        } catch (IOException e) {
            // Malformed text becomes a settings error that carries the text.
            throw new ACException(e, ACMessages.SETTINGS_ERROR, json);
        }
    }

    /** Reads the members of a JSON object already parsed. */
    public JsonParser(JSONObject json) {
        // A null object gives a parser whose getters all return null.
        this.node = json == null ? null : MAPPER.valueToTree(json);
    }

    private JsonParser(JsonNode node) {
        this.node = node;
    }

    private JsonNode member(String name) {
        JsonNode n = node == null ? null : node.get(name);
        // A member whose value is JSON null is treated as absent.
        return n == null || n.isNull() ? null : n;
    }

    /** The parser of the nested object, or null when there is none. */
    public JsonParser getJsonParser(String name) {
        JsonNode n = member(name);
        return n == null ? null : new JsonParser(n);
    }

    public String getString(String name) {
        JsonNode n = member(name);
        // asText gives a number's text, so 5 gives "5", and an object or array gives "".
        return n == null ? null : n.asText();
    }

    public Boolean getBool(String name) {
        JsonNode n = member(name);
        // Text is read with Boolean.parseBoolean: only "true" in any case is true, so "yes" gives
        // false.
        return n == null ? null : Boolean.valueOf(n.isBoolean() ? n.booleanValue() : Boolean.parseBoolean(n.asText()));
    }

    public Integer getInt(String name) {
        JsonNode n = member(name);
        // A real number is truncated, so 2.7 gives 2. Non-numeric text throws
        // NumberFormatException unwrapped.
        return n == null ? null : Integer.valueOf(n.isNumber() ? n.intValue() : Integer.parseInt(n.asText().trim()));
    }

    /** The elements of an array member as strings (a single value gives a list of one). */
    public List<String> getStringList(String name) {
        JsonNode n = member(name);
        if (n == null) {
            return null;
        }
        List<String> l = new ArrayList<String>();
        if (n.isArray()) {
            for (Iterator<JsonNode> it = n.elements(); it.hasNext();) {
                JsonNode e = it.next();
                // Null array elements stay null in the list.
                l.add(e.isNull() ? null : e.asText());
            }
        } else {
            l.add(n.asText());
        }
        return l;
    }

    public String[] getStringArray(String name) {
        List<String> l = getStringList(name);
        return l == null ? null : l.toArray(new String[0]);
    }
}
