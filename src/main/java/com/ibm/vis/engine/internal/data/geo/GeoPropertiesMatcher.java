/*
 * The constructor builds all the state and the three getters only read it. It indexes the GeoJSON
 * features by a lower-cased composite key built from their properties, and it computes the same
 * kind of key for each data row. Indices below the data row count reach features through that key
 * index. Higher indices address the leftover features collected when includeAllSource is set. So
 * totalRowCount, getFeatures and getFeatureKey share one row numbering.
 */
package com.ibm.vis.engine.internal.data.geo;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.FieldSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Matches data rows with GeoJSON features by key: the values of the data's key fields against
 * the feature properties named by the source keys (compared without case). With includeAllSource
 * the features no row matches are added as rows after the data rows.
 */
public class GeoPropertiesMatcher implements GeoMatcher {

    private final List<String> rowKeys = new ArrayList<String>();
    private final Map<String, List<JSONObject>> byKey = new LinkedHashMap<String, List<JSONObject>>();
    private final List<JSONObject> unmatched = new ArrayList<JSONObject>();

    public GeoPropertiesMatcher(DataSpec spec, String[] sourceKeys, String[] dataKeys, boolean includeAllSource,
            JSONArray features, VisContext context) {
        for (Object f : features == null ? new JSONArray() : features) {
            Object props = BasicFactory.getItem(f, "properties");
            StringBuilder k = new StringBuilder();
            for (int i = 0; i < sourceKeys.length; i++)
                k.append(i > 0 ? "|" : "").append(String.valueOf(BasicFactory.getItem(props, sourceKeys[i])).toLowerCase(Locale.ROOT));
            List<JSONObject> l = byKey.get(k.toString());
            if (l == null)
                byKey.put(k.toString(), l = new ArrayList<JSONObject>());
            // Features sharing a key go into one list, so one row can match several features.
            l.add((JSONObject) f);
        }
        int rows = spec.rows == null ? 0 : spec.rows.length;
        for (int r = 0; r < rows; r++) {
            StringBuilder k = new StringBuilder();
            for (int i = 0; dataKeys != null && i < dataKeys.length; i++)
                k.append(i > 0 ? "|" : "").append(keyValue(spec, dataKeys[i], r).toLowerCase(Locale.ROOT));
            rowKeys.add(k.toString());
        }
        if (includeAllSource) {
            for (Map.Entry<String, List<JSONObject>> e : byKey.entrySet())
                if (!rowKeys.contains(e.getKey()))
                    unmatched.addAll(e.getValue());
        }
        if (context != null && context.getLogger().hasListeners())
            context.getLogger().info(LogComponent.CommonGrammar, "Matching " + rows + " rows with " + byKey.size() + " feature keys");
    }

    /** The value of the field in the row as text: the category for categorical fields. */
    private static String keyValue(DataSpec spec, String fieldId, int row) {
        for (int f = 0; spec.fields != null && f < spec.fields.length; f++) {
            FieldSpec fs = spec.fields[f];
            if (fieldId.equals(fs.id) && f < spec.rows[row].length) {
                double v = spec.rows[row][f];
                // A categorical value indexes categories: 2.0 with categories [a, b, c] gives "c".
                // NaN or out-of-range values fall back to the number's text.
                if (fs.categories != null && !Double.isNaN(v) && v >= 0 && v < fs.categories.length)
                    return fs.categories[(int) v];
                return BasicFactory.unformattedNumber(v);
            }
        }
        // An unknown field or a too-short row gives "", which still takes part in the joined key.
        return "";
    }

    @Override
    public int totalRowCount() {
        return rowKeys.size() + unmatched.size();
    }

    @Override
    public JSONObject[] getFeatures(int dataRow) {
        if (dataRow >= rowKeys.size())
            return new JSONObject[] { unmatched.get(dataRow - rowKeys.size()) };
        List<JSONObject> l = byKey.get(rowKeys.get(dataRow));
        // A row whose key matches no feature gets an empty array, not null.
        return l == null ? new JSONObject[0] : l.toArray(new JSONObject[l.size()]);
    }

    @Override
    public String getFeatureKey(int dataRow) {
        return dataRow < rowKeys.size() ? rowKeys.get(dataRow) : "";
    }
}
