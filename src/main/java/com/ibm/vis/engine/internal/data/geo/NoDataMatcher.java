package com.ibm.vis.engine.internal.data.geo;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/** Shows every feature of a GeoJSON resource as a row of its own, for data without keys. */
public class NoDataMatcher implements GeoMatcher {

    private final JSONArray features;

    public NoDataMatcher(JSONArray features) {
        // Null gives zero rows.
        this.features = features == null ? new JSONArray() : features;
    }

    @Override
    public int totalRowCount() {
        return features.size();
    }

    @Override
    public JSONObject[] getFeatures(int dataRow) {
        // An index outside the features throws; each must be a JSONObject.
        return new JSONObject[] { (JSONObject) features.get(dataRow) };
    }

    @Override
    public String getFeatureKey(int dataRow) {
        // The key is the row number, as text.
        return String.valueOf(dataRow);
    }
}
