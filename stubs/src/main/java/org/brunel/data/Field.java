// Stand-in for the Brunel visualization library's data field (org.brunel.data.Field), which Maven
// Central does not serve. Written from the callers' use only: a named column of values with its
// summary statistics (min, max, mean, stddev) as properties.
package org.brunel.data;

import java.util.HashMap;
import java.util.Map;

public class Field {
    public final String name;
    public final String label;
    private final Object[] data;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Field(String name, String label, Object[] data) {
        this.name = name;
        this.label = label;
        this.data = data == null ? new Object[0] : data.clone();
        int n = 0;
        double sum = 0, sumSq = 0, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (Object o : this.data) {
            if (o instanceof Number && !Double.isNaN(((Number) o).doubleValue())) {
                double v = ((Number) o).doubleValue();
                n++;
                sum += v;
                sumSq += v * v;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (n > 0) {
            double mean = sum / n;
            properties.put("mean", mean);
            properties.put("min", min);
            properties.put("max", max);
            properties.put("valid", n);
            if (n > 1) {
                properties.put("stddev", Math.sqrt(Math.max(0, (sumSq - n * mean * mean) / (n - 1))));
            }
        }
    }

    /** A statistic of the values ("mean", "stddev", "min", "max", "valid"); null when it can't be had. */
    public Object property(String key) {
        return properties.get(key);
    }

    public Double min() {
        return (Double) properties.get("min");
    }

    public Double max() {
        return (Double) properties.get("max");
    }

    /** The value of row i. */
    public Object value(int i) {
        return data[i];
    }

    /** Whether every value is a number (or missing). */
    public boolean isNumeric() {
        for (Object o : data) {
            if (o != null && !(o instanceof Number)) {
                return false;
            }
        }
        return true;
    }

    public int rowCount() {
        return data.length;
    }

    /** The different values of the field in order (missing values left out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object[] categories() {
        java.util.Set<Object> set = new java.util.TreeSet<Object>((a, b) -> a instanceof Comparable && a.getClass() == b.getClass()
                ? ((Comparable) a).compareTo(b) : a.toString().compareTo(b.toString()));
        for (Object o : data) {
            if (o != null) {
                set.add(o);
            }
        }
        return set.toArray();
    }
}
