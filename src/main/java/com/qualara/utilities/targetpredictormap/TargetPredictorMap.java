package com.qualara.utilities.targetpredictormap;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The network of a temporal causal model system: its series, and for each target series the
 * series that predict it. Read from the model system's graph JSON, of the form
 * <pre>{"series": ["sales", "price", ...], "targets": [{"target": 0, "predictors": [1, 2]}, ...]}</pre>
 * (series are named in "series"; targets and predictors refer to them by position).
 */
public class TargetPredictorMap {
    private final List<String> mSeries = new ArrayList<String>();
    private final Set<Integer> mTargets = new LinkedHashSet<Integer>();
    private final Set<Integer> mPredictors = new LinkedHashSet<Integer>();

    /** Reads the graph; false (and an empty map) when the text is no such graph. */
    public boolean fromJSON(String json) {
        mSeries.clear();
        mTargets.clear();
        mPredictors.clear();
        if (json == null)
            return false;
        try {
            JSONObject graph = JSONObject.parse(json);
            JSONArray series = (JSONArray) graph.get("series");
            JSONArray targets = (JSONArray) graph.get("targets");
            if (series == null || targets == null)
                return false;
            for (Object name : series)
                mSeries.add((String) name);
            for (Object t : targets) {
                JSONObject target = (JSONObject) t;
                mTargets.add(index(target.get("target")));
                JSONArray predictors = (JSONArray) target.get("predictors");
                if (predictors != null)
                    for (Object p : predictors)
                        mPredictors.add(index(p));
            }
            return true;
        } catch (Exception e) {
            mSeries.clear();
            mTargets.clear();
            mPredictors.clear();
            return false;
        }
    }

    private int index(Object value) {
        int i = ((Number) value).intValue();
        if (i < 0 || i >= mSeries.size())
            throw new IllegalArgumentException("no series " + i);
        return i;
    }

    /** The names of all series of the system, in their order. */
    public List<String> getAllSeries() {
        return new ArrayList<String>(mSeries);
    }

    /** The names of the series modelled as targets. */
    public List<String> getAllTargetSeries() {
        return names(mTargets);
    }

    /** The names of the series that predict at least one target. */
    public List<String> getAllPredictorSeries() {
        return names(mPredictors);
    }

    private List<String> names(Set<Integer> indexes) {
        List<String> names = new ArrayList<String>();
        for (Integer i : indexes)
            names.add(mSeries.get(i));
        return names;
    }
}
