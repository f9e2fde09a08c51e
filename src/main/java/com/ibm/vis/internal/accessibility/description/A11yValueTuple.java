package com.ibm.vis.internal.accessibility.description;

import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.spec.internal.FieldSpec;

/** The values of some fields in one row of data, written "(A, 12)" once formatted. */
public class A11yValueTuple {
    final double[] values;
    private String text;

    public A11yValueTuple(double[] row, int[] columns) {
        // Copies the chosen columns in the given order: columns {2, 0} of row {5, 6, 7} give
        // values {7, 5}.
        values = new double[columns.length];
        for (int i = 0; i < columns.length; i++)
            values[i] = row[columns[i]];
    }

    /** Writes the values for the fields (one per value): categories by name, numbers rounded. */
    public void format(FieldSpec[] fields) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < values.length; i++) {
            if (i > 0)
                sb.append(", ");
            FieldSpec f = i < fields.length ? fields[i] : null;
            double v = values[i];
            int k = (int) Math.round(v);
            // Values past the fields given, or outside the category range, are written as numbers.
            if (f != null && f.categories != null && k >= 0 && k < f.categories.length)
                sb.append(f.categories[k]);
            else
                sb.append(MathUtil.s4(v));
        }
        text = sb.append(")").toString();
    }

    @Override
    public String toString() {
        // Before format is called the raw values are shown, as in "[1.0, 2.0]".
        return text != null ? text : java.util.Arrays.toString(values);
    }
}
