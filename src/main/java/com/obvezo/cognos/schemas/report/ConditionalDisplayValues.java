/*
 * Holds an ordered list of ConditionalDisplayValue entries, with no variable name of its own,
 * since each entry carries its own refVariableValue. Every accessor works directly on one
 * ArrayList: indexed get and set check the range themselves and throw IndexOutOfBoundsException
 * with the valid span, whereas add at an index and remove at an index let ArrayList enforce
 * bounds. Castor's static Marshaller and Unmarshaller handle conversion to and from XML, and
 * isValid turns validate's ValidationException into a false result.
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

public class ConditionalDisplayValues implements Serializable {
    /**
     * Never null, since it starts empty; getConditionalDisplayValueCount returns 0 and the array
     * getter an empty array until entries are added.
     */
    private List<ConditionalDisplayValue> conditionalDisplayValueList = new ArrayList<ConditionalDisplayValue>();

    public void addConditionalDisplayValue(ConditionalDisplayValue vConditionalDisplayValue)
            throws IndexOutOfBoundsException {
        conditionalDisplayValueList.add(vConditionalDisplayValue);
    }

    /**
     * Index may run from 0 up to the current size inclusive; with 4 entries index 4 appends and
     * index 5 makes ArrayList throw.
     */
    public void addConditionalDisplayValue(int index,
            ConditionalDisplayValue vConditionalDisplayValue)
            throws IndexOutOfBoundsException {
        conditionalDisplayValueList.add(index, vConditionalDisplayValue);
    }

    public Enumeration<? extends ConditionalDisplayValue> enumerateConditionalDisplayValue() {
        return Collections.enumeration(conditionalDisplayValueList);
    }

    public ConditionalDisplayValue getConditionalDisplayValue(int index)
            throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalDisplayValueList.size()) {
            // The message's upper bound is size minus one, so 4 entries and index 7 report [0..3],
            // while an empty list reports [0..-1].
            throw new IndexOutOfBoundsException("getConditionalDisplayValue: Index value '" + index + "' not in range [0.." + (conditionalDisplayValueList.size() - 1) + "]");
        }

        return conditionalDisplayValueList.get(index);
    }

    public ConditionalDisplayValue[] getConditionalDisplayValue() {
        ConditionalDisplayValue[] array = new ConditionalDisplayValue[0];
        // toArray with a zero-length array allocates a new array of the list's size, so changing
        // the returned array does not affect the list; the entries themselves are shared.
        return conditionalDisplayValueList.toArray(array);
    }

    public int getConditionalDisplayValueCount() {
        return conditionalDisplayValueList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator<? extends ConditionalDisplayValue> iterateConditionalDisplayValue() {
        // Returns the list's own iterator, so iterator removal edits this object and concurrent
        // adds cause ConcurrentModificationException.
        return conditionalDisplayValueList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalDisplayValue() {
        conditionalDisplayValueList.clear();
    }

    public boolean removeConditionalDisplayValue(ConditionalDisplayValue vConditionalDisplayValue) {
        // ConditionalDisplayValue does not override equals, so this matches by identity and
        // removes only the first slot holding that exact instance, returning false if none does.
        return conditionalDisplayValueList.remove(vConditionalDisplayValue);
    }

    public ConditionalDisplayValue removeConditionalDisplayValueAt(int index) {
        // No check precedes the remove: ArrayList throws IndexOutOfBoundsException itself, and
        // later entries each shift one index lower.
        Object obj = conditionalDisplayValueList.remove(index);
        return (ConditionalDisplayValue) obj;
    }

    public void setConditionalDisplayValue(int index,
            ConditionalDisplayValue vConditionalDisplayValue)
            throws IndexOutOfBoundsException {
        // Only existing slots can be replaced, so index equal to size is rejected here, unlike in
        // the indexed add.
        if (index < 0 || index >= conditionalDisplayValueList.size()) {
            throw new IndexOutOfBoundsException("setConditionalDisplayValue: Index value '" + index + "' not in range [0.." + (conditionalDisplayValueList.size() - 1) + "]");
        }
        conditionalDisplayValueList.set(index, vConditionalDisplayValue);
    }

    public void setConditionalDisplayValue(ConditionalDisplayValue[] vConditionalDisplayValueArray) {
        // Clearing first means the array replaces the list entirely; a null array throws
        // NullPointerException with the list already empty.
        conditionalDisplayValueList.clear();
        for (int i = 0; i < vConditionalDisplayValueArray.length; i++) {
            conditionalDisplayValueList.add(vConditionalDisplayValueArray[i]);
        }
    }

    public static ConditionalDisplayValues unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalDisplayValues) Unmarshaller.unmarshal(ConditionalDisplayValues.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
