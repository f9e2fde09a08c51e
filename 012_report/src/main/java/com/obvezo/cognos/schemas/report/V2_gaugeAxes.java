/*
 * Keeps the gauge axes in one ordered ArrayList with indexed access, bulk replacement, removal, an
 * array copy, an iterator and an enumeration, along with Castor XML marshal and unmarshal. Every
 * accessor uses the same list, so entries keep insertion order unless an index says otherwise. The
 * list takes duplicates and nulls as they come.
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

public class V2_gaugeAxes implements Serializable {

    /**
     * Created empty here and never replaced, since the bulk setter clears it instead of assigning
     * a new list.
     */
    private java.util.List<com.obvezo.cognos.schemas.report.V2_gaugeAxis> _v2_gaugeAxis = new ArrayList<com.obvezo.cognos.schemas.report.V2_gaugeAxis>();

    public V2_gaugeAxes() {
        super();
    }

    public void addV2_gaugeAxis(V2_gaugeAxis vV2_gaugeAxis) throws IndexOutOfBoundsException {
        this._v2_gaugeAxis.add(vV2_gaugeAxis);
    }

    /**
     * Valid indexes run from 0 to the size inclusive: with two axes, index 2 appends and index 3
     * throws.
     */
    public void addV2_gaugeAxis(int index, V2_gaugeAxis vV2_gaugeAxis) throws IndexOutOfBoundsException {
        this._v2_gaugeAxis.add(index, vV2_gaugeAxis);
    }

    public Enumeration<? extends V2_gaugeAxis> enumerateV2_gaugeAxis() {
        return Collections.enumeration(this._v2_gaugeAxis);
    }

    public V2_gaugeAxis getV2_gaugeAxis(int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._v2_gaugeAxis.size()) {
            throw new IndexOutOfBoundsException("getV2_gaugeAxis: Index value '" + index + "' not in range [0.." + (this._v2_gaugeAxis.size() - 1)
                + "]");
        }

        return (V2_gaugeAxis) _v2_gaugeAxis.get(index);
    }

    /**
     * Returns a fresh array on each call, sized to the list at that moment; the axes in it are the
     * same objects the list holds.
     */
    public V2_gaugeAxis[] getV2_gaugeAxis() {
        int size = this._v2_gaugeAxis.size();
        V2_gaugeAxis[] mArray = new V2_gaugeAxis[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (V2_gaugeAxis) this._v2_gaugeAxis.get(index);
        }
        return mArray;
    }

    public int getV2_gaugeAxisCount() {
        return this._v2_gaugeAxis.size();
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
     * The iterator is fail-fast: changing the list through this class while it is in use makes its
     * next call throw ConcurrentModificationException.
     */
    public Iterator<? extends V2_gaugeAxis> iterateV2_gaugeAxis() {
        return this._v2_gaugeAxis.iterator();
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void removeAllV2_gaugeAxis() {
        this._v2_gaugeAxis.clear();
    }

    public boolean removeV2_gaugeAxis(V2_gaugeAxis vV2_gaugeAxis) {
        boolean removed = _v2_gaugeAxis.remove(vV2_gaugeAxis);
        return removed;
    }

    public V2_gaugeAxis removeV2_gaugeAxisAt(int index) {
        // No range check of its own; ArrayList throws IndexOutOfBoundsException for a bad index,
        // and on success later axes move down one place.
        Object obj = this._v2_gaugeAxis.remove(index);
        return (V2_gaugeAxis) obj;
    }

    public void setV2_gaugeAxis(int index, V2_gaugeAxis vV2_gaugeAxis) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._v2_gaugeAxis.size()) {
            throw new IndexOutOfBoundsException("setV2_gaugeAxis: Index value '" + index + "' not in range [0.." + (this._v2_gaugeAxis.size() - 1)
                + "]");
        }

        this._v2_gaugeAxis.set(index, vV2_gaugeAxis);
    }

    public void setV2_gaugeAxis(V2_gaugeAxis[] vArray) {
        // -- copy array
        _v2_gaugeAxis.clear();

        // The clear has already run, so a null array throws NullPointerException only after the
        // old axes are gone.
        for (int i = 0; i < vArray.length; i++) {
                this._v2_gaugeAxis.add(vArray[i]);
        }
    }

    public static V2_gaugeAxes unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_gaugeAxes) Unmarshaller.unmarshal(V2_gaugeAxes.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
