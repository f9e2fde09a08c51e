/*
 * Keeps an ordered, growable list of exploded-slice entries in one ArrayList. It offers indexed
 * get, set, add and remove, an array copy, an iterator and an enumeration, plus Castor XML reading
 * and writing. Order is insertion order unless an index is given, and duplicates and null entries
 * are accepted as is.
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

public class V2_explodedSlices implements Serializable {

    /**
     * Starts empty rather than null, so the count is 0 and the array getter returns an empty array
     * before anything is added.
     */
    private java.util.List<com.obvezo.cognos.schemas.report.V2_explodedSlice> _v2_explodedSlice = new ArrayList<com.obvezo.cognos.schemas.report.V2_explodedSlice>();

    public V2_explodedSlices() {
        super();
    }

    public void addV2_explodedSlice(V2_explodedSlice vV2_explodedSlice) throws IndexOutOfBoundsException {
        this._v2_explodedSlice.add(vV2_explodedSlice);
    }

    /**
     * ArrayList accepts an index from 0 up to the current size, so an index equal to the size
     * appends. Any other index throws IndexOutOfBoundsException; on success, later entries shift
     * right.
     */
    public void addV2_explodedSlice(int index, V2_explodedSlice vV2_explodedSlice) throws IndexOutOfBoundsException {
        this._v2_explodedSlice.add(index, vV2_explodedSlice);
    }

    /**
     * Collections.enumeration walks the live list through its iterator, so changing the list
     * mid-walk throws ConcurrentModificationException, as the iterator below does.
     */
    public Enumeration<? extends V2_explodedSlice> enumerateV2_explodedSlice() {
        return Collections.enumeration(this._v2_explodedSlice);
    }

    public V2_explodedSlice getV2_explodedSlice(int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._v2_explodedSlice.size()) {
            // The message shows the valid range: with three entries, index 3 reports "[0..2]", and
            // an empty list reports "[0..-1]".
            throw new IndexOutOfBoundsException("getV2_explodedSlice: Index value '" + index + "' not in range [0.." + (this._v2_explodedSlice.size() - 1)
                + "]");
        }

        return (V2_explodedSlice) _v2_explodedSlice.get(index);
    }

    /**
     * Copies references into a new array of the current size, so changing the array leaves the
     * list alone, but the slice objects are shared.
     */
    public V2_explodedSlice[] getV2_explodedSlice() {
        int size = this._v2_explodedSlice.size();
        V2_explodedSlice[] mArray = new V2_explodedSlice[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (V2_explodedSlice) this._v2_explodedSlice.get(index);
        }
        return mArray;
    }

    public int getV2_explodedSliceCount() {
        return this._v2_explodedSlice.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }

        return true;
    }

    public Iterator<? extends V2_explodedSlice> iterateV2_explodedSlice() {
        return this._v2_explodedSlice.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void removeAllV2_explodedSlice() {
        this._v2_explodedSlice.clear();
    }

    public boolean removeV2_explodedSlice(V2_explodedSlice vV2_explodedSlice) {
        // Removes only the first entry equal to the argument, compared with equals, and reports
        // whether one was found.
        boolean removed = _v2_explodedSlice.remove(vV2_explodedSlice);
        return removed;
    }

    public V2_explodedSlice removeV2_explodedSliceAt(int index) {
        // No range check of its own; ArrayList throws IndexOutOfBoundsException for a bad index
        // and shifts later entries left on success.
        Object obj = this._v2_explodedSlice.remove(index);
        return (V2_explodedSlice) obj;
    }

    public void setV2_explodedSlice(int index, V2_explodedSlice vV2_explodedSlice) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._v2_explodedSlice.size()) {
            throw new IndexOutOfBoundsException("setV2_explodedSlice: Index value '" + index + "' not in range [0.." + (this._v2_explodedSlice.size() - 1)
                + "]");
        }

        this._v2_explodedSlice.set(index, vV2_explodedSlice);
    }

    public void setV2_explodedSlice(V2_explodedSlice[] vArray) {
        // -- copy array
        _v2_explodedSlice.clear();

        // The list was cleared before the array is read, so a null array throws
        // NullPointerException and leaves the list empty; null entries in the array are copied in.
        for (int i = 0; i < vArray.length; i++) {
                this._v2_explodedSlice.add(vArray[i]);
        }
    }

    public static V2_explodedSlices unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_explodedSlices) Unmarshaller.unmarshal(V2_explodedSlices.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
