package com.qualara.vis;

/** One case (row) of a data source, read by variable (column) name. */
public interface Row {
    /** The value of the named variable in this row as text; null when missing. */
    String getString(String variable);

    /** The value of the named variable as a number; NaN when missing or not a number. */
    default double getDouble(String variable) {
        String s = getString(variable);
        if (s == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
