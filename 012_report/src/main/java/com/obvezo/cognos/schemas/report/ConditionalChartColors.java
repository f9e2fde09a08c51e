/*
 * Keeps an ordered, growable list of ConditionalChartColor entries plus a refVariable string, and
 * moves the whole structure to and from XML through Castor. The constructor creates the list, and
 * every list method reads and changes that same ArrayList: adds, removes, sets and iterators.
 * Index-based getters and setters check the range themselves and throw with a message naming the
 * valid span. unmarshal builds a fresh instance from a Reader, and marshal writes the entries in
 * their current list order.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class ConditionalChartColors implements java.io.Serializable {
    private String refVariable;
    private java.util.List<ConditionalChartColor> conditionalChartColorList;

    public ConditionalChartColors() {
        super();
        // Created here so every list method can rely on a non-null list; no method replaces it
        // afterwards, and clearing only empties it.
        conditionalChartColorList = new ArrayList<ConditionalChartColor>();
    }

    public void addConditionalChartColor(
            final ConditionalChartColor vConditionalChartColor) throws IndexOutOfBoundsException {
        conditionalChartColorList.add(vConditionalChartColor);
    }

    public void addConditionalChartColor(final int index,
            final ConditionalChartColor vConditionalChartColor) throws IndexOutOfBoundsException {
        // ArrayList.add accepts an index from 0 up to the current size. With 3 entries, index 3
        // appends and index 4 throws IndexOutOfBoundsException; entries at and after the index
        // shift right by one.
        conditionalChartColorList.add(index, vConditionalChartColor);
    }

    /**
     * Method enumerateConditionalChartColor.
     * 
     * @return Enumeration
     */
    @SuppressWarnings("unchecked")
    public Enumeration<? extends ConditionalChartColor> enumerateConditionalChartColor() {
        // The Enumeration wraps an iterator over the live list, so changing the list while
        // enumerating can make the next step throw ConcurrentModificationException.
        return Collections.enumeration(conditionalChartColorList);
    }

    /**
     * Returns the conditional chart color at the given index.
     * 
     * @return ConditionalChartColor
     */
    public ConditionalChartColor getConditionalChartColor(final int index)
            throws IndexOutOfBoundsException {
        // Checked here rather than left to ArrayList so that the message names the valid span; for
        // an empty list the span prints as [0..-1].
        if (index < 0 || index >= conditionalChartColorList.size()) {
            throw new IndexOutOfBoundsException("getConditionalChartColor: Index value '" + index
                    + "' not in range [0.." + (conditionalChartColorList.size() - 1) + "]");
        }

        return conditionalChartColorList.get(index);
    }

    /**
     * Method getConditionalChartColor.Returns the contents of the collection in an Array.
     * 
     * @return ConditionalChartColor[]
     */
    public ConditionalChartColor[] getConditionalChartColor() {
        // Passing a zero-length array makes toArray allocate a new array of exactly the list's
        // size. Reordering the returned array therefore leaves the list unchanged, though the
        // elements themselves are shared.
        ConditionalChartColor[] array = new ConditionalChartColor[0];
        return (ConditionalChartColor[]) conditionalChartColorList.toArray(array);
    }

    /**
     * Method getConditionalChartColorCount.
     * 
     * @return int
     */
    public int getConditionalChartColorCount() {
        return conditionalChartColorList.size();
    }

    /**
     * Returns the value of field 'refVariable'.
     * 
     * @return String
     * @return the value of field 'refVariable'.
     */
    public String getRefVariable() {
        return this.refVariable;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateConditionalChartColor.
     * 
     * @return Iterator
     */
    @SuppressWarnings("unchecked")
    public Iterator<? extends ConditionalChartColor> iterateConditionalChartColor() {
        // Returns the list's own iterator, so its remove deletes from this object. Adding or
        // removing through other methods mid-loop makes the next call throw
        // ConcurrentModificationException.
        return conditionalChartColorList.iterator();
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalChartColor() {
        conditionalChartColorList.clear();
    }

    public boolean removeConditionalChartColor(
            final ConditionalChartColor vConditionalChartColor) {
        // Removes only the first entry equal to the argument and returns false if none matched;
        // any later duplicates stay in the list.
        boolean removed = conditionalChartColorList.remove(vConditionalChartColor);
        return removed;
    }

    /**
     * Method removeConditionalChartColorAt.
     * 
     * @param index
     * @return ConditionalChartColor
     */
    public ConditionalChartColor removeConditionalChartColorAt(final int index) {
        // No range check here: ArrayList.remove throws IndexOutOfBoundsException itself, and the
        // entries after the index shift left by one.
        Object obj = conditionalChartColorList.remove(index);
        return (ConditionalChartColor) obj;
    }

    public void setConditionalChartColor(final int index,
            final ConditionalChartColor vConditionalChartColor) throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalChartColorList.size()) {
            throw new IndexOutOfBoundsException("setConditionalChartColor: Index value '" + index
                    + "' not in range [0.." + (conditionalChartColorList.size() - 1) + "]");
        }

        conditionalChartColorList.set(index, vConditionalChartColor);
    }

    public void setConditionalChartColor(
            final ConditionalChartColor[] vConditionalChartColorArray) {
        // -- copy array
        conditionalChartColorList.clear();

        // The list is cleared before the array's length is read, so a null array leaves the list
        // empty and then throws NullPointerException. Null elements inside the array are copied as
        // they are.
        for (int i = 0; i < vConditionalChartColorArray.length; i++) {
            conditionalChartColorList.add(vConditionalChartColorArray[i]);
        }
    }

    /**
     * Sets the value of field 'refVariable'.
     * 
     * @param refVariable
     *            the value of field 'refVariable'.
     */
    public void setRefVariable(final String refVariable) {
        this.refVariable = refVariable;
    }

    public static ConditionalChartColors unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalChartColors) Unmarshaller.unmarshal(ConditionalChartColors.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
