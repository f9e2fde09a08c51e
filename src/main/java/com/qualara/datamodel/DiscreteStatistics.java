package com.qualara.datamodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Category frequencies of a discrete field, in category order. */
public class DiscreteStatistics implements Iterable<CategoryFreq> {
    protected List<CategoryFreq> categoryFreqs = new ArrayList<CategoryFreq>();

    public int getNumberOfCategories() { return categoryFreqs.size(); }

    /**
     * Iterates the list itself, so remove() through the iterator drops categories.
     */
    @Override
    public Iterator<CategoryFreq> iterator() { return categoryFreqs.iterator(); }
}
