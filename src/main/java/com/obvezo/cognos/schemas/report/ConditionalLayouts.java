/*
 * Collects an ordered list of ConditionalLayout alternatives under the name of the variable that
 * chooses among them. One ArrayList backs every operation: indexed get and set validate the index
 * themselves and throw IndexOutOfBoundsException with the allowed span, while add at an index,
 * remove at an index and the iterators rely on ArrayList's behaviour. XML conversion goes through
 * Castor's static Marshaller and Unmarshaller, and validate builds a fresh Castor Validator on
 * each call.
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
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class ConditionalLayouts implements Serializable {
    private String refVariable;
    /**
     * Initialised empty, so getConditionalLayoutCount returns 0 and getConditionalLayout() an
     * empty array before anything is added.
     */
    private List<ConditionalLayout> conditionalLayoutList = new ArrayList<ConditionalLayout>();

    public ConditionalLayouts() {
        super();
    }

    public void addConditionalLayout(ConditionalLayout vConditionalLayout)
            throws IndexOutOfBoundsException {
        conditionalLayoutList.add(vConditionalLayout);
    }

    /**
     * Accepts indexes 0 to size inclusive; with 3 layouts index 3 appends at the end, while index
     * 4 or a negative index makes ArrayList throw.
     */
    public void addConditionalLayout(int index, ConditionalLayout vConditionalLayout)
            throws IndexOutOfBoundsException {
        conditionalLayoutList.add(index, vConditionalLayout);
    }

    public Enumeration<? extends ConditionalLayout> enumerateConditionalLayout() {
        return Collections.enumeration(conditionalLayoutList);
    }

    public ConditionalLayout getConditionalLayout(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalLayoutList.size()) {
            // Valid indexes are 0 to size-1, so index 3 on a list of 3 reports [0..2], and any
            // index on an empty list reports [0..-1].
            throw new IndexOutOfBoundsException("getConditionalLayout: Index value '" + index + "' not in range [0.." + (conditionalLayoutList.size() - 1) + "]");
        }

        return conditionalLayoutList.get(index);
    }

    public ConditionalLayout[] getConditionalLayout() {
        ConditionalLayout[] array = new ConditionalLayout[0];
        // The zero-length array sets the element type; toArray then returns a new array of exactly
        // the list's size, independent of the list though sharing its entries.
        return conditionalLayoutList.toArray(array);
    }

    public int getConditionalLayoutCount() {
        return conditionalLayoutList.size();
    }

    public java.lang.String getRefVariable() {
        return this.refVariable;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator<? extends ConditionalLayout> iterateConditionalLayout() {
        // Gives the backing list's iterator, so iterator removal changes this object and adding
        // during iteration triggers ConcurrentModificationException.
        return conditionalLayoutList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalLayout() {
        conditionalLayoutList.clear();
    }

    public boolean removeConditionalLayout(ConditionalLayout vConditionalLayout) {
        // Removes the first entry equal to the argument under ConditionalLayout's equals,
        // returning false when nothing matches.
        return conditionalLayoutList.remove(vConditionalLayout);
    }

    public ConditionalLayout removeConditionalLayoutAt(int index) {
        // Bounds are enforced by ArrayList, which throws IndexOutOfBoundsException; on success
        // later layouts move down one index.
        Object obj = conditionalLayoutList.remove(index);
        return (ConditionalLayout) obj;
    }

    public void setConditionalLayout(int index, ConditionalLayout vConditionalLayout)
            throws IndexOutOfBoundsException {
        // Replacement needs an existing slot, so index equal to size fails here although the
        // indexed add allows it.
        if (index < 0 || index >= conditionalLayoutList.size()) {
            throw new IndexOutOfBoundsException("setConditionalLayout: Index value '" + index + "' not in range [0.." + (conditionalLayoutList.size() - 1) + "]");
        }
        conditionalLayoutList.set(index, vConditionalLayout);
    }

    public void setConditionalLayout(ConditionalLayout[] vConditionalLayoutArray) {
        // The clear makes the array a full replacement kept in array order; a null array throws
        // NullPointerException once the list is already empty.
        conditionalLayoutList.clear();
        for (int i = 0; i < vConditionalLayoutArray.length; i++) {
            conditionalLayoutList.add(vConditionalLayoutArray[i]);
        }
    }

    public void setRefVariable(java.lang.String refVariable) {
        this.refVariable = refVariable;
    }

    public static ConditionalLayouts unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalLayouts) Unmarshaller.unmarshal(ConditionalLayouts.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
