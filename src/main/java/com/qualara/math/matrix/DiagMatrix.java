/*
 * Holds a diagonal matrix as its n entries: getElem gives 0 off the diagonal, and products scale
 * by those entries directly.
 */
package com.qualara.math.matrix;

/** A diagonal matrix D, held as its diagonal. */
public class DiagMatrix extends BaseMatrix {

    private static final long serialVersionUID = 1L;

    private double[] diag;

    public DiagMatrix(int n) {
        diag = new double[n];
    }

    public DiagMatrix(double[] diagonal) {
        // Cloned, so later writes to the caller's array do not reach this matrix.
        diag = diagonal.clone();
    }

    @Override
    public int getNRows() {
        return diag.length;
    }

    @Override
    public int getNCols() {
        return diag.length;
    }

    @Override
    public double getElem(int row, int col) {
        return row == col ? diag[row] : 0.0;
    }

    public void setElem(int i, double v) {
        diag[i] = v;
    }

    public double[] getDiagonal() {
        // The internal array, not a copy; writing into it changes the matrix.
        return diag;
    }

    /** out = D v. */
    public void computeSV(double[] v, double[] out) {
        for (int i = 0; i < diag.length && i < v.length; i++) {
            out[i] = diag[i] * v[i];
        }
    }

    /** out = D S D for a symmetric S given packed (lower triangle by rows). */
    public void computeGMG(double[] packedS, DenseSymMatrix out) {
        int n = diag.length;
        if (out.getNRows() != n) {
            out.setNRows(n);
        }
        double[] o = out.getMatrix();
        for (int i = 0, k = 0; i < n; i++) {
            for (int j = 0; j <= i; j++, k++) {
                // k walks the packed lower triangle by rows; entry (2,1) sits at k=4 and becomes
                // d2*S21*d1.
                o[k] = diag[i] * packedS[k] * diag[j];
            }
        }
    }
}
