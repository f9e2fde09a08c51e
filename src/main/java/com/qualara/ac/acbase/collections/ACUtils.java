/*
 * Holds no state and adds no logic: each method passes its arguments straight to the same-named
 * static method of com.qualara.ac.acbase.ACUtils and returns its result, so behavior on null,
 * empty or negative-size input matches that class.
 */
package com.qualara.ac.acbase.collections;

import java.util.List;

/** The collection helpers of com.qualara.ac.acbase.ACUtils under the name the output code uses. */
public final class ACUtils {

    /**
     * Private so this class, which has only static members, cannot be instantiated.
     */
    private ACUtils() {
    }

    public static List<Double> toList(double[] array) {
        return com.qualara.ac.acbase.ACUtils.toList(array);
    }

    public static List<Integer> toList(int[] array) {
        return com.qualara.ac.acbase.ACUtils.toList(array);
    }

    public static <T> List<T> toList(T[] array) {
        return com.qualara.ac.acbase.ACUtils.toList(array);
    }

    public static int[] newArray(int size, int initialVal) {
        return com.qualara.ac.acbase.ACUtils.newArray(size, initialVal);
    }

    public static double[] newArray(int size, double initialVal) {
        return com.qualara.ac.acbase.ACUtils.newArray(size, initialVal);
    }
}
