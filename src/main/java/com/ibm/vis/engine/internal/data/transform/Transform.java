package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Computes the output rows of one group of a derived data table from its input rows. The inputs
 * and outputs are known by role ("x", "y", "weight", a statistic...).
 */
public abstract class Transform {

    /** One output row: its values (by output field index) and the source rows it stands for. */
    public static final class Result {
        /**
         * Starts as all NaN, so an output a transform does not set reads as missing.
         */
        public final double[] values;
        public final List<Row> sources;

        public Result(int width, List<Row> sources) {
            values = new double[width];
            Arrays.fill(values, Double.NaN);
            this.sources = sources;
        }
    }

    protected final List<DerivedField> inputs;
    protected final List<DerivedField> outputs;
    protected final LoggerImpl logger;
    /**
     * 1 until setMultiplier is called.
     */
    protected double multiplier = 1.0;

    protected Transform(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger) {
        this.inputs = inputs;
        this.outputs = outputs;
        this.logger = logger;
    }

    /** The output rows of a group. */
    public abstract List<Result> calculate(List<Row> rows, int width);

    /**
     * The first input with the role, or null. Callers treat null as a missing input (NaN values,
     * or the Integrate count of 1).
     */
    protected DerivedField input(String role) {
        for (DerivedField f : inputs)
            if (role.equals(f.role))
                return f;
        return null;
    }

    /** The index of the output field of the role, or -1. */
    public int getOutputIndex(String role) {
        // The first output with the role wins. Callers skip writing when this is -1.
        for (DerivedField f : outputs)
            if (f != null && role.equals(f.role))
                return f.outputIndex;
        return -1;
    }

    /** One more than the largest output index. */
    public int getOutputWidth() {
        int w = 0;
        for (DerivedField f : outputs)
            if (f != null)
                w = Math.max(w, f.outputIndex + 1);
        return w;
    }

    /** True when the outputs are a probability density, to be scaled to the chart's counts. */
    public boolean isPdf() {
        return false;
    }

    /** The factor density outputs are scaled by (the area under the curve they are shown with). */
    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    /** The unit an output of the role has, or null to keep the field's own. */
    protected Unit outputUnit(String role) {
        return null;
    }

    /** Completes an output field once the rows are known: gives it the unit its role implies. */
    public void finishOutputField(DerivedField field, Field[] sourceFields, Field[] outputFields) {
        if (field == null || field.outputIndex < 0 || field.outputIndex >= outputFields.length)
            return;
        Unit u = outputUnit(field.role);
        // Only fills in a unit when the derived field does not declare one.
        if (u != null && field.derivedField.unit == null)
            outputFields[field.outputIndex].unit = u;
    }

    /** The values of the input of the role in the rows (NaN where missing). */
    protected static double[] values(List<Row> rows, DerivedField f) {
        double[] v = new double[rows.size()];
        for (int i = 0; i < v.length; i++)
            v[i] = f == null || f.inputIndex >= rows.get(i).data.length ? Double.NaN : rows.get(i).data[f.inputIndex];
        return v;
    }

    protected static List<Row> sortedBy(List<Row> rows, final DerivedField f) {
        List<Row> s = new ArrayList<Row>(rows);
        if (f != null)
            Collections.sort(s, (a, b) -> Double.compare(a.data[f.inputIndex], b.data[f.inputIndex]));
        return s;
    }

    /** Points of a curve (x from min to max) as output rows for the "x" and "y" outputs. */
    protected List<Result> curve(List<Row> rows, int width, double min, double max, java.util.function.DoubleUnaryOperator y) {
        List<Result> out = new ArrayList<Result>();
        int xi = getOutputIndex("x"), yi = getOutputIndex("y");
        // 64 evenly spaced points including both ends. When the range is empty (max equals min), a
        // single point at min. For min 0 and max 63 the step is 1.
        int n = max > min ? 64 : 1;
        for (int i = 0; i < n; i++) {
            double x = n == 1 ? min : min + (max - min) * i / (n - 1);
            // Every curve point stands for all the rows of the group.
            Result r = new Result(width, rows);
            if (xi >= 0)
                r.values[xi] = x;
            if (yi >= 0)
                r.values[yi] = y.applyAsDouble(x);
            out.add(r);
        }
        return out;
    }
}
