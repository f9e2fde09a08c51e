package com.ibm.vis.internal.accessibility.description;

import java.util.Comparator;

/** Orders value tuples by one of their values, largest first. */
public class A11yValueTupleComparator implements Comparator<A11yValueTuple> {
    private final int index;

    public A11yValueTupleComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(A11yValueTuple a, A11yValueTuple b) {
        // Arguments are swapped for descending order; NaN sorts first, since Double.compare ranks
        // it above every number.
        return Double.compare(b.values[index], a.values[index]);
    }
}
