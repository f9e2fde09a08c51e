package com.qualara.vis.graphboard.template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.qualara.vis.model.data.source.VariableType;

/** The order the variable lists of the template builder show the data's variables in. */
public class VariableSorter {
    /** In the file's order, by name, or by measurement level (nominal, ordinal, scale) then name. */
    public enum Order { NATURAL, NAME, TYPE }

    private Order mOrder = Order.NATURAL;
    /**
     * Copy-on-write, so a listener may add listeners while being notified.
     */
    private final List<ChangeListener> mListeners = new CopyOnWriteArrayList<ChangeListener>();

    public void setSort(Order order) {
        // A null order means NATURAL; listeners are told only when the order really changes.
        Order o = order == null ? Order.NATURAL : order;
        if (o != mOrder) {
            mOrder = o;
            ChangeEvent e = new ChangeEvent(this);
            for (ChangeListener l : mListeners) {
                l.stateChanged(e);
            }
        }
    }

    public Order getSortOrder() {
        return mOrder;
    }

    public void addChangeListener(ChangeListener l) {
        mListeners.add(l);
    }

    /** The names (in file order) in the sort order; types give the measurement levels for TYPE. */
    public List<String> sort(List<String> names, final Map<String, VariableType> types) {
        // Always sorts a copy, so the caller's list keeps its file order; NATURAL returns that
        // copy unsorted.
        List<String> sorted = new ArrayList<String>(names);
        if (mOrder == Order.NAME) {
            Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        } else if (mOrder == Order.TYPE) {
            Collections.sort(sorted, new Comparator<String>() {
                public int compare(String a, String b) {
                    // Ranks are small, so the subtraction can't overflow; equal ranks fall back to
                    // the case-insensitive name.
                    int c = rank(types.get(a)) - rank(types.get(b));
                    return c != 0 ? c : a.compareToIgnoreCase(b);
                }
            });
        }
        return sorted;
    }

    /**
     * A variable with no type or no measurement level ranks 3.
     */
    private static int rank(VariableType t) {
        return t == null || t.getMeasurement() == null ? 3 : t.getMeasurement().ordinal();
    }
}
