/*
 * Ties a referenced variable name to an ordered list of RenderFor entries. Every accessor works on
 * one ArrayList: the indexed get and set check the index against 0..size-1 and throw
 * IndexOutOfBoundsException with the span, while add at an index and remove at an index rely on
 * ArrayList's own checks. XML reading and writing are delegated to Castor's static Unmarshaller
 * and Marshaller, and isValid turns validate's ValidationException into false.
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

public class ConditionalRender implements Serializable {
    private String refVariable;
    /**
     * Starts empty, so getRenderForCount returns 0 and getRenderFor() an empty array until entries
     * are added.
     */
    private List<RenderFor> renderForList = new ArrayList<RenderFor>();

    public void addRenderFor(RenderFor vRenderFor) throws IndexOutOfBoundsException {
        renderForList.add(vRenderFor);
    }

    /**
     * Index may equal the size, which appends; with 2 entries, 0 through 2 are accepted and 3
     * makes ArrayList throw.
     */
    public void addRenderFor(int index, RenderFor vRenderFor) throws IndexOutOfBoundsException {
        renderForList.add(index, vRenderFor);
    }

    public Enumeration<? extends RenderFor> enumerateRenderFor() {
        return Collections.enumeration(renderForList);
    }

    public String getRefVariable() {
        return refVariable;
    }

    public RenderFor getRenderFor(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index >= renderForList.size()) {
            // For 2 entries index 2 reports range [0..1]; for an empty list every index fails with
            // [0..-1].
            throw new IndexOutOfBoundsException("getRenderFor: Index value '" + index + "' not in range [0.." + (renderForList.size() - 1) + "]");
        }

        return renderForList.get(index);
    }

    public RenderFor[] getRenderFor() {
        RenderFor[] array = new RenderFor[0];
        // toArray allocates a new array sized to the list, so the caller may alter it without
        // changing this object.
        return renderForList.toArray(array);
    }

    public int getRenderForCount() {
        return renderForList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator<? extends RenderFor> iterateRenderFor() {
        // Returns the live list iterator, so removal through it edits this object and concurrent
        // adds cause ConcurrentModificationException.
        return renderForList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllRenderFor() {
        renderForList.clear();
    }

    public boolean removeRenderFor(RenderFor vRenderFor) {
        // Removes only the first entry equal to the argument under RenderFor's equals and reports
        // whether one was found.
        return renderForList.remove(vRenderFor);
    }

    public RenderFor removeRenderForAt(int index) {
        // ArrayList enforces bounds and throws for a bad index; later entries shift down by one.
        Object obj = renderForList.remove(index);
        return (RenderFor) obj;
    }

    public void setRefVariable(String refVariable) {
        this.refVariable = refVariable;
    }

    public void setRenderFor(int index, RenderFor vRenderFor) throws IndexOutOfBoundsException {
        if (index < 0 || index >= renderForList.size()) {
            throw new IndexOutOfBoundsException("setRenderFor: Index value '" + index + "' not in range [0.." + (renderForList.size() - 1) + "]");
        }
        renderForList.set(index, vRenderFor);
    }

    public void setRenderFor(RenderFor[] vRenderForArray) {
        // Clearing first makes the array a full replacement; a null array throws
        // NullPointerException after the list is emptied.
        renderForList.clear();
        for (int i = 0; i < vRenderForArray.length; i++) {
            renderForList.add(vRenderForArray[i]);
        }
    }

    public static ConditionalRender unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalRender) Unmarshaller.unmarshal(ConditionalRender.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
