package com.ibm.spss.instrumentation;

import com.ibm.json.java.JSONObject;

/**
 * One usage record: its schema name, segment event and call type, and its properties.
 */
class SegmentData {
    private final String name;
    private final String event;
    private final String type;
    /**
     * Held as passed, not copied: later changes by the caller show in the record and in every map
     * getFormatMap builds.
     */
    private final JSONObject properties;

    SegmentData(String name, String event, String type, JSONObject properties) {
        this.name = name;
        this.event = event;
        this.type = type;
        this.properties = properties;
    }

    String getName() { return name; }

    JSONObject getProperties() { return properties; }

    /**
     * The record as an entry of a segment batch call: "identify" records carry their properties
     * as traits, "track" records as the properties of the named event. A new object on each call.
     */
    JSONObject getFormatMap() {
        JSONObject map = new JSONObject();
        map.put("type", type);
        // Any type other than "identify", including null, is formatted as a track call.
        if ("identify".equals(type)) {
            map.put("traits", properties);
        } else {
            map.put("event", event);
            map.put("properties", properties);
        }
        return map;
    }
}
