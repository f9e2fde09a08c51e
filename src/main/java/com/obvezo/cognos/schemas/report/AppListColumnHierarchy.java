/*
 * Holds the ordered list of levels for a hierarchical column and exposes it through add, get, set,
 * remove, count, array and iteration methods. Castor also marshals, unmarshals and validates it.
 * The list is created empty in the constructor and is never replaced. The array setter clears and
 * refills it, so other methods and any open iterator all see the same list. Index order is
 * insertion order unless a caller adds or sets at a position.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppListColumnHierarchy implements Serializable {
    /**
     * Never null. It accepts duplicates and null elements because adds do not check them.
     */
    private java.util.List<AppListColumnLevel> appListColumnLevelList;

    public AppListColumnHierarchy() {
        this.appListColumnLevelList = new ArrayList<>();
    }

    /**
     * Appends at the end. The declared exception is not raised on this path.
     */
    public void addAppListColumnLevel(AppListColumnLevel vAppListColumnLevel) throws IndexOutOfBoundsException {
        this.appListColumnLevelList.add(vAppListColumnLevel);
    }

    /**
     * Inserts at index and shifts later levels right. index may equal the size to append, and any
     * value outside 0 to size makes ArrayList throw IndexOutOfBoundsException.
     */
    public void addAppListColumnLevel(int index, AppListColumnLevel vAppListColumnLevel)
            throws IndexOutOfBoundsException {
        this.appListColumnLevelList.add(index, vAppListColumnLevel);
    }

    /**
     * Wraps a live iterator over the list, so changing the list while enumerating can fail with
     * ConcurrentModificationException.
     */
    public Enumeration<? extends AppListColumnLevel> enumerateAppListColumnLevel() {
        return Collections.enumeration(this.appListColumnLevelList);
    }

    /**
     * Checks the range itself so the message names the method and the valid range. For an empty
     * list, index 0 fails with the range reported as [0..-1].
     */
    public AppListColumnLevel getAppListColumnLevel(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index < this.appListColumnLevelList.size()) {
            return this.appListColumnLevelList.get(index);
        } else {
            throw new IndexOutOfBoundsException("getAppListColumnLevel: Index value '" + index
                    + "' not in range [0.." + (this.appListColumnLevelList.size() - 1) + "]");
        }
    }

    /**
     * Passing a zero-length array makes toArray allocate a new array of the list's size. Changing
     * the returned array does not change the list.
     */
    public AppListColumnLevel[] getAppListColumnLevel() {
        AppListColumnLevel[] array = new AppListColumnLevel[0];
        return this.appListColumnLevelList.toArray(array);
    }

    public int getAppListColumnLevelCount() {
        return this.appListColumnLevelList.size();
    }

    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Returns the list's own iterator. Its remove() deletes from this hierarchy, and other changes
     * during iteration make it fail fast.
     */
    public Iterator<? extends AppListColumnLevel> iterateAppListColumnLevel() {
        return this.appListColumnLevelList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Empties the list in place. Count becomes 0, and iterators already handed out become stale.
     */
    public void removeAllAppListColumnLevel() {
        this.appListColumnLevelList.clear();
    }

    /**
     * Removes only the first element equal to the argument. Returns false if none matches.
     */
    public boolean removeAppListColumnLevel(AppListColumnLevel vAppListColumnLevel) {
        boolean removed = this.appListColumnLevelList.remove(vAppListColumnLevel);
        return removed;
    }

    /**
     * Has no range check of its own, so a bad index throws IndexOutOfBoundsException from
     * ArrayList. Returns the level it removed.
     */
    public AppListColumnLevel removeAppListColumnLevelAt(int index) {
        AppListColumnLevel obj = this.appListColumnLevelList.remove(index);
        return obj;
    }

    /**
     * Replaces an existing slot only. Unlike the insert-at-index add, index equal to the size is
     * rejected, and the message shows the valid range.
     */
    public void setAppListColumnLevel(int index, AppListColumnLevel vAppListColumnLevel)
            throws IndexOutOfBoundsException {
        if (index >= 0 && index < this.appListColumnLevelList.size()) {
            this.appListColumnLevelList.set(index, vAppListColumnLevel);
        } else {
            throw new IndexOutOfBoundsException("setAppListColumnLevel: Index value '" + index
                    + "' not in range [0.." + (this.appListColumnLevelList.size() - 1) + "]");
        }
    }

    /**
     * Clears first and then copies the array elements in order, so the list ends up with exactly
     * the array's contents. Later changes to the array do not affect it.
     */
    public void setAppListColumnLevel(AppListColumnLevel[] vAppListColumnLevelArray) {
        this.appListColumnLevelList.clear();
        for (int i = 0; i < vAppListColumnLevelArray.length; i++) {
            this.appListColumnLevelList.add(vAppListColumnLevelArray[i]);
        }
    }

    public static AppListColumnHierarchy unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnHierarchy) Unmarshaller
                .unmarshal(AppListColumnHierarchy.class, reader);
    }

    /**
     * Delegates the checks, including any rules on the level list, to a fresh Castor Validator.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
