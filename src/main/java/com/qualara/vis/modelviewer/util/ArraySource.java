/*
 * Serves in-memory columns as a row source. The constructor checks that there is one column per
 * variable and that all columns have the same length. Rows are then read by index through an
 * iterator whose Row objects look values up by variable name. Column types are inferred from the
 * values on each getType call.
 */
package com.qualara.vis.modelviewer.util;

import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.model.data.source.VariableType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A data source held in memory: one array of values per variable, all of the same length. A
 * column of numbers (Number values) is a scale variable, any other column a nominal one.
 */
public class ArraySource implements Source {
    private final String mId;
    private final String[] mVariables;
    private final Object[][] mColumns;

    /**
     * @param id the source's id
     * @param variables the variables' names
     * @param columns the values of each variable (columns[i] those of variables[i])
     */
    public ArraySource(String id, String[] variables, Object[][] columns) {
        // Mismatched counts are rejected; two names with three columns gives "2 variables but 3
        // columns".
        if (variables.length != columns.length) {
            throw new IllegalArgumentException(variables.length + " variables but " + columns.length + " columns");
        }
        // With no columns there are zero rows; otherwise the first column sets the length that
        // every other column must match.
        int rows = columns.length == 0 ? 0 : columns[0].length;
        for (Object[] c : columns) {
            if (c.length != rows) {
                throw new IllegalArgumentException("columns differ in length");
            }
        }
        mId = id;
        // Cloning the outer arrays means that replacing an element of the caller's arrays later
        // does not affect this source.
        mVariables = variables.clone();
        mColumns = columns.clone();
    }

    public String getID() {
        return mId;
    }

    public String[] getColumnNames() {
        return mVariables.clone();
    }

    public String[] getSourceNames() {
        return mVariables.clone();
    }

    @Override
    public String[] getVariables() {
        return mVariables.clone();
    }

    /** The number of rows. */
    @Override
    public int size() {
        return mColumns.length == 0 ? 0 : mColumns[0].length;
    }

    public VariableType[] getType() {
        VariableType[] types = new VariableType[mVariables.length];
        for (int i = 0; i < types.length; i++) {
            boolean numeric = true;
            // A null value never makes a column nominal, so an all-null or empty column is typed
            // as scale.
            for (Object v : mColumns[i]) {
                if (v != null && !(v instanceof Number)) {
                    numeric = false;
                    break;
                }
            }
            types[i] = numeric
                    ? new VariableType(VariableType.IntrinsicType.NUMBER, VariableType.MeasurementType.SCALE)
                    : new VariableType(VariableType.IntrinsicType.STRING, VariableType.MeasurementType.NOMINAL);
        }
        return types;
    }

    private Object value(int row, String variable) {
        // An unknown variable yields null instead of an exception; the lookup is a linear search
        // on each call.
        int col = Arrays.asList(mVariables).indexOf(variable);
        return col < 0 ? null : mColumns[col][row];
    }

    public Iterator<Row> iterator(String[] columns) {
        return new Iterator<Row>() {
            private int mRow;

            public boolean hasNext() {
                return mRow < size();
            }

            public Row next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The index is captured before incrementing, so each Row keeps reading its own row
                // after the iterator moves on.
                final int row = mRow++;
                return new Row() {
                    public String getString(String variable) {
                        Object v = value(row, variable);
                        return v == null ? null : v.toString();
                    }

                    @Override
                    public double getDouble(String variable) {
                        Object v = value(row, variable);
                        // Numbers convert directly; any other value, including null from an
                        // unknown variable, goes to the Row interface's default.
                        return v instanceof Number ? ((Number) v).doubleValue() : Row.super.getDouble(variable);
                    }
                };
            }
        };
    }
}
