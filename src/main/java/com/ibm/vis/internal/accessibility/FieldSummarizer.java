package com.ibm.vis.internal.accessibility;

import com.ibm.vis.engine.internal.data.Field;

/**
 * Describes a field's values in a set of rows for accessibility: the single value they share, or
 * (for numbers) the range they span.
 */
public class FieldSummarizer {
    private final Field field;

    public FieldSummarizer(Field field) {
        this.field = field;
    }

    /** The field's label, or its id. */
    public String getName() {
        return field.label != null ? field.label : field.id;
    }

    private double value(int row) {
        // Row numbers index the field's data rows; one out of range throws.
        return field.data.rows[row].data[field.getIndex()];
    }

    /** The category all the rows share, or null when they differ or the field is not categorical. */
    public String getCategoryForRows(int[] rows) {
        if (field.categories == null || rows == null || rows.length == 0)
            return null;
        double v = value(rows[0]);
        for (int r : rows)
            if (Double.compare(value(r), v) != 0)
                return null;
        return Double.isNaN(v) ? null : field.getFormattedStringValue(v, rows[0], null);
    }

    /** The rows' shared value, or "min - max" of a numeric field; null when there is none. */
    public Object getForRows(int[] rows) {
        if (rows == null || rows.length == 0)
            return null;
        // A categorical field never gives a range, only a shared category or null.
        if (field.categories != null)
            return getCategoryForRows(rows);
        double min = Double.NaN, max = Double.NaN;
        for (int r : rows) {
            double v = value(r);
            // Missing (NaN) values are ignored; rows with no value at all give null.
            if (!Double.isNaN(v)) {
                min = Double.isNaN(min) ? v : Math.min(min, v);
                max = Double.isNaN(max) ? v : Math.max(max, v);
            }
        }
        if (Double.isNaN(min))
            return null;
        String lo = field.getFormattedStringValue(min, rows[0], null);
        // A single value is written once; otherwise min and max are joined, as in "3 - 9".
        return min == max ? lo : lo + " - " + field.getFormattedStringValue(max, rows[rows.length - 1], null);
    }
}
