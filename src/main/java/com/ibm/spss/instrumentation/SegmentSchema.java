package com.ibm.spss.instrumentation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The layout of one kind of record: its name, the segment event and call type it is sent as, the
 * property names that the positional values fill in order, and the values that are not sent.
 */
class SegmentSchema {
    private final String name;
    private final String event;
    private final String type;
    private final List<String> properties;
    private final Map<String, String> filterMap;

    SegmentSchema(String name, String event, String type, List<String> properties, Map<String, String> filterMap) {
        this.name = name;
        this.event = event;
        this.type = type;
        // An unmodifiable view: changes made through the list passed in still show here.
        this.properties = Collections.unmodifiableList(properties);
        // Kept as passed, not wrapped.
        this.filterMap = filterMap;
    }

    String getName() { return name; }

    String getEvent() { return event; }

    /** The segment call type: "track" or "identify". */
    String getType() { return type; }

    List<String> getProperties() { return properties; }

    /** Property name to semicolon-separated values; a record holding one of them is not sent. */
    Map<String, String> getFilterMap() { return filterMap; }
}
