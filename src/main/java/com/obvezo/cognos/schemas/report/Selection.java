/*
 * Keeps an ordered list of DataItemElement children plus one optional autoSummary flag, for
 * binding to XML through Castor. Callers grow or shrink the list by value or by position and read
 * it back by index, as an array copy, or through live enumerations and iterators. The autoSummary
 * setting follows the presence-flag pattern: the setter raises _hasautoSummary, and
 * deleteAutoSummary lowers it without resetting the value.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class Selection implements Serializable {

    /**
     * Starts true, so an unset instance still reports automatic summary as on. Only hasAutoSummary
     * shows whether it was set explicitly.
     */
    private boolean autoSummary = true;

    private boolean _hasautoSummary;

    /**
     * Created empty at construction and never replaced, so it is never null. Duplicates and null
     * elements are kept as added.
     */
    private java.util.List<DataItemElement> dataItemElementList = new ArrayList<DataItemElement>();

    public Selection() {

    }

    public void addDataItemElement(DataItemElement vDataItemElement) throws IndexOutOfBoundsException {
        this.dataItemElementList.add(vDataItemElement);
    }

    /**
     * ArrayList accepts index values 0 through size inclusive. Adding at index == size appends,
     * and anything outside that range throws IndexOutOfBoundsException.
     */
    public void addDataItemElement(int index, DataItemElement vDataItemElement) throws IndexOutOfBoundsException {
        this.dataItemElementList.add(index, vDataItemElement);
    }

    public void deleteAutoSummary() {
        this._hasautoSummary = false;
    }

    /**
     * Wraps the live list, so changing the list while enumerating can fail.
     */
    public java.util.Enumeration<? extends DataItemElement> enumerateDataItemElement() {
        return Collections.enumeration(this.dataItemElementList);
    }

    public boolean getAutoSummary() {
        return this.autoSummary;
    }

    /**
     * Checks the range first so the message names the valid bounds. With an empty list the message
     * reads "[0..-1]", because the upper bound is size minus one.
     */
    public DataItemElement getDataItemElement(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index >= this.dataItemElementList.size()) {
            throw new IndexOutOfBoundsException("getDataItemElement: Index value '" + index + "' not in range [0.." + (this.dataItemElementList.size() - 1) + "]");
        }

        return this.dataItemElementList.get(index);
    }

    /**
     * Passing a zero-length array makes toArray allocate a correctly sized new array. The result
     * is a copy, so writing into it leaves the list unchanged.
     */
    public DataItemElement[] getDataItemElement() {
        DataItemElement[] array = new DataItemElement[0];
        return this.dataItemElementList.toArray(array);
    }

    public int getDataItemElementCount() {
        return this.dataItemElementList.size();
    }

    public boolean hasAutoSummary() {
        return this._hasautoSummary;
    }

    public boolean isAutoSummary() {
        return this.autoSummary;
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
     * Returns the list's own iterator. Its remove call edits this Selection directly, and other
     * changes to the list during iteration can cause a ConcurrentModificationException.
     */
    public Iterator<? extends DataItemElement> iterateDataItemElement() {
        return this.dataItemElementList.iterator();
    }

    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllDataItemElement() {
        this.dataItemElementList.clear();
    }

    /**
     * Removes the first element that compares equal and returns whether one was found. Later
     * duplicates stay in the list.
     */
    public boolean removeDataItemElement(DataItemElement vDataItemElement) {
        return this.dataItemElementList.remove(vDataItemElement);
    }

    /**
     * ArrayList.remove(int) throws IndexOutOfBoundsException itself for an index outside 0 to
     * size-1. Otherwise it returns the removed element and shifts later ones left.
     */
    public DataItemElement removeDataItemElementAt(int index) {
        return this.dataItemElementList.remove(index);
    }

    public void setAutoSummary(boolean autoSummary) {
        this.autoSummary = autoSummary;
        this._hasautoSummary = true;
    }

    /**
     * Same bounds rule as the indexed getter: it can replace an existing slot but not append, so
     * index == size is rejected.
     */
    public void setDataItemElement(int index, DataItemElement vDataItemElement) throws IndexOutOfBoundsException {
        if (index < 0 || index >= this.dataItemElementList.size()) {
            throw new IndexOutOfBoundsException("setDataItemElement: Index value '" + index + "' not in range [0.." + (this.dataItemElementList.size() - 1) + "]");
        }

        this.dataItemElementList.set(index, vDataItemElement);
    }

    /**
     * Clears the list before reading the array. A null argument therefore leaves the list empty
     * and then throws NullPointerException. Given [a, b] over an old list [x, y, z], the result is
     * [a, b].
     */
    public void setDataItemElement(DataItemElement[] vDataItemElementArray) {
        dataItemElementList.clear();

        for (int i = 0; i < vDataItemElementArray.length; i++) {
            this.dataItemElementList.add(vDataItemElementArray[i]);
        }
    }

    public static Selection unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
        return (Selection) Unmarshaller.unmarshal(Selection.class, reader);
    }

    /**
     * Creates a new Castor Validator per call and checks this instance, including its list
     * contents as Castor sees them.
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
