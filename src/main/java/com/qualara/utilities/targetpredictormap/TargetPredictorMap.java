package com.qualara.utilities.targetpredictormap;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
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
    /** The predictors of each target, by position. */
    private final Map<Integer, Set<Integer>> mPredictorsOf = new LinkedHashMap<Integer, Set<Integer>>();

    /** Reads the graph; false (and an empty map) when the text is no such graph. */
    public boolean fromJSON(String json) {
        // Cleared first, so a failed read leaves an empty map and never the previous graph.
        mSeries.clear();
        mTargets.clear();
        mPredictors.clear();
        mPredictorsOf.clear();
        if (json == null)
            return false;
        try {
            JSONObject graph = JSONObject.parse(json);
            JSONArray series = (JSONArray) graph.get("series");
            JSONArray targets = (JSONArray) graph.get("targets");
            if (series == null || targets == null)
                return false;
            // Series are read before targets because index checks positions against their count.
            for (Object name : series)
                mSeries.add((String) name);
            for (Object t : targets) {
                JSONObject target = (JSONObject) t;
                // Every listed target gets a predictor set, empty when "predictors" is missing.
                int ti = index(target.get("target"));
                mTargets.add(ti);
                Set<Integer> of = mPredictorsOf.get(ti);
                if (of == null)
                    mPredictorsOf.put(ti, of = new LinkedHashSet<Integer>());
                JSONArray predictors = (JSONArray) target.get("predictors");
                if (predictors != null)
                    for (Object p : predictors) {
                        mPredictors.add(index(p));
                        of.add(index(p));
                    }
            }
            return true;
        } catch (Exception e) {
            mSeries.clear();
            mTargets.clear();
            mPredictors.clear();
            mPredictorsOf.clear();
            return false;
        }
    }

    /** Reads the graph from a stream of its JSON text (UTF-8); false when it is no such graph. */
    public boolean fromJSON(java.io.InputStream json) {
        if (json == null)
            return fromJSON((String) null);
        try {
            // Read to the end but not closed here; the caller keeps the stream.
            return fromJSON(new String(json.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            return fromJSON((String) null);
        }
    }

    private int index(Object value) {
        // Fractions are cut: 1.7 gives position 1.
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
        // Positions are valid, since fromJSON checked them.
        for (Integer i : indexes)
            names.add(mSeries.get(i));
        return names;
    }

    /** The name of the series at the position. */
    public String getSeries(int index) {
        return mSeries.get(index);
    }

    /** The position of the named series, null when the system has no such series. */
    public Integer getSeriesIndex(String name) {
        int i = mSeries.indexOf(name);
        return i < 0 ? null : Integer.valueOf(i);
    }

    /** Whether the named series is modelled as a target. */
    public boolean isTarget(String name) {
        Integer i = getSeriesIndex(name);
        return i != null && mTargets.contains(i);
    }

    /**
     * The predictors of the series, step by step back through the network: entry 0 holds the
     * positions of the series that predict it, entry 1 those that predict these ..., up to
     * distance steps; include: whether the series itself may stand among them (a series that
     * predicts itself). Null when there is no such series.
     */
    public List<Set<Integer>> getPredictorIndexSetList(String name, int distance, boolean include) {
        Integer start = getSeriesIndex(name);
        if (start == null)
            return null;
        List<Set<Integer>> steps = new ArrayList<Set<Integer>>();
        Set<Integer> current = new LinkedHashSet<Integer>();
        current.add(start);
        // Each step starts from the previous step's set. Series seen earlier are not dropped, so
        // cycles come back. Example: a is 0, b is 1, each predicting the other. Then ("a", 3,
        // true) gives [{1}, {0}, {1}], and ("a", 3, false) gives [{1}, {}, {}]. A distance of 0 or
        // less gives an empty list.
        for (int d = 0; d < distance; d++) {
            Set<Integer> next = new LinkedHashSet<Integer>();
            for (Integer s : current) {
                Set<Integer> of = mPredictorsOf.get(s);
                if (of != null)
                    next.addAll(of);
            }
            // Only the start is removed; other series may repeat across steps.
            if (!include)
                next.remove(start);
            steps.add(next);
            current = next;
        }
        return steps;
    }

    /**
     * The targets the series predicts, step by step forward through the network: entry 0 holds
     * the positions of the targets that have it among their predictors, entry 1 the targets of
     * these ..., up to distance steps. Null when there is no such series.
     */
    public List<Set<Integer>> getTargetIndexSetList(String name, int distance) {
        Integer start = getSeriesIndex(name);
        if (start == null)
            return null;
        List<Set<Integer>> steps = new ArrayList<Set<Integer>>();
        Set<Integer> current = new LinkedHashSet<Integer>();
        current.add(start);
        for (int d = 0; d < distance; d++) {
            Set<Integer> next = new LinkedHashSet<Integer>();
            // Scans every target's predictors at each step, so the cost grows with the number of
            // targets times the size of the current set.
            for (Map.Entry<Integer, Set<Integer>> e : mPredictorsOf.entrySet())
                for (Integer s : current)
                    if (e.getValue().contains(s))
                        next.add(e.getKey());
            steps.add(next);
            current = next;
        }
        return steps;
    }

    /**
     * The routes by which the cause reaches the target through at most maxSteps predictor links:
     * each route lists the positions from the target's predictor back to the cause (the target
     * itself not included; no series twice). Empty (and open to additions) when there is none.
     */
    public Set<List<Integer>> getRouteSet(String target, String cause, int maxSteps) {
        Set<List<Integer>> routes = new LinkedHashSet<List<Integer>>();
        Integer t = getSeriesIndex(target);
        Integer c = getSeriesIndex(cause);
        // A series is no route to itself, so the same name twice gives no routes.
        if (t != null && c != null && !t.equals(c))
            addRoutes(t, c, maxSteps, new ArrayList<Integer>(), routes, t);
        return routes;
    }

    private void addRoutes(int from, int cause, int stepsLeft, List<Integer> route, Set<List<Integer>> routes, int target) {
        if (stepsLeft <= 0)
            return;
        Set<Integer> of = mPredictorsOf.get(from);
        if (of == null)
            return;
        for (Integer p : of) {
            // p is an Integer, and == compares it with the int by value after unboxing. Skipping
            // the target and the series already on the route stops cycles.
            if (p == target || route.contains(p))
                continue;
            route.add(p);
            // A route ends at the first reach of the cause and is not followed past it. For t <- a
            // <- c, maxSteps 2 gives [a, c], and maxSteps 1 gives nothing.
            if (p == cause)
                routes.add(new ArrayList<Integer>(route));
            else
                addRoutes(p, cause, stepsLeft - 1, route, routes, target);
            // Backtracks, so the shared list holds only the current path.
            route.remove(route.size() - 1);
        }
    }
}
