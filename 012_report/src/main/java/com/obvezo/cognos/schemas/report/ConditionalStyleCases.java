/*
 * Groups an ordered list of ConditionalStyle entries under one referenced variable name, with a
 * single ArrayList that every accessor reads or changes directly. The index-based getter and
 * setter check the range themselves and throw IndexOutOfBoundsException naming the valid span,
 * while the add, remove-at and iterator methods rely on ArrayList's own behaviour. Instances move
 * to and from XML through Castor's static Marshaller and Unmarshaller, and validate builds a new
 * Castor Validator on each call.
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

public class ConditionalStyleCases implements Serializable {
    private String refVariable;
    /**
     * Starts as an empty list rather than null, so the count and array getters return 0 and an
     * empty array before anything is added.
     */
    private List<ConditionalStyle> conditionalStyleList = new ArrayList<ConditionalStyle>();

    public ConditionalStyleCases() {
        super();
    }

    public void addConditionalStyle(ConditionalStyle vConditionalStyle) throws IndexOutOfBoundsException {
        conditionalStyleList.add(vConditionalStyle);
    }

    /**
     * The index may equal the current size, which appends; with 2 entries, indexes 0, 1 and 2 are
     * accepted and anything else makes ArrayList throw.
     */
    public void addConditionalStyle(int index, ConditionalStyle vConditionalStyle) throws IndexOutOfBoundsException {
        conditionalStyleList.add(index, vConditionalStyle);
    }

    public Enumeration<? extends ConditionalStyle> enumerateConditionalStyle() {
        return Collections.enumeration(conditionalStyleList);
    }

    public ConditionalStyle getConditionalStyle(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalStyleList.size()) {
            // The upper bound shown is size minus one, so with 2 entries index 5 reports range
            // [0..1], and an empty list reports [0..-1].
            throw new IndexOutOfBoundsException("getConditionalStyle: Index value '" + index + "' not in range [0.." + (conditionalStyleList.size() - 1) + "]");
        }

        return (ConditionalStyle) conditionalStyleList.get(index);
    }

    public ConditionalStyle[] getConditionalStyle() {
        // Passing a zero-length array makes toArray allocate a new array of exactly the list's
        // size; the caller can change that array without touching the list, though the elements
        // are shared.
        ConditionalStyle[] array = new ConditionalStyle[0];
        return (ConditionalStyle[]) conditionalStyleList.toArray(array);
    }

    public int getConditionalStyleCount() {
        return conditionalStyleList.size();
    }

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

    public Iterator<? extends ConditionalStyle> iterateConditionalStyle() {
        // This is the list's own iterator, so its remove changes this object, and adding entries
        // while iterating makes the next step throw ConcurrentModificationException.
        return conditionalStyleList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalStyle() {
        conditionalStyleList.clear();
    }

    public boolean removeConditionalStyle(ConditionalStyle vConditionalStyle) {
        // ConditionalStyle does not override equals, so this removes the first slot holding that
        // exact instance and returns false when it is absent.
        return conditionalStyleList.remove(vConditionalStyle);
    }

    public ConditionalStyle removeConditionalStyleAt(int index) {
        // There is no range check here; ArrayList.remove throws for a bad index, and every later
        // entry shifts down by one.
        Object obj = conditionalStyleList.remove(index);
        return (ConditionalStyle) obj;
    }

    public void setConditionalStyle(int index, ConditionalStyle vConditionalStyle) throws IndexOutOfBoundsException {
        if (index < 0 || index >= conditionalStyleList.size()) {
            throw new IndexOutOfBoundsException("setConditionalStyle: Index value '" + index + "' not in range [0.." + (conditionalStyleList.size() - 1) + "]");
        }
        conditionalStyleList.set(index, vConditionalStyle);
    }

    public void setConditionalStyle(ConditionalStyle[] vConditionalStyleArray) {
        // Clearing first makes the array replace the contents rather than append; a null array
        // throws NullPointerException only after the list has already been emptied.
        conditionalStyleList.clear();
        for (int i = 0; i < vConditionalStyleArray.length; i++) {
            conditionalStyleList.add(vConditionalStyleArray[i]);
        }
    }

    public void setRefVariable(String refVariable) {
        this.refVariable = refVariable;
    }

    public static ConditionalStyleCases unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (ConditionalStyleCases) Unmarshaller.unmarshal(ConditionalStyleCases.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
