/*
 * Holds an ordered list of ConditionalBlock entries together with a refVariable string, and
 * converts them to and from XML through Castor. The constructor creates the ArrayList that every
 * list method shares. Additions, removals, replacements and the iterators all act on it directly,
 * and marshal writes the entries in list order. Index-based get and set check the range themselves
 * before touching the list, while add-at and remove-at leave that check to ArrayList.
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

public class ConditionalBlockCases implements java.io.Serializable {

    private java.util.List<ConditionalBlock> conditionalBlockList;
    private String refVariable;

    public ConditionalBlockCases() {
        super();
        // Created once here so no list method has to handle a null list; clearing empties it but
        // never replaces it.
        conditionalBlockList = new ArrayList<ConditionalBlock>();
    }

    public void addConditionalBlock(final ConditionalBlock vConditionalBlock)
            throws IndexOutOfBoundsException {
        conditionalBlockList.add(vConditionalBlock);
    }

    public void addConditionalBlock(final int index, final ConditionalBlock vConditionalBlock)
            throws IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current size. With 2 entries, index 2 appends, index 0
        // puts the new block first and moves the others right, and index 3 throws.
        conditionalBlockList.add(index, vConditionalBlock);
    }

    /**
     * Method enumerateConditionalBlock.
     * 
     * @return Enumeration
     */
    @SuppressWarnings("unchecked")
    public Enumeration<? extends ConditionalBlock> enumerateConditionalBlock() {
        // Wraps an iterator over the live list, so changes to the list during enumeration can make
        // the next step fail with ConcurrentModificationException.
        return Collections.enumeration(conditionalBlockList);
    }

    /**
     * Returns the conditional block at the given index.
     * 
     * @return ConditionalBlock
     */
    public ConditionalBlock getConditionalBlock(final int index) throws IndexOutOfBoundsException {
        // The message shows the allowed span: index 5 on 3 entries reports [0..2], and an empty
        // list reports [0..-1].
        if (index < 0 || index >= conditionalBlockList.size()) {
            throw new IndexOutOfBoundsException("getConditionalBlock: Index value '" + index
                    + "' not in range [0.." + (conditionalBlockList.size() - 1) + "]");
        }

        return conditionalBlockList.get(index);
    }

    /**
     * Method getConditionalBlock.Returns the contents of the collection in an Array.
     * 
     * @return ConditionalBlock[]
     */
    public ConditionalBlock[] getConditionalBlock() {
        ConditionalBlock[] array = new ConditionalBlock[0];
        // toArray sizes a new array to match the list, so the caller gets a separate array that
        // holds the same block objects.
        return conditionalBlockList.toArray(array);
    }

    /**
     * Method getConditionalBlockCount.
     * 
     * @return int
     */
    public int getConditionalBlockCount() {
        return conditionalBlockList.size();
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
     * Method iterateConditionalBlock.
     * 
     * @return Iterator
     */
    @SuppressWarnings("unchecked")
    public Iterator<? extends ConditionalBlock> iterateConditionalBlock() {
        // The iterator's remove changes this list; any other change made mid-loop fails on the
        // next call.
        return conditionalBlockList.iterator();
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalBlock() {
        conditionalBlockList.clear();
    }

    public boolean removeConditionalBlock(final ConditionalBlock vConditionalBlock) {
        // Removes the first entry equal to the argument, as judged by equals, and returns false if
        // none matches.
        boolean removed = conditionalBlockList.remove(vConditionalBlock);
        return removed;
    }

    /**
     * Method removeConditionalBlockAt.
     * 
     * @param index
     * @return ConditionalBlock
     */
    public ConditionalBlock removeConditionalBlockAt(final int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException from ArrayList itself; entries
        // after the index move left by one.
        Object obj = conditionalBlockList.remove(index);
        return (ConditionalBlock) obj;
    }

    public void setConditionalBlock(final int index, final ConditionalBlock vConditionalBlock)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalBlockList.size()) {
            throw new IndexOutOfBoundsException("setConditionalBlock: Index value '" + index
                    + "' not in range [0.." + (conditionalBlockList.size() - 1) + "]");
        }

        conditionalBlockList.set(index, vConditionalBlock);
    }

    public void setConditionalBlock(final ConditionalBlock[] vConditionalBlockArray) {
        // -- copy array
        conditionalBlockList.clear();

        // The old entries are gone before the array is read, so a null array ends with an empty
        // list and a NullPointerException.
        for (int i = 0; i < vConditionalBlockArray.length; i++) {
            conditionalBlockList.add(vConditionalBlockArray[i]);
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

    public static ConditionalBlockCases unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalBlockCases) Unmarshaller.unmarshal(ConditionalBlockCases.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
