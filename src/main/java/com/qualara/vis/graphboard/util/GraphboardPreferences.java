/*
 * Keeps the graphboard's string preferences in the user preference tree under one fixed node; a
 * null value deletes the key, so later reads return the caller's default.
 */
package com.qualara.vis.graphboard.util;

import java.util.prefs.Preferences;

/** The graphboard's user preferences (for example "stylesheet-default-file", the style sheet last chosen). */
public final class GraphboardPreferences {
    private static final String NODE = "com/qualara/vis/graphboard";

    private GraphboardPreferences() {
    }

    private static Preferences node() {
        return Preferences.userRoot().node(NODE);
    }

    public static void setString(String key, String value) {
        // Preferences.put rejects a null value, so null is stored as a removal instead.
        if (value == null) {
            node().remove(key);
        } else {
            node().put(key, value);
        }
    }

    public static String getString(String key, String defaultValue) {
        return node().get(key, defaultValue);
    }
}
