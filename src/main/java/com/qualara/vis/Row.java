package com.qualara.vis;

/** One case (row) of a data source, read by variable (column) name. */
public interface Row {
    /** The value of the named variable in this row as text; null when missing. */
    String getString(String variable);
}
