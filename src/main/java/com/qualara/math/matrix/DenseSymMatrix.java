package com.qualara.math.matrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import com.qualara.math.statistics.CCBitSet;

/**
 * A symmetric n x n matrix held as its lower triangle by rows in one array: element (i, j),
 * j &lt;= i, is at i(i+1)/2 + j. Besides the usual operations it has the sweep operator used by
 * regression: sweeping pivot k of S replaces S[i][j] by S[i][j] - S[i][k]S[k][j]/S[k][k],
 * S[i][k] by S[i][k]/S[k][k] and S[k][k] by -1/S[k][k]. Sweeping the first p pivots of
 * [[X'WX, X'Wy], [y'WX, y'Wy]] leaves -(X'WX)^-1 in the leading block, the coefficients in the
 * last row and the residual sum of squares in the corner. Sweeping a swept pivot again undoes it.
 */
public class DenseSymMatrix extends SymMatrix {

    private static final long serialVersionUID = 1L;

    private int n;
    private double[] m;
    /**
     * For a matrix taken by extractFirstNRows: the last diagonal element of the matrix it was
     * taken from (after sweeping the leading rows, the residual sum of squares of the last
     * variable); NaN otherwise.
     */
    private double extractedResidual = Double.NaN;

    public DenseSymMatrix() {
        this(0);
    }

    public DenseSymMatrix(int n) {
        this.n = n;
        // n(n+1)/2 elements: n = 3 gives 6.
        m = new double[n * (n + 1) / 2];
    }

    public DenseSymMatrix(DenseSymMatrix o) {
        n = o.n;
        // Cloned so copies never share storage.
        m = o.m.clone();
        extractedResidual = o.extractedResidual;
    }

    private static int idx(int i, int j) {
        // Either order maps into the lower triangle: (1, 2) and (2, 1) both give 2*3/2 + 1 = 4.
        return i >= j ? i * (i + 1) / 2 + j : j * (j + 1) / 2 + i;
    }

    @Override
    public int getNRows() {
        return n;
    }

    @Override
    public double getElem(int row, int col) {
        return m[idx(row, col)];
    }

    public void setElem(int row, int col, double v) {
        m[idx(row, col)] = v;
    }

    /** The packed lower triangle (the live array). */
    public double[] getMatrix() {
        return m;
    }

    /** Sets the size; all elements become zero. */
    public void setNRows(int rows) {
        n = rows;
        m = new double[rows * (rows + 1) / 2];
    }

    /** Changes the size keeping the leading rows; new elements are zero. */
    public void resize(int rows) {
        // Packing by rows puts the leading rows in a prefix of the array, so copyOf keeps them and
        // zero-fills the new ones.
        m = Arrays.copyOf(m, rows * (rows + 1) / 2);
        n = rows;
    }

    public void clear() {
        Arrays.fill(m, 0.0);
    }

    public double[] getDiagonal() {
        double[] d = new double[n];
        for (int i = 0; i < n; i++) {
            d[i] = m[idx(i, i)];
        }
        return d;
    }

    /** A copy of the full row. */
    public double[] getRow(int row) {
        double[] r = new double[n];
        for (int j = 0; j < n; j++) {
            r[j] = m[idx(row, j)];
        }
        return r;
    }

    public void copyTo(DenseSymMatrix other) {
        other.n = n;
        other.m = m.clone();
    }

    public void multiplyByNumber(double a) {
        for (int i = 0; i < m.length; i++) {
            m[i] *= a;
        }
    }

    public void changeSign() {
        multiplyByNumber(-1.0);
    }

    /** this = a * x + this (x of the same size). */
    public void computeAXpY(double a, DenseSymMatrix x) {
        for (int i = 0; i < m.length; i++) {
            m[i] += a * x.m[i];
        }
    }

    /** out = S v; false when some element of the result is not finite. */
    public boolean computeSV(double[] v, double[] out) {
        boolean ok = true;
        for (int i = 0; i < n; i++) {
            double s = 0;
            for (int j = 0; j < n; j++) {
                s += m[idx(i, j)] * v[j];
            }
            out[i] = s;
            // Every element is still computed and written after a non-finite one.
            ok &= finite(s);
        }
        return ok;
    }

    @Override
    public double computeVSV(double[] v) {
        double s = 0;
        // k walks the packed array in storage order. Off-diagonal products count twice, so v = (1,
        // 2) gives S00 + 4 S10 + 4 S11.
        for (int i = 0, k = 0; i < n; i++) {
            double r = 0;
            for (int j = 0; j < i; j++, k++) {
                r += m[k] * v[j];
            }
            s += v[i] * (2 * r + m[k++] * v[i]);
        }
        return s;
    }

    /** R S R' for a k x n matrix R. */
    public DenseSymMatrix computeRSRTrans(DenseRectMatrix r) {
        int k = r.getNRows();
        // rs holds the full k x n product R S; only the lower triangle of the result is formed
        // from it.
        double[][] rs = new double[k][n];
        for (int a = 0; a < k; a++) {
            for (int j = 0; j < n; j++) {
                double s = 0;
                for (int l = 0; l < n; l++) {
                    s += r.getElem(a, l) * m[idx(l, j)];
                }
                rs[a][j] = s;
            }
        }
        DenseSymMatrix out = new DenseSymMatrix(k);
        for (int a = 0; a < k; a++) {
            for (int b = 0; b <= a; b++) {
                double s = 0;
                for (int j = 0; j < n; j++) {
                    s += rs[a][j] * r.getElem(b, j);
                }
                out.setElem(a, b, s);
            }
        }
        return out;
    }

    /** out = G M G with G this matrix and M a symmetric matrix given packed (as getMatrix). */
    public void computeGMG(double[] packedM, DenseSymMatrix out) {
        DenseSymMatrix mm = new DenseSymMatrix(n);
        // packedM must hold at least n(n+1)/2 elements; only that many are read.
        System.arraycopy(packedM, 0, mm.m, 0, mm.m.length);
        double[][] gm = new double[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                double s = 0;
                for (int l = 0; l < n; l++) {
                    s += m[idx(i, l)] * mm.m[idx(l, j)];
                }
                gm[i][j] = s;
            }
        }
        // out is reallocated only when its size differs; otherwise its elements are overwritten.
        if (out.n != n) {
            out.setNRows(n);
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j <= i; j++) {
                double s = 0;
                for (int l = 0; l < n; l++) {
                    s += gm[i][l] * m[idx(l, j)];
                }
                out.setElem(i, j, s);
            }
        }
    }

    /** R' S R for an n x k matrix R. */
    public DenseSymMatrix computeRTransSR(DenseRectMatrix r) {
        return computeRSRTrans(r.transpose());
    }

    /** The leading (n-1) x (n-1) block: the matrix without its last row. */
    /** @see #extractedResidual */
    public double getExtractedResidual() {
        return extractedResidual;
    }

    public DenseSymMatrix extractFirstNRows() {
        DenseSymMatrix s = new DenseSymMatrix(Math.max(n - 1, 0));
        // The leading rows are a prefix of the packed array, so one copy takes the block. For n =
        // 0 the result is empty and the residual is NaN.
        System.arraycopy(m, 0, s.m, 0, s.m.length);
        s.extractedResidual = n > 0 ? m[idx(n - 1, n - 1)] : Double.NaN;
        return s;
    }

    /** Elements from (inclusive) to to (exclusive) of the last row. */
    public double[] extractPartOfLastRow(int from, int to) {
        double[] r = new double[to - from];
        extractPartOfLastRow(from, to, r);
        return r;
    }

    public void extractPartOfLastRow(int from, int to, double[] out) {
        // Start of the last row: for n = 4, 3*4/2 = 6, so the row occupies 6 to 9.
        int base = (n - 1) * n / 2;
        System.arraycopy(m, base + from, out, 0, to - from);
    }

    private static boolean finite(double d) {
        return !Double.isNaN(d) && !Double.isInfinite(d);
    }

    /** this += w x x' for w &gt; 0; false (and no change) for a non-positive or invalid weight or value. */
    public boolean updateXX(double[] x, double w) {
        // !(w > 0) also rejects NaN.
        if (!(w > 0) || !finite(w)) {
            return false;
        }
        return updateXXPosNegW(x, w);
    }

    /** this += w x x' for any finite w; false (no change) for an invalid value. */
    public boolean updateXXPosNegW(double[] x, double w) {
        // All values are checked before any element changes, so a false return leaves the matrix
        // as it was.
        for (int i = 0; i < n; i++) {
            if (!finite(x[i])) {
                return false;
            }
        }
        for (int i = 0, k = 0; i < n; i++) {
            // Only the lower triangle is stored, so each (i, j) with j <= i gets one term.
            double wx = w * x[i];
            for (int j = 0; j <= i; j++, k++) {
                m[k] += wx * x[j];
            }
        }
        return true;
    }

    public boolean updateXXPosNegW(double[] x, int w) {
        return updateXXPosNegW(x, (double) w);
    }

    /** this += w x x' for a sparse x: cnt values at increasing indices, zero elsewhere. */
    public boolean updateXXSparse(int cnt, int[] indices, double[] values, double w) {
        if (!(w > 0) || !finite(w)) {
            return false;
        }
        for (int a = 0; a < cnt; a++) {
            if (!finite(values[a])) {
                return false;
            }
        }
        for (int a = 0; a < cnt; a++) {
            double wx = w * values[a];
            for (int b = 0; b < cnt; b++) {
                // Keeps the one of each index pair that falls in the lower triangle; with distinct
                // indices each stored element gets a single term.
                if (indices[b] <= indices[a]) {
                    m[idx(indices[a], indices[b])] += wx * values[b];
                }
            }
        }
        return true;
    }

    /** Sets to zero the rows and columns whose flag is off (the redundant ones). */
    public void zeroOutRedundant(CCBitSet used) {
        // used must answer for every index below n.
        for (int i = 0; i < n; i++) {
            if (!used.isIn(i)) {
                for (int j = 0; j < n; j++) {
                    m[idx(i, j)] = 0.0;
                }
            }
        }
    }

    /** Sweeps (or, for a swept pivot, unsweeps) pivot k. */
    private void sweep(int k, boolean reverse) {
        double d = m[idx(k, k)];
        // The pivot row is copied so every update uses values from before the sweep, while the
        // loop below rewrites column k.
        double[] col = getRow(k);
        for (int i = 0; i < n; i++) {
            if (i == k) {
                continue;
            }
            for (int j = 0; j <= i; j++) {
                if (j != k) {
                    // Row and column k are skipped here; they get their own values below.
                    m[idx(i, j)] -= col[i] * col[j] / d;
                }
            }
        }
        for (int i = 0; i < n; i++) {
            if (i != k) {
                // Unsweeping negates the pivot column, so a sweep followed by an unsweep restores
                // the matrix.
                m[idx(i, k)] = (reverse ? -col[i] : col[i]) / d;
            }
        }
        m[idx(k, k)] = -1.0 / d;
    }

    private boolean enter(int k, double tol, double ref, CCBitSet swept, double[] sumOfLogs, boolean logBefore) {
        double d = m[idx(k, k)];
        // !(ref > 0) also catches a non-positive or NaN reference diagonal; such a pivot is never
        // swept.
        if (!(ref > 0) || !(d > tol * ref) || !finite(d)) {
            // aliased with the pivots swept before it: left unswept, flag off
            swept.set(k, false);
            return false;
        }
        if (logBefore && sumOfLogs != null && sumOfLogs.length > 0) {
            // The log is of the pivot before sweeping; afterwards the diagonal holds -1/d.
            sumOfLogs[0] += Math.log(d);
        }
        sweep(k, false);
        swept.set(k, true);
        return true;
    }

    /**
     * Sweeps pivots 0 to nPivots-1. A pivot whose current diagonal is not above tol times its
     * reference diagonal (refDiag, or the diagonal before sweeping when null) is aliased: it is
     * not swept and its flag stays off; swept pivots get their flag on. With logBefore, the logs
     * of the swept pivots are added to sumOfLogs[0] (the log determinant of the swept block).
     * Returns false when the result is not finite (always checked with checkCond).
     */
    public boolean sweepOnMany(int nPivots, double tol, boolean logBefore, CCBitSet swept, double[] sumOfLogs,
            boolean checkCond, double[] refDiag) {
        // The reference diagonal is taken before any pivot is swept, so the tolerance always
        // compares with unswept values.
        double[] ref = refDiag != null ? refDiag : getDiagonal();
        if (swept.size() < n) {
            // Grown so every pivot below n can be flagged.
            swept.resize(n);
        }
        for (int k = 0; k < nPivots && k < n; k++) {
            // An aliased pivot does not stop the loop; it shows only as an off flag.
            enter(k, tol, ref[k], swept, sumOfLogs, logBefore);
        }
        return !checkCond || allFinite();
    }

    /**
     * Sweeps the given pivots: a pivot whose flag is on is swept back out (flag off), one whose
     * flag is off is swept in when it passes the tolerance test of sweepOnMany (flag on).
     */
    public boolean sweepOnSelected(int[] pivots, double tol, CCBitSet swept, boolean checkCond, double[] refDiag) {
        double[] ref = refDiag != null ? refDiag : getDiagonal();
        if (swept.size() < n) {
            swept.resize(n);
        }
        // Out-of-range pivots are skipped. A pivot listed twice is processed twice, so one swept
        // in is swept out again.
        for (int k : pivots) {
            if (k < 0 || k >= n) {
                continue;
            }
            if (swept.isIn(k)) {
                sweep(k, true);
                swept.set(k, false);
            } else {
                enter(k, tol, ref[k], swept, null, false);
            }
        }
        return !checkCond || allFinite();
    }

    private boolean allFinite() {
        for (double d : m) {
            if (!finite(d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts the inverse of this matrix into out by Cholesky decomposition. A negative definite
     * matrix (negative diagonal) is inverted through its negation. A pivot not above tol times
     * its diagonal (diag) is singular: its row and column of the result are zero (a generalized
     * inverse). Returns the number of non-singular pivots (the rank; n when all were regular).
     */
    public int cholInverse(double[] diag, double tol, DenseSymMatrix out) {
        double sign = 1.0;
        // The sign of the first nonzero diagonal decides whether the matrix is treated as positive
        // or negative definite; an all-zero diagonal keeps 1.
        for (int i = 0; i < n; i++) {
            if (m[idx(i, i)] != 0) {
                sign = m[idx(i, i)] < 0 ? -1.0 : 1.0;
                break;
            }
        }
        double[][] l = new double[n][n];
        boolean[] ok = new boolean[n];
        boolean allOk = true;
        for (int j = 0; j < n; j++) {
            double s = sign * m[idx(j, j)];
            for (int k = 0; k < j; k++) {
                s -= l[j][k] * l[j][k];
            }
            double ref = Math.abs(diag != null && j < diag.length ? diag[j] : m[idx(j, j)]);
            // A singular pivot leaves its column of L zero, so later pivots subtract nothing for
            // it.
            if (!(s > tol * ref) || !finite(s)) {
                allOk = false;
                continue;
            }
            ok[j] = true;
            l[j][j] = Math.sqrt(s);
            for (int i = j + 1; i < n; i++) {
                double t = sign * m[idx(i, j)];
                for (int k = 0; k < j; k++) {
                    t -= l[i][k] * l[j][k];
                }
                l[i][j] = t / l[j][j];
            }
        }
        // invert L (only the non-singular pivots take part)
        double[][] li = new double[n][n];
        // Skipped pivots keep zero rows and columns in the inverse of L, which yields the
        // generalized inverse.
        for (int i = 0; i < n; i++) {
            if (!ok[i]) {
                continue;
            }
            li[i][i] = 1.0 / l[i][i];
            for (int j = 0; j < i; j++) {
                if (!ok[j]) {
                    continue;
                }
                double s = 0;
                for (int k = j; k < i; k++) {
                    if (ok[k]) {
                        s -= l[i][k] * li[k][j];
                    }
                }
                li[i][j] = s / l[i][i];
            }
        }
        if (out.n != n) {
            out.setNRows(n);
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j <= i; j++) {
                double s = 0;
                if (ok[i] && ok[j]) {
                    for (int k = i; k < n; k++) {
                        s += li[k][i] * li[k][j];
                    }
                }
                // The sign undoes the negation applied to a negative definite matrix.
                out.setElem(i, j, sign * s);
            }
        }
        int rank = 0;
        for (boolean b : ok) {
            if (b) {
                rank++;
            }
        }
        return rank;
    }

    /**
     * Format: n, then the n(n+1)/2 packed elements; extractedResidual is not written.
     */
    public void writeObject(DataOutput out) throws IOException {
        out.writeInt(n);
        for (double d : m) {
            out.writeDouble(d);
        }
    }

    public void readObject(DataInput in) throws IOException {
        setNRows(in.readInt());
        for (int i = 0; i < m.length; i++) {
            m[i] = in.readDouble();
        }
    }

    @Override
    public DenseSymMatrix clone() {
        return new DenseSymMatrix(this);
    }
}
