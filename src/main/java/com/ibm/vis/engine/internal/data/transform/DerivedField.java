package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.spec.internal.FieldSpec;

/**
 * A field taking part in deriving a data table: an input of the source table, an output of the
 * derived table, or both (a throughput field such as a grouping field), with its role ("x", "y",
 * "weight", "group", or a statistic such as "mean"), range, categories and parameters.
 */
public class DerivedField {

    /** The parameters of a derived field: the bin start of a binned group and the raw specification. */
    public static class Parameters {
        public Double binStart;
        public final Object spec;

        Parameters(Object spec) {
            this.spec = spec;
            Object b = BasicFactory.getItem(spec, "binStart");
            // A binStart that is not a number is ignored.
            binStart = BasicFactory.isNumber(b) ? ((Number) b).doubleValue() : null;
        }

        /** A parameter of the specification by name, or null. */
        public Object get(String name) {
            return BasicFactory.getItem(spec, name);
        }
    }

    public final String role;
    public final int inputIndex;
    public final int outputIndex;
    public final Range range;
    public final String[] categories;
    public final Parameters parameters;
    /** The field specification; its granularity gives the bin size of a binned group. */
    public FieldSpec derivedField;
    public Double outputGranularity;

    private DerivedField(String role, int inputIndex, int outputIndex, Range range, String[] categories, Object parameters, FieldSpec spec) {
        this.role = role;
        this.inputIndex = inputIndex;
        this.outputIndex = outputIndex;
        this.range = range;
        this.categories = categories;
        this.parameters = new Parameters(parameters);
        // Never null, so groupValue can read the granularity.
        this.derivedField = spec != null ? spec : new FieldSpec();
    }

    public static DerivedField createInputField(String role, int inputIndex, Range range, String[] categories, Object parameters, FieldSpec spec) {
        // Output index -1: the field does not appear in the derived table.
        return new DerivedField(role, inputIndex, -1, range, categories, parameters, spec);
    }

    public static DerivedField createOutputField(String role, int outputIndex, Object parameters, FieldSpec spec) {
        // Input index -1: the field reads nothing from the source rows.
        return new DerivedField(role, -1, outputIndex, null, null, parameters, spec);
    }

    public static DerivedField createThroughputField(String role, int inputIndex, int outputIndex, Range range, String[] categories,
            Object parameters, FieldSpec spec) {
        return new DerivedField(role, inputIndex, outputIndex, range, categories, parameters, spec);
    }

    /** The value this field takes from a source value: binned to its granularity when it has one. */
    public double groupValue(double x) {
        Number g = derivedField.granularity;
        // Categories, NaN, and a missing, zero or negative granularity leave the value unbinned.
        if (categories != null || g == null || Double.isNaN(x) || g.doubleValue() <= 0)
            return x;
        double start = parameters.binStart != null ? parameters.binStart : 0;
        double size = g.doubleValue();
        // Returns the bin's centre: start 0 and size 10 map 23 to 25. Start 5 maps 3 to 0, the bin
        // from -5 to 5.
        return start + (Math.floor((x - start) / size) + 0.5) * size;
    }
}
