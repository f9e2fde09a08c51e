/*
 * Holds an ordered list of V2_marker objects and converts the list to and from XML through Castor.
 * The list is created empty in the constructor and never replaced, so every accessor works on the
 * same ArrayList. Index-based getters and setters check the range themselves, while the add and
 * remove methods rely on the ArrayList checks.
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

public class V2_markers implements Serializable {

    /**
     * Never null after construction, and duplicates and null entries are both accepted.
     */
    private java.util.List<V2_marker> v2_markerList;

    public V2_markers() {
        super();
        this.v2_markerList = new ArrayList<V2_marker>();
    }

    public void addV2_marker(V2_marker vV2_marker) throws IndexOutOfBoundsException {
        this.v2_markerList.add(vV2_marker);
    }

    /**
     * Inserts before the given position and shifts later markers one step right; an index above
     * the current size makes ArrayList throw.
     */
    public void addV2_marker(int index, V2_marker vV2_marker) throws IndexOutOfBoundsException {
        this.v2_markerList.add(index, vV2_marker);
    }

    /**
     * Returns a live view over the list, not a copy, so changing the list while enumerating can
     * make ArrayList fail.
     */
    public Enumeration<? extends V2_marker> enumerateV2_marker() {
        return Collections.enumeration(this.v2_markerList);
    }

    /**
     * With an empty list the message reads "not in range [0..-1]", because the upper bound is size
     * minus one.
     */
    public V2_marker getV2_marker(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index >= this.v2_markerList.size()) {
            throw new IndexOutOfBoundsException("getV2_marker: Index value '" + index + "' not in range [0.." + (this.v2_markerList.size() - 1) + "]");
        }
        return v2_markerList.get(index);
    }

    /**
     * Passing a zero-length array makes toArray allocate a new array of the right size, so changes
     * to the result do not reach the list.
     */
    public V2_marker[] getV2_marker() {
        V2_marker array[] = new V2_marker[0];
        return this.v2_markerList.toArray(array);
    }

    public int getV2_markerCount() {
        return this.v2_markerList.size();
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
     * This iterator's remove deletes from the backing list.
     */
    public Iterator<? extends V2_marker> iterateV2_marker() {
        return v2_markerList.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllV2_marker() {
        this.v2_markerList.clear();
    }

    /**
     * V2_marker does not override equals, so this matches by identity and removes only the first
     * occurrence of that same object.
     */
    public boolean removeV2_marker(V2_marker vV2_marker) {
        return this.v2_markerList.remove(vV2_marker);
    }

    /**
     * Unlike getV2_marker(int), this has no explicit range check; ArrayList throws
     * IndexOutOfBoundsException for a bad index.
     */
    public V2_marker removeV2_markerAt(int index) {
        V2_marker obj = this.v2_markerList.remove(index);
        return obj;
    }

    public void setV2_marker(int index, V2_marker vV2_marker) throws IndexOutOfBoundsException {
        if (index < 0 || index >= this.v2_markerList.size()) {
            throw new IndexOutOfBoundsException("setV2_marker: Index value '" + index + "' not in range [0.." + (this.v2_markerList.size() - 1) + "]");
        }
        this.v2_markerList.set(index, vV2_marker);
    }

    /**
     * Replaces the whole contents: the list is cleared first, then the array elements are copied
     * in order.
     */
    public void setV2_marker(V2_marker[] vV2_markerArray) {
        v2_markerList.clear();
        for (int i = 0; i < vV2_markerArray.length; i++) {
            this.v2_markerList.add(vV2_markerArray[i]);
        }
    }

    public static V2_markers unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_markers) Unmarshaller.unmarshal(V2_markers.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
