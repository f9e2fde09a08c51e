package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The variables (columns) of a data source in dataset order, found by position, by id or by name
 * (names compare without regard to case, as variable names do).
 */
public class SpssVariableList {

    /**
     * All access is synchronized on this list object.
     */
    private final ArrayList<ISpssVariable> mList = new ArrayList<ISpssVariable>();

    public synchronized int size() {
        return mList.size();
    }

    /** The variable at the position; null outside the list. */
    public synchronized ISpssVariable get(int index) {
        return (index >= 0 && index < mList.size()) ? mList.get(index) : null;
    }

    /** Position of the variable with the id, -1 if there is none. */
    public synchronized int index(LocallyUniqueId id) {
        if (id == null)
            return -1;
        for (int i = 0; i < mList.size(); i++) {
            // The first match wins.
            if (id.equals(mList.get(i).getId()))
                return i;
        }
        return -1;
    }

    /** Position of the variable with the name (any case), -1 if there is none. */
    public synchronized int index(String name) {
        if (name == null)
            return -1;
        for (int i = 0; i < mList.size(); i++) {
            // The first match wins, so of two names differing only in case, the earlier one is
            // found.
            if (name.equalsIgnoreCase(mList.get(i).getName()))
                return i;
        }
        return -1;
    }

    /** Replaces the variable at the position; the one it replaced, or null outside the list. */
    public synchronized ISpssVariable set(int index, ISpssVariable var) {
        if (index < 0 || index >= mList.size())
            return null;
        return mList.set(index, var);
    }

    /** Inserts the variable at the position (appends past the end). */
    public synchronized void add(int index, ISpssVariable var) {
        // Any index outside 0..size, negative ones included, appends.
        if (index < 0 || index > mList.size())
            mList.add(var);
        else
            mList.add(index, var);
    }

    /** Removes the variables from start to end, both included. */
    public synchronized void remove(int start, int end) {
        // An invalid range is ignored silently. E.g. remove(1, 2) on four variables leaves only
        // the first and the last.
        if (start < 0 || end >= mList.size() || end < start)
            return;
        mList.subList(start, end + 1).clear();
    }

    /**
     * Puts the variable (a new state of one in the list, found by its id) at the position; the
     * variable, or null when no variable has its id or the position is outside the list.
     */
    public synchronized ISpssVariable move(int index, ISpssVariable var) {
        int old = index(var.getId());
        if (old < 0 || index < 0 || index >= mList.size())
            return null;
        // The old entry is removed before the insert, so index counts positions in the list
        // without it. E.g. [a, b, c, d] with move(3, b') gives [a, c, d, b'].
        mList.remove(old);
        mList.add(index, var);
        return var;
    }

    /** The names of the variables in order, lower case when asked for. */
    public synchronized ArrayList<String> getVarNames(boolean lowerCase) {
        ArrayList<String> names = new ArrayList<String>(mList.size());
        for (ISpssVariable var : mList) {
            String name = var.getName();
            // Locale.ROOT keeps lowering independent of the default locale (e.g. the Turkish
            // dotted i). Null names stay null, and every call returns a new list.
            names.add(lowerCase && name != null ? name.toLowerCase(Locale.ROOT) : name);
        }
        return names;
    }
}
