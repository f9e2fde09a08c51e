/*
 * Element-wise arithmetic and reductions over double, int and long arrays: creation with a fill
 * value, copying, square root, sum, min, max, the four basic operations and negation. Most binary
 * operations come in three forms: one writing into a caller-given target, a two-argument form that
 * overwrites lhs, and a three-argument form whose bItself flag chooses between overwriting lhs and
 * returning a new array. Pairwise operations stop at the shorter input, so when lhs is reused its
 * tail keeps its old values, while a new result has just the shorter length. No state is kept;
 * empty results come from the constants in ACUtils.
 */
package com.qualara.ac.acbase;

import java.util.Arrays;

/**
 * Computational array utilities
 */
public class ArrayUtils {
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    /**
     * A size of zero or less returns the shared ACUtils.ZERO_DOUBLE_ARRAY instead of throwing. The
     * fill is skipped for 0.0 because new arrays already hold zeros; since -0.0 != 0.0 is false, a
     * requested -0.0 gives +0.0 elements.
     */
    public static double[] newArray(double initialVal, int size){
        if (size <= 0) {
            return ACUtils.ZERO_DOUBLE_ARRAY;
        }
        double[] result = new double[size];
        if (initialVal != 0.0D){
            Arrays.fill(result, initialVal);
        }
        return result;
    }

    /**
     * Same size rule as the double version, returning ACUtils.ZERO_LONG_ARRAY.
     */
    public static long[] newArray(long initialVal, int size){
        if (size <= 0) {
            return ACUtils.ZERO_LONG_ARRAY;
        }
        long[] result = new long[size];
        if (initialVal!=0){
            Arrays.fill(result, initialVal);
        }
        return result;
    }

    public static int[] newArray(int initialVal, int size){
        if (size <= 0) {
            return ACUtils.ZERO_INT_ARRAY;
        }
        int[] result = new int[size];
        if (initialVal != 0) {
            Arrays.fill(result, initialVal);
        }
        return result;
    }

    /**
     * Only true needs a fill, since new boolean arrays start false.
     */
    public static boolean[] newArray(boolean initialVal, int size){
        if (size <= 0) {
            return ACUtils.ZERO_BOOLEAN_ARRAY;
        }
        boolean[] result = new boolean[size];
        if (initialVal){
            Arrays.fill(result, initialVal);
        }
        return result;
    }

    /**
     * Argument order matches ACUtils.newArray but the size rule is this class's, so a negative
     * size gives an empty array here.
     */
    public static double[] newArray(int size, double initialVal) { 
        return newArray(initialVal, size);
    }

    /**
     * Copy elements from copyFrom to copyTo. The minimal length of the 2 arrays will be used.
     * 
     * @param copyTo
     * @param copyFrom
     */
    public static void copy(double[] copyTo, double[] copyFrom) {
        System.arraycopy(copyFrom, 0, copyTo, 0, Math.min(copyTo.length, copyFrom.length));
    }

    public static void assign(double[] lhs, double[] rhs) {
        // Same as copy: only the first min of both lengths is written and the rest of lhs is left
        // as is.
        System.arraycopy(rhs, 0, lhs, 0, Math.min(lhs.length, rhs.length));
    }

    public static void assign(int[] lhs, int[] rhs) {
        System.arraycopy(rhs, 0, lhs, 0, Math.min(lhs.length, rhs.length));
    }

    /**
     * Take the positive square root of each element in the parameters x.
     * 
     * @param x
     * @return An array of sqrt(x)
     */
    public static double[] sqrt(double[] x) {
        return sqrt(x, false);
    }

    /**
     * With bItself true x is overwritten and returned; otherwise a new array of the same length is
     * filled. Negative elements give NaN.
     */
    public static double[] sqrt(double[] x, boolean bItself) {
        double[] result = bItself ? x : new double[x.length];
        for (int i = 0; i < x.length; ++i) {
            result[i] = Math.sqrt(x[i]);
        }
        return result;
    }

    /**
     * Writes only min(target.length, x.length) elements into target and returns it.
     */
    public static double[] sqrt(double[] target, double[] x) { 
        int n = Math.min(target.length, x.length);
        for (int i = 0; i < n; ++i) {
            target[i] = Math.sqrt(x[i]);
        }
        return target; 
    }

    public static double sum(double[] x) {
        double result = 0;
        for (double element: x) {
            result += element;
        }
        return result;
    }

    /**
     * Int sums wrap on overflow, and an empty array gives 0.
     */
    public static int sum(int[] x) {
        int result = 0;
        for (int element: x) {
            result += element;
        }
        return result;
    }

    /**
     * An empty array returns -Double.MAX_VALUE. NaN elements are skipped because comparisons with
     * NaN are false, and an array holding only negative infinities also returns -Double.MAX_VALUE.
     */
    public static double max(double[] x) {
        double result = -Double.MAX_VALUE;
        for (double element: x) {
            if (element > result) {
                result = element;
            }
        }
        return result; 
    }

    /**
     * An empty array returns Integer.MIN_VALUE, the same as an array whose maximum is that value.
     */
    public static int max(int[] x){
        int result = Integer.MIN_VALUE;
        for (int element: x){
            if (element > result){
                result = element;
            }
        }
        return result; 
    }

    /**
     * Mirror of max: empty gives Double.MAX_VALUE, NaN elements are skipped, and an array of only
     * positive infinities gives Double.MAX_VALUE.
     */
    public static double min(double[] x) {
        double result = Double.MAX_VALUE;
        for (double element: x) {
            if (element < result) {
                result = element;
            }
        }
        return result; 
    }

    public static int min(int[] x) {
        int result = Integer.MAX_VALUE;
        for (int element: x) {
            if (element < result) {
                result = element;
            }
        }
        return result; 
    }

    /**
     * target must hold at least min(lhs.length, rhs.length) elements; it may be lhs or rhs itself,
     * since each index is read before it is written.
     */
    public static double[] add(double[] target, double[] lhs, double[] rhs) {
        int n = Math.min(lhs.length, rhs.length);
        for (int i = 0; i < n; ++i) {
            target[i] = lhs[i] + rhs[i];
        }
        return target;
    }
    /**
     * The two-argument form overwrites lhs; the three-argument form with false returns a new array
     * instead.
     */
    public static double[] add(double[] lhs, double[] rhs) {
        return add(lhs, rhs, true);
    }

    /**
     * Example: lhs {1,2,3}, rhs {10,20}. With bItself true lhs becomes {11,22,3} and is returned;
     * with false a new {11,22} is returned and lhs is unchanged.
     */
    public static double[] add(double[] lhs, double[] rhs, boolean bItself) { // shortest array; modifies lhs if bItself
        double[] result = null;
        int n = Math.min(lhs.length, rhs.length);
        result = (bItself ? lhs : new double[n]);
        for (int i = 0; i < n; ++i) {
            result[i] = lhs[i] + rhs[i];
        }
        return result;
    }

    public static double[] subtract(double[] target, double[] lhs, double[] rhs) {
        int n = Math.min(lhs.length, rhs.length);
        for (int i = 0; i < n; ++i) {
            target[i] = lhs[i] - rhs[i];
        }
        return target;
    }
    public static double[] subtract(double[] lhs, double[] rhs) { // shortest array, modify lhs
        return subtract(lhs, rhs, true);
    }

    public static double[] subtract(double[] lhs, double[] rhs, boolean bItself) { // shortest array; modifies lhs if bItself
        double[] result = null;
        int n = Math.min(lhs.length, rhs.length);
        result = (bItself ? lhs : new double[n]);
        for (int i = 0; i < n; ++i) {
            result[i] = lhs[i] - rhs[i];
        }
        return result;
    }

    public static double[] mul(double[] target, double[] lhs, double[] rhs) {
        int n = Math.min(lhs.length, rhs.length);
        for (int i = 0; i < n; ++i) {
            target[i] = lhs[i] * rhs[i];
        }
        return target;
    }
    public static double[] mul(double[] lhs, double[] rhs) {
        return mul(lhs, rhs, true);
    }

    public static double[] mul(double[] lhs, double[] rhs, boolean bItself) { // shortest array; modifies lhs if bItself
        double[] result = null;
        int n = Math.min(lhs.length, rhs.length);
        result = (bItself ? lhs : new double[n]);
        for (int i = 0; i < n; ++i) {
            result[i] = lhs[i] * rhs[i];
        }
        return result;
    }

    public static double[] mul(double[] lhs, double val) {
        return mul(lhs, val, true);
    }

    public static double[] mul(double[] lhs, double val, boolean bItself) {
        double[] result = null;
        result = (bItself ? lhs : new double[lhs.length]);
        for (int i = 0; i < lhs.length; ++i) {
            result[i] = lhs[i] * val;
        }
        return result;
    }

    /**
     * Products wrap on int overflow.
     */
    public static int[] mul(int[] lhs, int val) {
        return mul(lhs, val, true);
    }

    public static int[] mul(int[] lhs, int val, boolean bItself) {
        int[] result = null;
        result = (bItself ? lhs : new int[lhs.length]);
        for (int i = 0; i < lhs.length; ++i) {
            result[i] = lhs[i] * val;
        }
        return result;
    }

    public static double[] div(double[] lhs, double[] rhs) {
        return div(lhs, rhs, true);
    }

    /**
     * Division follows IEEE rules, so a zero divisor gives an infinity or NaN rather than an
     * exception.
     */
    public static double[] div(double[] lhs, double[] rhs, boolean bItself) { // shortest array; modifies lhs if bItself
        double[] result = null;
        int n = Math.min(lhs.length, rhs.length);
        result = bItself ? lhs : new double[n];
        for (int i = 0; i < n; ++i) {
            result[i] = lhs[i] / rhs[i];
        }
        return result;
    }

    public static double[] div(double[] lhs, double val) {
        return div(lhs, val, true);
    }

    public static double[] div(double[] lhs, double val, boolean bItself) {
        double[] result = null;
        result = bItself ? lhs : new double[lhs.length];
        for (int i = 0; i < lhs.length; ++i) {
            result[i] = lhs[i] / val;
        }
        return result;
    }

    /**
     * Unlike the other target forms, output is written for every lhs index, so it must be at least
     * lhs.length long.
     */
    public static double[] div(double[] output, double[] lhs, double val) { 
        for (int i = 0; i < lhs.length; ++i) {
            output[i] = lhs[i] / val;
        }
        return output;
    }

    /**
     * Never changes lhs; a null input returns the shared ACUtils.ZERO_DOUBLE_ARRAY instead of
     * null.
     */
    public static double[] negative(double[] lhs){
        double[] result = ACUtils.ZERO_DOUBLE_ARRAY;
        if (lhs != null) {
            result = new double[lhs.length];
            for(int i = 0; i < lhs.length; i++ ){
                result[i] = -lhs[i];
            }
        }
        return result;
    }
}
