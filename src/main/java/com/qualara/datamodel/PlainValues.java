/*
 * Wraps a list of plain values so it can be iterated, and treats a null list as empty: size()
 * gives 0 and the iterator yields nothing.
 */
package com.qualara.datamodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of plain values. */
public class PlainValues implements Iterable<PlainValue> {
    protected List<PlainValue> plainValues = new ArrayList<PlainValue>();

    public int size() { return plainValues == null ? 0 : plainValues.size(); }

    @Override
    public Iterator<PlainValue> iterator() {
        return plainValues == null ? new ArrayList<PlainValue>().iterator() : plainValues.iterator();
    }
}
