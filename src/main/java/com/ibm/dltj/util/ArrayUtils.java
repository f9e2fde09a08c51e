/*
 * Static helpers for arrays: shared zero-length constants, growth and insertion that return an
 * array the caller must keep, in-place rotation, extremes, sums, an all-zero test and a linear
 * string search. No method keeps state between calls.
 */
package com.ibm.dltj.util;

import java.util.Arrays;

public class ArrayUtils {
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final short[] EMPTY_SHORT_ARRAY = new short[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final float[][] EMPTY_FLOAT_DARRAY = new float[0][];
    public static final double[] EMPTY_DOUBLE_ARRAY = new double[0];
    public static final double[][] EMPTY_DOUBLE_DARRAY = new double[0][];
    public static final double[][][] EMPTY_DOUBLE_TARRAY = new double[0][][];
    public static final char[] EMPTY_CHAR_ARRAY = new char[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    
	/**
	 * Returns a new array one element longer and leaves the input unchanged; for example, [1,2,3]
	 * with index 1 and value 9 gives [1,9,2,3].
	 */
	public static double[] insertAt(double[] array, int index, double value) {
		double[] newArray = new double[ Math.max(array.length,index)+1 ];
		System.arraycopy(array,0,newArray,0,index);
		System.arraycopy(array,index,newArray,index+1,array.length-index);
		newArray[index] = value;
		return newArray;
	}
	
	/**
	 * Scans from the last element down. An empty array throws on array[-1], and because Math.max
	 * passes NaN through, any NaN element makes the result NaN; min below behaves the same way.
	 */
	public static final float max(float[] array) {
		int idx = array.length-1;
		float mm = array[idx];
		while (--idx >= 0) {
			mm = Math.max(mm,array[idx]);
		}
		return mm;
	}
	public static final float min(float[] array) {
		int idx = array.length-1;
		float mm = array[idx];
		while (--idx >= 0) {
			mm = Math.min(mm,array[idx]);
		}
		return mm;
	}

    /**
     * Only a strictly greater value moves maxAt, so ties keep the first index: {3,7,7} gives 1.
     * With assertions off, an empty array yields 0.
     */
    public static int maxAt(double[] array) {
        assert array.length > 0;
        int maxAt = 0;
        for (int index = 1; index < array.length; ++index) {
        	if (array[maxAt] < array[index]) {
        		maxAt = index;
        	}
        }
        return maxAt;
    }
	
    /**
     * Returns the same array when it is already large enough, otherwise a copy at least twice as
     * long, so repeated growth stays cheap; new slots are zero or null. Length 4 with reqSize 5
     * gives 8, with reqSize 20 gives 20, and length 0 gives exactly reqSize.
     */
    public static int[] ensureCapacity(int[] array, int reqSize) {
        if (array.length >= reqSize)
            return array;
        return Arrays.copyOf(array,Math.max(array.length*2,reqSize));
    }
    
    public static double[] ensureCapacity(double[] array, int reqSize) {
        if (array.length >= reqSize)
            return array;
        return Arrays.copyOf(array,Math.max(array.length*2,reqSize));
    }
    
    public static double[][] ensureCapacity(double[][] array, int reqSize) {
        if (array.length >= reqSize)
            return array;
        return Arrays.copyOf(array,Math.max(array.length*2,reqSize));
    }
    
    public static <T> T[] ensureCapacity(T[] array, int reqSize) {
        if (array.length >= reqSize)
            return array;
        return Arrays.copyOf(array,Math.max(array.length*2,reqSize));
    }
    
    /**
     * Works on the half-open range [begin, end): array[end-1] moves to begin and the rest shift
     * right by one, with arraycopy handling the overlap. {a,b,c,d} with 0 and 3 becomes {c,a,b,d}.
     */
    public static void rotateRight(double[] array, int begin, int end) {
        double last = array[end-1];
        System.arraycopy(array,begin,array,begin+1,end-begin-1);
        array[begin] = last;
    }

    public static double sum(double[] array) {
        double sum = 0;
        for (double value: array) {
            sum += value;
         }
        return sum;
    }

    /**
     * Here empty means every element is zero, so a zero-length array also counts. In the double
     * and float versions -0.0 counts as zero, but NaN does not.
     */
    public static boolean isEmpty(int[] array) {
        for (int v: array) {
            if (v != 0)
                return false;
        }
        return true;
    }

    public static boolean isEmpty(double[] array) {
        for (double v: array) {
            if (v != 0)
                return false;
        }
        return true;
    }

    public static boolean isEmpty(float[] array) {
        for (float v: array) {
            if (v != 0)
                return false;
        }
        return true;
    }

    /**
     * The reference check runs before equals, so the same instance matches at once; returns -1
     * when nothing matches.
     */
    public static int indexOf(String[] array, String element) {
        for (int index = 0; index < array.length; ++index) {
            if (element == array[index] || element.equals(array[index]))
                return index;
        }
        return -1;
    }

}
