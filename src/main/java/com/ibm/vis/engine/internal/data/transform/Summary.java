/*
 * Reduces all rows of a group to one result. For each output without an input, it holds a
 * statistic of the "y" values, weighted by "weight" (1 per row when there is no weight input).
 * statistic does the arithmetic over the two parallel arrays, statOf picks the name, and calculate
 * fills the outputs. Outputs that have an input stay NaN.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per group with statistics of the "y" input (weighted by "weight" where given). Each
 * output's role names its statistic: count, sum, mean, median, min, max, range, sd, variance
 * (or the role is "y" and the statistic is the output's "method" parameter, mean by default).
 */
public class Summary extends Transform {

    private final Data source;

    public Summary(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger, Data source) {
        super(inputs, outputs, logger);
        this.source = source;
    }

    static double statistic(String name, double[] v, double[] w) {
        double n = 0, sum = 0;
        List<Double> valid = new ArrayList<Double>();
        for (int i = 0; i < v.length; i++) {
            if (Double.isNaN(w[i]))
                continue;
            // n totals the weights of rows that have a weight, even when y is missing, so "count"
            // includes rows without y.
            n += w[i];
            if (!Double.isNaN(v[i])) {
                sum += v[i] * w[i];
                valid.add(v[i]);
            }
        }
        double[] s = new double[valid.size()];
        for (int i = 0; i < s.length; i++)
            s[i] = valid.get(i);
        Arrays.sort(s);
        // count totals weights only where both y and weight exist; it is the denominator of the
        // mean and the variance.
        double count = 0;
        for (int i = 0; i < v.length; i++)
            if (!Double.isNaN(v[i]) && !Double.isNaN(w[i]))
                count += w[i];
        double mean = count > 0 ? sum / count : Double.NaN;
        switch (name) {
        case "count": return n;
        case "sum": return sum;
        case "mean": return mean;
        case "min": return s.length == 0 ? Double.NaN : s[0];
        case "max": return s.length == 0 ? Double.NaN : s[s.length - 1];
        case "range": return s.length == 0 ? Double.NaN : s[s.length - 1] - s[0];
        // Uses sorted, unweighted values: [1, 3, 5, 7] gives (3 + 5) / 2 = 4, and [1, 3, 5] picks
        // 3 twice.
        case "median": return s.length == 0 ? Double.NaN : (s[(s.length - 1) / 2] + s[s.length / 2]) / 2;
        case "variance":
        case "sd": {
            double ss = 0;
            for (int i = 0; i < v.length; i++)
                if (!Double.isNaN(v[i]) && !Double.isNaN(w[i]))
                    ss += w[i] * (v[i] - mean) * (v[i] - mean);
            // Weighted sample variance, divided by the total weight minus one. A total weight of 1
            // or less gives NaN for both variance and sd.
            double var = count > 1 ? ss / (count - 1) : Double.NaN;
            return "sd".equals(name) ? Math.sqrt(var) : var;
        }
        default:
            return Double.NaN;
        }
    }

    private static String statOf(DerivedField out) {
        Object m = out.parameters.get("method");
        if (m instanceof String)
            return (String) m;
        // A "method" parameter wins. Otherwise the role "y" means the mean, and any other role is
        // itself the statistic name.
        return "y".equals(out.role) ? "mean" : out.role;
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        double[] v = values(rows, input("y"));
        DerivedField wf = input("weight");
        double[] w = wf == null ? null : values(rows, wf);
        if (w == null) {
            w = new double[rows.size()];
            Arrays.fill(w, 1.0);
        }
        Result r = new Result(width, rows);
        for (DerivedField out : outputs)
            if (out != null && out.outputIndex >= 0 && out.inputIndex < 0)
                r.values[out.outputIndex] = statistic(statOf(out), v, w);
        List<Result> res = new ArrayList<Result>();
        res.add(r);
        return res;
    }

    @Override
    protected Unit outputUnit(String role) {
        // Only "count" outputs get a unit, the count unit; every other output keeps its field's
        // own unit.
        return "count".equals(role) ? Unit.COUNT : null;
    }

    /** The table summarized. */
    public Data getSource() {
        return source;
    }
}
