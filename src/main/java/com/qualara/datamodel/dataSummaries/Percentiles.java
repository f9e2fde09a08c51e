package com.qualara.datamodel.dataSummaries;

import java.util.Map;
import java.util.TreeMap;

/** Percentile values of a continuous field, keyed by percent (0 to 100). */
public class Percentiles {

    protected TreeMap<Double, Double> values = new TreeMap<Double, Double>();

    public Map<Double, Double> getValues() {
        // Returns the live map, so changes made through it change this object.
        return values;
    }

    /** The value at the given percent, or null when it was not computed. */
    public Double getPercentile(double percent) {
        // Lookup is by exact double key: 50 finds 50.0, but 49.9999 does not find 50.0.
        return values.get(percent);
    }

    public int size() {
        return values.size();
    }
}
