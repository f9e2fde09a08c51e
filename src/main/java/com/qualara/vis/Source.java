package com.qualara.vis;

import java.util.Iterator;

import com.qualara.vis.model.data.source.VariableType;

/** A table of data a visualization draws: named columns of typed values, read row by row. */
public interface Source {
    String getID();

    String[] getColumnNames();

    /** The names of the columns in the data they came from. */
    String[] getSourceNames();

    VariableType[] getType();

    /** The rows, with only the given columns (all when null). */
    Iterator<Row> iterator(String[] columns);

    /** The names of the source's variables (its columns). */
    default String[] getVariables() throws com.qualara.vis.exception.VisualizationException {
        // The columns are taken to be the variables.
        return getColumnNames();
    }

    /** The number of rows (cases). */
    default int size() {
        int n = 0;
        // Counting walks every row with all columns on each call; nothing is cached.
        for (Iterator<Row> it = iterator(null); it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }
}
