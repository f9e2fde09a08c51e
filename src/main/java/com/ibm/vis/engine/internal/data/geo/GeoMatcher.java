package com.ibm.vis.engine.internal.data.geo;

import com.ibm.json.java.JSONObject;

/** Matches the rows of a data table with the features of a GeoJSON resource. */
public interface GeoMatcher {

    /** The number of data rows to match. */
    int totalRowCount();

    /** The features matching the row (possibly none). */
    JSONObject[] getFeatures(int dataRow);

    /** The key the row was matched by, for messages. */
    String getFeatureKey(int dataRow);
}
