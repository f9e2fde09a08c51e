/*
 * asSet gathers varargs into an insertion-ordered set, dropping repeats; mkString joins the
 * elements' text, null as "null".
 */
package com.qualara.utilities.collections;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Iterable helpers. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** A (modifiable, ordered) set of the given elements. */
    @SafeVarargs
    public static <T> Set<T> asSet(T... elements) {
        Set<T> s = new LinkedHashSet<T>();
        for (T t : elements) {
            s.add(t);
        }
        return s;
    }

    /** The elements' texts separated by commas. */
    public static String mkString(Iterable<?> items) {
        return mkString(items, ",");
    }

    public static String mkString(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<?> it = items.iterator(); it.hasNext();) {
            sb.append(it.next());
            // Testing hasNext after each element keeps the separator off the end: [a,b,c] with ","
            // gives "a,b,c", and an empty iterable gives "".
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }
}
