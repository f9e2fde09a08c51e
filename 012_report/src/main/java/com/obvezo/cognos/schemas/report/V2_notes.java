/*
 * Holds an ordered, changeable list of V2_note objects and maps it to and from XML with Castor.
 * unmarshal builds an instance from a Reader, marshal writes it to a Writer or a SAX
 * ContentHandler, and validate or isValid checks it with Castor's Validator. Every accessor works
 * on the same backing ArrayList, by position or by equality. The array view is a copy, while the
 * iterator and the enumeration read the live list.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_notes implements java.io.Serializable {
    /**
     * Created empty in the constructor and never reassigned, so it is never null; nothing here
     * rejects null or duplicate notes.
     */
    private java.util.List<V2_note> _v2_noteList;

    public V2_notes() {
        super();
        _v2_noteList = new ArrayList<V2_note>();
    }

    public void addV2_note(V2_note vV2_note) throws java.lang.IndexOutOfBoundsException {
        _v2_noteList.add(vV2_note);
    }

    /**
     * ArrayList throws IndexOutOfBoundsException for an index below 0 or above the size, so an
     * index equal to the size appends; later notes shift right by one.
     */
    public void addV2_note(int index, V2_note vV2_note) throws java.lang.IndexOutOfBoundsException {
        _v2_noteList.add(index, vV2_note);
    }

    public java.util.Enumeration<? extends V2_note> enumerateV2_note() {
        return Collections.enumeration(_v2_noteList);
    }

    public V2_note getV2_note(int index)
    throws java.lang.IndexOutOfBoundsException {
        // Checked explicitly so the message shows the valid range: with 3 notes, index 3 reports
        // [0..2]; on an empty list every index fails and the range reads [0..-1].
        if ((index < 0) || (index >= _v2_noteList.size())) {
            throw new IndexOutOfBoundsException("getV2_note: Index value '" + 
                    index + "' not in range [0.." + (_v2_noteList.size() - 1) + 
                    "]");
        }

        return (V2_note) _v2_noteList.get(index);
    }

    /**
     * Returns a new array, so writing into it does not change the list.
     */
    public V2_note[] getV2_note() {
        int size = _v2_noteList.size();
        V2_note[] mArray = new V2_note[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (V2_note) _v2_noteList.get(index);
        }

        return mArray;
    }

    public int getV2_noteCount() {
        return _v2_noteList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }

        return true;
    }

    /**
     * Gives the live ArrayList iterator, so adding or removing through other methods while
     * iterating makes the next step throw ConcurrentModificationException.
     */
    public java.util.Iterator<? extends V2_note> iterateV2_note() {
        return _v2_noteList.iterator();
    }

    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllV2_note() {
        _v2_noteList.clear();
    }

    public boolean removeV2_note(V2_note vV2_note) {
        boolean removed = _v2_noteList.remove(vV2_note);
        return removed;
    }

    public V2_note removeV2_noteAt(int index) {
        java.lang.Object obj = _v2_noteList.remove(index);
        return (V2_note) obj;
    }

    public void setV2_note(int index, V2_note vV2_note)
        throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _v2_noteList.size())) {
            throw new IndexOutOfBoundsException("setV2_note: Index value '" + 
                    index + "' not in range [0.." + (_v2_noteList.size() - 1) + 
                    "]");
        }

        _v2_noteList.set(index, vV2_note);
    }

    /**
     * Clears first and then copies the array in order, so it replaces the whole content; a null
     * array throws NullPointerException after the clear and leaves the list empty.
     */
    public void setV2_note(V2_note[] vV2_noteArray) {
        _v2_noteList.clear();

        for (int i = 0; i < vV2_noteArray.length; i++) {
            _v2_noteList.add(vV2_noteArray[i]);
        }
    }

    public static V2_notes unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_notes) Unmarshaller.unmarshal(V2_notes.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
