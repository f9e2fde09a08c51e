/*
 * Looks up the engine's display words by key, falling back from an installed resource bundle to a
 * built-in English table and then to the key itself.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The engine's translated words (used in accessibility text), by key. They are read from the
 * resource bundle com.ibm.vis.engine.internal.nativeImpl.VisMessages when one is installed;
 * otherwise English is used, and an unknown key stands for itself.
 */
public final class Internationalization {
    private static final Map<String, String> ENGLISH = new HashMap<String, String>();
    static {
        // Key and text alternate, so the array length must stay even; several texts carry their
        // own leading or trailing spaces because callers join them directly.
        String[] pairs = { "comma", ", ", "noValue", "no value", "stackGroup", "stack group", "clusterGroup", "cluster group",
                "group", "group", "to", " to ", "size", "size ", "legend", "legend", "axis", "axis", "gridLine", "grid line",
                "axisLabel", "axis label", "facet", "facet", "graph", "graph", "title", "title", "element", "element", "x", "x",
                "y", "y", "has", " has ", "categories", " categories", "range", " range: ", "rows", " rows",
                "dataHas", "The data has ", "maxValues", "Largest values", "minValues", "Smallest values", "faceted", "faceted",
                "barChart", "Bar chart", "scatterPlot", "Scatterplot", "lineChart", "Line chart", "areaChart", "Area chart" };
        // Steps by two: pairs[i] is the key and pairs[i + 1] its English text.
        for (int i = 0; i < pairs.length; i += 2)
            ENGLISH.put(pairs[i], pairs[i + 1]);
    }

    private Internationalization() {
    }

    public static String getString(String key) {
        // A null key gives null rather than reaching the bundle lookup.
        if (key == null)
            return null;
        try {
            // The bundle is looked up on every call. A missing bundle and a bundle lacking the key
            // both throw MissingResourceException, so both fall back to English.
            return ResourceBundle.getBundle("com.ibm.vis.engine.internal.nativeImpl.VisMessages").getString(key);
        } catch (MissingResourceException e) {
            String s = ENGLISH.get(key);
            // An unknown key is returned as is, so getString("pie") gives "pie".
            return s != null ? s : key;
        }
    }
}
