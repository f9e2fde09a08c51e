package com.qualara.fileformats.excel.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The strings of a shared string table in the order they were first added, each with its index:
 * set() adds a string once and tells whether it was new; iteration gives the strings in table order.
 */
public class StringHash {

    private final List<CharSequence> mKeys = new ArrayList<CharSequence>();
    private final List<Object> mValues = new ArrayList<Object>();
    /**
     * Lookups use toString, so sequences with the same characters match whatever their class. The
     * map gives the shared index into both lists.
     */
    private final Map<String, Integer> mPositions = new HashMap<String, Integer>();

    /**
     * Adds the string when it is not in the table yet.
     *
     * @return the new string's index; for a string already in the table, -(its index) - 1
     */
    public int set(CharSequence key) {
        Integer pos = mPositions.get(key.toString());
        if (pos != null) {
            // A present string at index 0 gives -1, so every negative result means "already
            // present". The index is -r - 1.
            return -pos.intValue() - 1;
        }
        int index = mKeys.size();
        // A string added through set has its own index as its value.
        put(key, Integer.valueOf(index));
        return index;
    }

    /** Adds the string with the given value, or gives an existing string that value. */
    public void put(CharSequence key, Object value) {
        Integer pos = mPositions.get(key.toString());
        if (pos != null) {
            // An existing string keeps its index and its first key object. Only the value is
            // replaced.
            mValues.set(pos.intValue(), value);
        } else {
            mPositions.put(key.toString(), Integer.valueOf(mKeys.size()));
            // Keys and values are appended together so that the same index addresses both.
            mKeys.add(key);
            mValues.add(value);
        }
    }

    public int size() {
        return mKeys.size();
    }

    public CharSequence getKeyAt(int index) {
        return mKeys.get(index);
    }

    public Object getValueAt(int index) {
        return mValues.get(index);
    }

    /** The strings in table order. */
    public Iterator<CharSequence> iterator() {
        // Removing through this iterator would leave mValues and mPositions out of step.
        return mKeys.iterator();
    }
}
