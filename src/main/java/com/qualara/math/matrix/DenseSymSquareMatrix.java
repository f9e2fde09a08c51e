/*
 * Keeps a symmetric matrix as a full n-by-n array copied from a DenseSymMatrix, so getElem is a
 * plain array read and the sparse quadratic form fetches each selected row once.
 */
package com.qualara.math.matrix;

/** A symmetric matrix held in full (square) storage, for fast element access. */
public class DenseSymSquareMatrix extends SymMatrix {

    private static final long serialVersionUID = 1L;

    private final double[][] m;

    public DenseSymSquareMatrix(DenseSymMatrix s) {
        int n = s.getNRows();
        m = new double[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j <= i; j++) {
                // Each lower entry goes to both halves, so getElem accepts row and col in either
                // order.
                m[i][j] = m[j][i] = s.getElem(i, j);
            }
        }
    }

    @Override
    public int getNRows() {
        return m.length;
    }

    @Override
    public double getElem(int row, int col) {
        return m[row][col];
    }

    @Override
    public double computeVSV(int[] indices, double[] values) {
        double s = 0;
        for (int a = 0; a < indices.length; a++) {
            double[] row = m[indices[a]];
            double r = 0;
            for (int b = 0; b < indices.length; b++) {
                r += row[indices[b]] * values[b];
            }
            s += values[a] * r;
        }
        return s;
    }
}
