/*
 * Wraps a text and a map of drawing attributes as a CharSequence: length, charAt and toString use
 * only the plain text, and each sub-sequence carries the same attributes as the whole.
 */
package com.qualara.vis.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A text with attributes as drawn (e.g. its font or color by TextAttribute); toString() is the
 * plain text.
 */
public class AString implements CharSequence {
    private final String text;
    private final Map<Object, Object> attributes;

    public AString(String text) {
        this(text, null);
    }

    public AString(String text, Map<?, ?> attributes) {
        // A null text becomes empty and the map is copied, so later changes to the caller's map
        // don't reach this object.
        this.text = text == null ? "" : text;
        this.attributes = attributes == null ? new HashMap<Object, Object>() : new HashMap<Object, Object>(attributes);
    }

    public Map<Object, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    public Object getAttribute(Object key) {
        return attributes.get(key);
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        // For example, subSequence(1, 3) of "chart" gives "ha" with all of the original
        // attributes.
        return new AString(text.substring(start, end), attributes);
    }

    public String toString() {
        return text;
    }
}
