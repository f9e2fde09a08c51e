package com.qualara.math.matrix;

/** A symmetric square matrix. */
public abstract class SymMatrix extends BaseMatrix {

    private static final long serialVersionUID = 1L;

    @Override
    public int getNCols() {
        // Square by definition, so the column count is the row count.
        return getNRows();
    }

    /** v' S v. */
    public double computeVSV(double[] v) {
        int n = getNRows();
        double s = 0;
        for (int i = 0; i < n; i++) {
            double r = 0;
            for (int j = 0; j < i; j++) {
                r += getElem(i, j) * v[j];
            }
            // Off-diagonal terms come from the lower triangle and count twice: v = (1, 2) gives
            // S00 + 4 S10 + 4 S11.
            s += v[i] * (2 * r + getElem(i, i) * v[i]);
        }
        return s;
    }

    /** v' S v for a sparse v: values at the given row indices, zero elsewhere. */
    public double computeVSV(int[] indices, double[] values) {
        double s = 0;
        for (int a = 0; a < indices.length; a++) {
            for (int b = 0; b < indices.length; b++) {
                // All ordered pairs are summed, so both triangles contribute through getElem.
                s += values[a] * getElem(indices[a], indices[b]) * values[b];
            }
        }
        return s;
    }
}
