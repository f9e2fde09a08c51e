/*
 * Keeps field names in insertion order in one list, skipping nulls and names already present, and
 * fires the matching list-data interval event after each change so that views and listeners
 * follow.
 */
package com.obvezo.ui.swing.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

/** The field names shown in a field list, in order and without repeats. */
public class FieldListModel extends AbstractListModel<String> {
    private static final long serialVersionUID = 1L;
    private final List<String> names = new ArrayList<String>();

    public int getSize() {
        return names.size();
    }

    public String getElementAt(int index) {
        return names.get(index);
    }

    /** Appends the names not listed yet. */
    public void addElements(Collection<String> fieldNames) {
        // The old size marks where one interval event begins; for example, size 3 plus two new
        // names fires 3..4, and nothing fires when every name was a repeat or null.
        int first = names.size();
        for (String n : fieldNames)
            if (n != null && !names.contains(n))
                names.add(n);
        if (names.size() > first)
            fireIntervalAdded(this, first, names.size() - 1);
    }

    public boolean removeElement(String fieldName) {
        int i = names.indexOf(fieldName);
        if (i < 0)
            return false;
        names.remove(i);
        fireIntervalRemoved(this, i, i);
        return true;
    }

    public void removeAll() {
        int n = names.size();
        names.clear();
        if (n > 0)
            fireIntervalRemoved(this, 0, n - 1);
    }

    public List<String> getElements() {
        // Returns a copy, so callers cannot change the names without the model firing events.
        return new ArrayList<String>(names);
    }
}
