package com.qualara.charteditor.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders strings by their characters (String.compareTo), so "10" sorts before "9". A null string
 * sorts before any other.
 */
public final class StringComparator implements Comparator<String>, Serializable {

    /**
     * A fixed serial version keeps a serialized comparator, e.g. one held by a sorted collection,
     * readable.
     */
    private static final long serialVersionUID = 1L;

    /** Ascending order. */
    public static final StringComparator ASCENDING = new StringComparator();

    private StringComparator() {
    }

    public int compare(String s1, String s2) {
        // The same reference, two nulls included, is equal before the null checks run.
        if (s1 == s2) {
            return 0;
        }
        if (s1 == null) {
            return -1;
        }
        if (s2 == null) {
            return 1;
        }
        return s1.compareTo(s2);
    }
}
