/*
 * Keeps an ordered list of ConditionalDataSource entries together with the name of the variable
 * that chooses among them. All list operations go straight to one ArrayList: the indexed get and
 * set first check that the index lies in 0..size-1 and throw IndexOutOfBoundsException with the
 * span in the message, while add at an index and remove at an index leave bounds checking to
 * ArrayList. XML reading and writing are delegated to Castor's static Unmarshaller and Marshaller,
 * and validate creates a new Castor Validator for each check.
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

public class ConditionalDataSources implements Serializable {
    /**
     * Initialised to an empty list, so callers never see null here and the count is 0 until
     * something is added.
     */
    private List<ConditionalDataSource> conditionalDataSourceList = new ArrayList<ConditionalDataSource>();
    private String refVariable;

    public void addConditionalDataSource(ConditionalDataSource vConditionalDataSource)
            throws IndexOutOfBoundsException {
        conditionalDataSourceList.add(vConditionalDataSource);
    }

    /**
     * Unlike the indexed setter, this accepts index equal to size and appends there; for a list of
     * 3, index 3 adds a fourth entry while index 4 makes ArrayList throw.
     */
    public void addConditionalDataSource(int index,
            ConditionalDataSource vConditionalDataSource)
            throws IndexOutOfBoundsException {
        conditionalDataSourceList.add(index, vConditionalDataSource);
    }

    public Enumeration<? extends ConditionalDataSource> enumerateConditionalDataSource() {
        return Collections.enumeration(conditionalDataSourceList);
    }

    public ConditionalDataSource getConditionalDataSource(int index)
            throws IndexOutOfBoundsException {
        // Valid indexes are 0 through size-1; for a list of 3, index 3 fails with the message
        // range [0..2], and an empty list gives [0..-1].
        if (index < 0 || index >= conditionalDataSourceList.size()) {
            throw new IndexOutOfBoundsException("getConditionalDataSource: Index value '" + index
                    + "' not in range [0.." + (conditionalDataSourceList.size() - 1) + "]");
        }

        return conditionalDataSourceList.get(index);
    }

    public ConditionalDataSource[] getConditionalDataSource() {
        ConditionalDataSource[] array = new ConditionalDataSource[0];
        // The zero-length array only fixes the element type; toArray returns a new array sized to
        // the list, so resizing or overwriting it leaves this object unchanged.
        return conditionalDataSourceList.toArray(array);
    }

    public int getConditionalDataSourceCount() {
        return conditionalDataSourceList.size();
    }

    public String getRefVariable() {
        return refVariable;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator<? extends ConditionalDataSource> iterateConditionalDataSource() {
        // Iterates the live list, so removing through the iterator changes this object and adding
        // entries mid-iteration causes ConcurrentModificationException on the next step.
        return conditionalDataSourceList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllConditionalDataSource() {
        conditionalDataSourceList.clear();
    }

    public boolean removeConditionalDataSource(ConditionalDataSource vConditionalDataSource) {
        // Removes only the first entry matching the argument under ConditionalDataSource's equals
        // and reports whether anything was removed.
        return conditionalDataSourceList.remove(vConditionalDataSource);
    }

    public ConditionalDataSource removeConditionalDataSourceAt(int index) {
        // Bounds are left to ArrayList, which throws IndexOutOfBoundsException for a bad index; on
        // success the following entries move down one place.
        Object obj = conditionalDataSourceList.remove(index);
        return (ConditionalDataSource) obj;
    }

    public void setConditionalDataSource(int index,
            ConditionalDataSource vConditionalDataSource)
            throws IndexOutOfBoundsException {
        // set can only replace an existing slot, so index equal to size is rejected here even
        // though the indexed add accepts it.
        if (index < 0 || index >= conditionalDataSourceList.size()) {
            throw new IndexOutOfBoundsException("setConditionalDataSource: Index value '" + index + "' not in range [0.." + (conditionalDataSourceList.size() - 1) + "]");
        }
        conditionalDataSourceList.set(index, vConditionalDataSource);
    }

    public void setConditionalDataSource(ConditionalDataSource[] vConditionalDataSourceArray) {
        // The list is emptied before copying, so the array fully replaces the old contents in
        // array order; a null array throws NullPointerException after the clear.
        conditionalDataSourceList.clear();
        for (int i = 0; i < vConditionalDataSourceArray.length; i++) {
            conditionalDataSourceList.add(vConditionalDataSourceArray[i]);
        }
    }

    public void setRefVariable(String refVariable) {
        this.refVariable = refVariable;
    }

    public static ConditionalDataSources unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalDataSources) Unmarshaller.unmarshal(ConditionalDataSources.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
