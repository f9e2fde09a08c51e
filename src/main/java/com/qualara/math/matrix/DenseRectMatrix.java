package com.qualara.math.matrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/** A dense rectangular matrix held by rows in one array. */
public class DenseRectMatrix extends RectMatrix {

    private static final long serialVersionUID = 1L;

    private int nRows;
    private int nCols;
    private double[] m = new double[0];

    public DenseRectMatrix() {
    }

    public DenseRectMatrix(int nRows, int nCols) {
        setNRowsCols(nRows, nCols);
    }

    public DenseRectMatrix(DenseRectMatrix o) {
        nRows = o.nRows;
        nCols = o.nCols;
        // Cloned so the copy and the original never share elements.
        m = o.m.clone();
    }

    /** Sets the dimensions; all elements become zero. */
    public void setNRowsCols(int rows, int cols) {
        nRows = rows;
        nCols = cols;
        m = new double[rows * cols];
    }

    @Override
    public int getNRows() {
        return nRows;
    }

    @Override
    public int getNCols() {
        return nCols;
    }

    @Override
    public double getElem(int row, int col) {
        // Only the flat index is bounds-checked; a col of nCols or more reads into the next row.
        return m[row * nCols + col];
    }

    public void setElem(int row, int col, double v) {
        m[row * nCols + col] = v;
    }

    /** The elements by rows (the live array). */
    public double[] getMatrix() {
        return m;
    }

    /** A copy of the row. */
    public double[] getRow(int row) {
        return Arrays.copyOfRange(m, row * nCols, (row + 1) * nCols);
    }

    public DenseRectMatrix transpose() {
        DenseRectMatrix t = new DenseRectMatrix(nCols, nRows);
        for (int i = 0; i < nRows; i++) {
            for (int j = 0; j < nCols; j++) {
                // Element (i, j) lands at (j, i) of t, whose rows are nRows long.
                t.m[j * nRows + i] = m[i * nCols + j];
            }
        }
        return t;
    }

    /**
     * Finds the rows that are not linear combinations of earlier rows (Gram-Schmidt with the
     * relative tolerance). Their indices go to the start of indices (the rest is -1) and their
     * number is returned. With normalize, a row counts as zero when its norm is below tol.
     */
    public double findNonRedunIndices(double tol, int[] indices, boolean normalize) {
        // Unused slots stay -1, so callers can stop at the first -1.
        Arrays.fill(indices, -1);
        double[][] basis = new double[nRows][];
        int k = 0;
        for (int i = 0; i < nRows; i++) {
            // getRow copies, so the orthogonalization never changes the matrix itself.
            double[] r = getRow(i);
            double norm0 = Math.sqrt(dot(r, r));
            for (int b = 0; b < k; b++) {
                double p = dot(r, basis[b]);
                for (int j = 0; j < nCols; j++) {
                    r[j] -= p * basis[b][j];
                }
            }
            double norm = Math.sqrt(dot(r, r));
            // With normalize the threshold is relative: a row of norm 10 with tol 1e-8 gives 1e-7.
            // The 1e-300 floor keeps it positive for a zero row.
            double limit = normalize ? tol * Math.max(norm0, 1e-300) : tol;
            // norm > 0 guards the division when tol is zero or negative.
            if (norm > limit && norm > 0) {
                for (int j = 0; j < nCols; j++) {
                    r[j] /= norm;
                }
                basis[k] = r;
                indices[k++] = i;
            }
        }
        return k;
    }

    private static double dot(double[] a, double[] b) {
        double s = 0;
        for (int i = 0; i < a.length; i++) {
            s += a[i] * b[i];
        }
        return s;
    }

    public void writeObject(DataOutput out) throws IOException {
        out.writeInt(nRows);
        out.writeInt(nCols);
        for (double d : m) {
            out.writeDouble(d);
        }
    }

    public void readObject(DataInput in) throws IOException {
        // Java evaluates arguments left to right, so rows are read before columns, matching
        // writeObject.
        setNRowsCols(in.readInt(), in.readInt());
        for (int i = 0; i < m.length; i++) {
            m[i] = in.readDouble();
        }
    }

    @Override
    public DenseRectMatrix clone() {
        return new DenseRectMatrix(this);
    }
}
