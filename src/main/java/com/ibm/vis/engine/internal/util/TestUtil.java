/*
 * Builds Vis instances set up for repeatable unit tests and searches parsed JSON for a key at any
 * depth. createTestVis constructs a Vis from a specification string, pins its default
 * specification version, enables validation, then switches it to precomputed, fractional font
 * metrics. getDescendentKeyFromJSON walks objects and arrays depth-first and returns the first
 * non-null match.
 */
package com.ibm.vis.engine.internal.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.PlatformDefaults;
import com.ibm.vis.engine.internal.scene.FontMetricType;

/**
 * Provides a collection of utility methods for the VIS Engine unit tests.
 */
public abstract class TestUtil {
    /**
     * Parsed once at class load and shared by every test Vis created here.
     */
    private static final Version LATEST_VERSION = Version.parseVersion("7.1");

    public static Vis createTestVis(String specification) {
        Vis vis = new Vis(specification);
        vis.setSpecificationDefaultVersion(LATEST_VERSION);
        vis.setSpecificationValidation(true);
        setUpVisForTesting(vis);

        return vis;
    }

    private static void setUpVisForTesting(Vis vis) {
        VisContext visContext = vis.getVisContext();

        visContext.setFontMetricType(FontMetricType.PRECOMPUTED);

        // This assigns a static field, so the setting stays in effect for the whole JVM, not only
        // for this Vis.
        PlatformDefaults.usesFractionalMetrics = true;
        visContext.setUsesFractionalMetrics(true);
    }

    /**
     * Get descendent key from JSON
     *
     * @param shapesJSON
     *            JSON to searched
     * @param key
     *            to be searched
     * @return Object the value of key. Return null if key can not be found
     */
    public static Object getDescendentKeyFromJSON(Object shapesJSON, String key) {
        if (BasicFactory.isObject(shapesJSON)) {
            JSONObject shapesJSONObject = (JSONObject) shapesJSON;
            // A key on the current object wins over any deeper match, and the search stops here
            // even if its stored value is null.
            if (BasicFactory.containsKey(shapesJSONObject, key)) {
                return BasicFactory.getItem(shapesJSONObject, key);
            }
            String[] jsonObjectKeys = BasicFactory.keySet(shapesJSONObject);
            // Children are searched in keySet order, so when the key occurs in several branches,
            // that order decides which value comes back.
            for (String jsonKey : jsonObjectKeys) {
                Object item = BasicFactory.getItem(shapesJSONObject, jsonKey);
                Object descendent = getDescendentKeyFromJSON(item, key);
                if (null != descendent) {
                    return descendent;
                }
            }
        } else if (BasicFactory.isArray(shapesJSON)) {
            JSONArray shapesJSONArray = (JSONArray) shapesJSON;
            for (int i = 0; i < BasicFactory.size(shapesJSONArray); i++) {
                Object electedObj = BasicFactory.getArrayItem(shapesJSONArray, i);
                Object descendent = getDescendentKeyFromJSON(electedObj, key);
                if (null != descendent) {
                    return descendent;
                }
            }
        }
        // Reached for scalar or null input, and when no branch holds a non-null match.
        return null;
    }

}
