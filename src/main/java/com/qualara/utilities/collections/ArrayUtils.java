package com.qualara.utilities.collections;

import java.util.ArrayList;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A modifiable list of the array's elements (empty for null). */
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        // A fresh ArrayList rather than a fixed-size view, so callers may add and remove; a null
        // array gives an empty list.
        List<T> l = new ArrayList<T>();
        if (array != null) {
            for (T t : array) {
                l.add(t);
            }
        }
        return l;
    }
}
