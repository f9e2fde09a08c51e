/*
 * Static helpers that create, resize and convert between primitive arrays, object arrays and
 * lists, read the last element or size with null treated as empty, print arrays as text rows, add
 * or subtract arrays element by element in place, deep-copy two-dimensional arrays, and read
 * numbers or control characters out of DataVal records. The methods keep no state of their own;
 * the only shared values are the empty constant arrays, which several converters here and in
 * ArrayUtils return for null or empty input. Several resizing and merging methods change or return
 * the array passed in, so callers must keep the returned reference rather than assume a fresh
 * copy.
 */
package com.qualara.ac.acbase;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DataVal.DataType;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Utility class for arrays, lists and data values.
 */
public class ACUtils {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    /**
     * Shared zero-length arrays returned for null or empty input; with no elements there is
     * nothing a caller could change, so one instance serves every caller.
     */
    public final static double[] ZERO_DOUBLE_ARRAY = new double[0];
    public final static int[] ZERO_INT_ARRAY = new int[0];
    public final static boolean[] ZERO_BOOLEAN_ARRAY = new boolean[0];
    public final static String[] ZERO_STRING_ARRAY = new String[0];
    public final static long[] ZERO_LONG_ARRAY = new long[0];

    /**
     * Unlike ArrayUtils.newArray, a negative size here throws NegativeArraySizeException rather
     * than returning an empty array.
     */
    public static double[] newArray(int size, double initialVal) {
        double[] result = new double[size];
        Arrays.fill(result, initialVal);
        return result;
    }

    public static int[] newArray(int size, int initialVal) {
        int[] result = new int[size];
        Arrays.fill(result, initialVal);
        return result;
    }

    public static boolean[] newArray(int size, boolean initialVal) {
        boolean[] result = new boolean[size];
        Arrays.fill(result, initialVal);
        return result;
    }

    /**
     * Produces a list that already holds size null elements, so get and set work on every index at
     * once; the capacity hint only avoids regrowth while resize appends.
     */
    public static <T> List<T> newList(int size) {
        List<T> result = new ArrayList<T>(size);
        resize(result, size);
        return result;
    }

    /**
     * Each of the size slots gets its own instance from the no-argument constructor of clazz via
     * resize; a class that cannot be instantiated leaves null slots instead of failing.
     */
    public static <T> List<T> newList(int size, Class<T> clazz) {
        List<T> result = new ArrayList<T>(size);
        resize(result, size, clazz);
        return result;
    }

    public static <T> T[] newArray(int size, T initialVal) {
        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(initialVal.getClass(), size);
        Arrays.fill(result, initialVal);
        return result;
    }

    /**
     * Returns the same instance when the length already matches and a new array otherwise, so
     * callers must keep the return value. Shrinking keeps the leading elements and growing pads
     * with zeros, e.g. {1,2,3} to 5 gives {1,2,3,0,0}; a null array gives an all-zero array of
     * newSize.
     */
    public static int[] resize(int[] array, int newSize) {
        int[] result = null;
        if (array == null) {
            result = new int[newSize];
        }
        else if (array.length != newSize) {
            result = new int[newSize];
            System.arraycopy(array, 0, result, 0, Math.min(array.length, newSize));
        }
        else {
            result = array;
        }
        return result;
    }

    /**
     * Same rules as the int version: same instance when the length matches, leading elements kept
     * on shrink, zero padding on growth.
     */
    public static double[] resize(double[] array, int newSize) {
        double[] result = null;
        if (array == null) {
            result = new double[newSize];
        }
        else if (array.length != newSize) {
            result = new double[newSize];
            System.arraycopy(array, 0, result, 0, Math.min(array.length, newSize));
        }
        else {
            result = array;
        }
        return result;
    }

    /**
     * Only slots beyond the old length get initialVal; copied elements keep their values. Example:
     * {1,2,3} to 5 with 7 gives {1,2,3,7,7}, to 2 gives {1,2}, and a null array gives newSize
     * copies of 7.
     */
    public static int[] resize(int[] array, int newSize, int initialVal) {
        int[] result = null;
        if (array == null) {
            result = newArray(newSize, initialVal);
        }
        else if (array.length != newSize) {
            result = new int[newSize];
            System.arraycopy(array, 0, result, 0, Math.min(array.length, newSize));
            // The fill is needed only when growing, since new int slots start at zero rather than
            // initialVal.
            if (newSize > array.length) {
                Arrays.fill(result, array.length, newSize, initialVal);
            }
        }
        else {
            result = array;
        }
        return result;
    }

    /**
     * Double counterpart of the padded int resize, with the same padding and same-instance rules.
     */
    public static double[] resize(double[] array, int newSize, double initialVal) {
        double[] result = null;
        if (array == null) {
            result = newArray(newSize, initialVal);
        }
        else if (array.length != newSize) {
            result = new double[newSize];
            System.arraycopy(array, 0, result, 0, Math.min(array.length, newSize));
            if (newSize > array.length) {
                Arrays.fill(result, array.length, newSize, initialVal);
            }
        }
        else {
            result = array;
        }
        return result;
    }

    /**
     * Changes the list in place; a null list is ignored rather than created. Padding adds the same
     * initialVal reference to every new slot.
     */
    public static <T> void resize(List<T> list, int newSize, T initialVal) {
        if (list != null) {
            int size = list.size();
            if (size < newSize) {
                for (int i = size; i < newSize; ++i) {
                    list.add(initialVal);
                }
            }
            else if (size > newSize) {
                // Removing from the end one element at a time means no later elements shift, e.g.
                // size 5 to 2 removes indexes 4, 3 and 2.
                for (int i = size; i > newSize; --i) {
                    list.remove(i - 1);
                }
            }
        }
    }

    public static <T> void resize(List<T> list, int newSize) {
        if (list != null) {
            int size = list.size();
            if (size < newSize) {
                for (int i = size; i < newSize; ++i) {
                    list.add(null);
                }
            }
            else if (size > newSize) {
                for (int i = size; i > newSize; --i) {
                    list.remove(i - 1);
                }
            }
        }
    }

    /**
     * Growth calls clazz.newInstance for each new slot so no two slots share an object;
     * IllegalAccessException and InstantiationException put null in that slot, while any other
     * exception propagates to the caller.
     */
    public static <T> void resize(List<T> list, int newSize, Class<T> clazz) {
        if (list != null) {
            int size = list.size();
            if (size < newSize) {
                for (int i = size; i < newSize; ++i) {
                    T obj = null;
                    try {
                        obj = clazz.newInstance();
                    }
                    catch (IllegalAccessException e) {
                        obj = null;
                    }
                    catch (InstantiationException e) {
                        obj = null;
                    }
                    list.add(obj);
                }
            }
            else if (size > newSize) {
                for (int i = size; i > newSize; --i) {
                    list.remove(i - 1);
                }
            }
        }
    }

    /**
     * Null or empty input returns the shared ZERO_INT_ARRAY; a null element fails with
     * NullPointerException when unboxed.
     */
    public static int[] toArray(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return ZERO_INT_ARRAY;
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = list.get(i);
        }
        return result;
    }

    public static String[] toStringArray(List<String> list) {
        if (list == null || list.isEmpty()) {
            return ZERO_STRING_ARRAY;
        }
        String[] result = new String[list.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Each inner list goes through toArray, so an empty or null inner list becomes the shared
     * ZERO_INT_ARRAY and several rows may share that one instance.
     */
    public static int[][] toArrayArray(List<ArrayList<Integer>> list) {
        if (list == null || list.isEmpty()) {
            return new int[0][];
        }
        int[][] result = new int[list.size()][];
        for (int i = 0; i < result.length; ++i) {
            result[i] = toArray(list.get(i));
        }
        return result;
    }

    public static double[] toDArray(List<Double> list) {
        if (list == null || list.isEmpty()) {
            return ZERO_DOUBLE_ARRAY;
        }
        double[] result = new double[list.size()];
        for (int i = 0; i < result.length; ++i) {
            // Unboxing here, as in the other list converters, throws NullPointerException on a
            // null element.
            result[i] = list.get(i);
        }
        return result;
    }
    
    public static boolean[] toBooleanArray(List<Boolean> list) {
        if (list == null || list.isEmpty()) {
            return ZERO_BOOLEAN_ARRAY;
        }
        boolean[] result = new boolean[list.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = list.get(i);
        }
        return result;
    }
    
    /**
     * Unlike the list-to-array converters, null input returns null rather than an empty result.
     */
    public static List<Double> toList(double[] array) {
        if (array == null) {
            return null;
        }
        List<Double> result = new ArrayList<Double>(array.length);
        for (int i = 0; i < array.length; ++i) {
            result.add(array[i]);
        }
        return result;
    }

    public static List<Integer> toList(int[] array) {
        if (array == null) {
            return null;
        }
        List<Integer> result = new ArrayList<Integer>(array.length);
        for (int i = 0; i < array.length; ++i) {
            result.add(array[i]);
        }
        return result;
    }

    public static <T> List<T> toList(T[] array) {
        if (array == null) {
            return null;
        }
        List<T> result = new ArrayList<T>(array.length);
        for (int i = 0; i < array.length; ++i) {
            result.add(array[i]);
        }
        return result;
    }

    /**
     * Returns null for both a null and an empty list, so a caller cannot tell those apart from a
     * list whose last element is null.
     */
    public static <T> T back(List<T> list) {
        return list != null ? 
                (list.isEmpty() ? null : list.get(list.size() - 1)):
                    null;
    }

    /**
     * Null or empty gives 0, the same value as a real trailing 0.
     */
    public static int back(int[] array) {
        return array != null ? 
                (array.length == 0 ? 0 : array[array.length - 1]) :
                    0;
    }

    /**
     * Null or empty gives NaN; since NaN never equals itself, callers must test the result with
     * Double.isNaN.
     */
    public static double back(double[] array) {
        return array != null ?
                (array.length == 0 ? Double.NaN : array[array.length - 1]) :
                    Double.NaN;
    }

    public static <T> int size(List<T> list) {
        return list != null ? list.size() : 0;
    }

    public static int size(double[] array) {
        return array != null ? array.length : 0;
    }

    public static int size(int[] array) {
        return array != null ? array.length : 0;
    }

    /**
     * Sums the lengths of all blocks; a null block inside the list throws NullPointerException.
     */
    public static int deepSize(List<byte[]> list) {
        int result = 0;
        if (list != null) {
            for (byte[] byteBuf : list) {
                result += byteBuf.length;
            }
        }
        return result;
    }

    public static <T> boolean isEmpty(List<T> list) {
        return (list != null) ? list.isEmpty() : true;
    }

    /**
     * Returns the index of the first match, or -1 when the array is null or holds no match.
     */
    public static int indexOf(int[] arr, int num) {
        int result = -1;
        if (arr != null) {
            for (int i = 0; i < arr.length; ++i) {
                if (num == arr[i]) {
                    return i;
                }
            }
        }
        return result;
    }

    /**
     * Builds the text by repeated string concatenation: ten values per line, then the remainder on
     * a final line. Example: 23 values give nRows 2 and lastRow 3, so lines of 10, 10 and 3. When
     * the length is a multiple of ten, lastRow is 0 and the closing newline yields an empty last
     * line.
     */
    public static String displayDArray(double[] arr, String name) {
        String result = name + " = ";
        if (arr != null && arr.length != 0) { 
            int nInRow = 10;
            int length = arr.length;
            int nRows = length / nInRow;
            int lastRow = length - nRows * nInRow;
            int index = 0;
            for (int i = 0; i < nRows; ++i) { 
                for (int j = 0; j < nInRow; ++j) {
                    result = result + arr[index++] + " ";
                }
                result = result + "\n";
            }
            for (int j = 0; j < lastRow; ++j) {
                result = result + arr[index++] + " ";
            }
            result = result + "\n";
        }
        else {
            result = result + "<Empty>\n";
        }
        return result;
    }

    /**
     * Same layout as displayDArray but twenty values per line, e.g. 45 values give lines of 20, 20
     * and 5.
     */
    public static String displayIArray(int[] arr, String name) {
        String result = name + " = ";
        if (arr != null && arr.length != 0) { 
            int nInRow = 20;
            int length = arr.length;
            int nRows = length / nInRow;
            int lastRow = length - nRows * nInRow;
            int index = 0;
            for (int i = 0; i < nRows; ++i) { 
                for (int j = 0; j < nInRow; ++j) {
                    result = result + arr[index++] + " ";
                }
                result = result + "\n";
            }
            for (int j = 0; j < lastRow; ++j) {
                result = result + arr[index++] + " ";
            }
            result = result + "\n";
        }
        else {
            result = result + "<Empty>\n";
        }
        return result;
    }

    /**
     * Boxes each element and adds it; a null array throws NullPointerException, and a set
     * collection drops duplicates as usual.
     */
    public static void addAll(Collection<Integer> collection, int[] array) {
        for (int d : array) {
            collection.add(d);
        }
    }

    /**
     * clone double[][] since double[][].clone() is shallow copy
     */
    public static double[][] clone(double[][] array) {
        // array.clone copies only the row references; each row is then replaced by its own copy so
        // writes to the result never reach the source. A null row throws NullPointerException.
        double[][] result = array.clone();
        for (int i = 0; i < array.length; ++i) {
            result[i] = array[i].clone();
        }
        return result;
    }

    /**
     * clone int[][] since int[][].clone() is shallow copy
     */
    public static int[][] clone(int[][] array) {
        int[][] result = array.clone();
        for (int i = 0; i < array.length; ++i) {
            result[i] = array[i].clone();
        }
        return result;
    }

    /**
     * REAL, DATE, TIME and TIMESTAMP values are read through RealVal and INT through IntVal; any
     * other type yields NaN. A null val throws NullPointerException.
     */
    public static double doubleValue(DataVal val) {
        double result = Double.NaN;
        DataType dataType = val.getDataType();
        if (isRealType(dataType)) {
            result = ((RealVal) val).getVal();
        }
        else if (dataType == DataType.INT) {
            result = ((IntVal) val).getVal();
        }
        return result;
    }
    
    public static boolean isRealVal(DataVal val) {
        return isRealType(val.getDataType());
    }
    /**
     * Date and time types count as real here, so doubleValue and isRealVal treat them as numbers.
     */
    public static boolean isRealType(DataType dataType) {
        return (dataType == DataType.REAL ||
                dataType == DataType.DATE ||
                dataType == DataType.TIME ||
                dataType == DataType.TIMESTAMP);
    }
    
    /**
     * Adds from into to in place over the shorter length and returns to itself. Example: to
     * {1,2,3}, from {10,20} becomes {11,22,3}. Int sums wrap on overflow.
     */
    public static int[] merge(int[] to, int[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] += from[i];
        }
        return to;
    }

    public static double[] merge(double[] to, double[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] += from[i];
        }
        return to;
    }

    public static long[] merge(long[] to, long[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] += from[i];
        }
        return to;
    }

    /**
     * Subtracts from out of to in place over the shorter length, the inverse of merge: merging
     * then extracting the same array restores to, barring overflow or floating rounding.
     */
    public static int[] extract(int[] to, int[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] -= from[i];
        }
        return to;
    }

    public static double[] extract(double[] to, double[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] -= from[i];
        }
        return to;
    }

    public static long[] extract(long[] to, long[] from) {
        int n = Math.min(to.length, from.length);
        for (int i = 0; i < n; ++i) {
            to[i] -= from[i];
        }
        return to;
    }

    /**
     * Both arrays must be non-null; the result is a fresh array with left's elements first.
     */
    public static int[] concat(int[] left, int[] right) {
        int[] result = new int[left.length + right.length];
        System.arraycopy(left, 0, result, 0, left.length);
        System.arraycopy(right, 0, result, left.length, right.length);
        return result;
    }

    /**
     * Test a string for control characters other than tab, line feed and carriage return.
     * 
     * @param text The string to test
     * @return true if such a character is found.
     */
    public static boolean containsCtrlChar(String text) {
        int length = text.length();
        for ( int ix = 0; ix < length; ++ix) {
            char c = text.charAt(ix);
            // Only code points below 0x20 count, so 0x7F and every character at or above 0x20
            // pass; a null text throws NullPointerException.
            if (c < 0x20 && c != '\t' && c != '\n' && c != '\r' ) {
                return true;
            }

        }
        return false;
    }

    /**
     * Test a value to see if it's a string containing characters that can't be displayed.
     * Non-string value types always return false.
     * 
     * @param val The value to test
     * @return true if an invalid character has been used.
     */
    public static boolean containsCtrlChar(DataVal val) {
        // Only STRING values are scanned; every other type returns false without inspection.
        if (val.getDataType() == DataType.STRING) {
            return containsCtrlChar(((StringVal)val).getVal());
        }
        return false;
    }

    
    /**
     * Mimics assignment, so the caller must use the returned reference. A non-null lhs is refilled
     * in place so anyone holding it sees the new contents; a null rhs returns null and leaves the
     * old lhs contents untouched; a null lhs gets a new ArrayList copy of rhs.
     */
    public static <T> List<T> assign(List<T> lhs, List<T> rhs) {
        if (lhs != null) {
            if (rhs != null) {
                // Skipping the same-instance case matters: clearing lhs first would empty rhs too,
                // leaving nothing to copy back.
                if (lhs != rhs) {
                    lhs.clear();
                    lhs.addAll(rhs);
                }
            }
            else {
                lhs = null;
            }
        }
        else if (rhs != null) {
            lhs = new ArrayList<T>(rhs);
        }
        return lhs;
    }

}
