/*
 * Keeps an ordered, changeable list of V2_numericBaseline entries and maps it to and from XML with
 * Castor. unmarshal reads one from a Reader, marshal writes to a Writer or SAX ContentHandler, and
 * validate or isValid runs Castor's Validator. Adding, reading, replacing and removing by index or
 * by equality all go through one ArrayList. The array getter copies it, and the iterator and
 * enumeration expose it live.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_numericBaselines implements java.io.Serializable {
    /**
     * Set once in the constructor and never replaced, so it is never null; null and repeated
     * baselines are both accepted.
     */
    private java.util.List<V2_numericBaseline> _v2_numericBaselineList;

    public V2_numericBaselines() {
        super();
        _v2_numericBaselineList = new ArrayList<V2_numericBaseline>();
    }

    public void addV2_numericBaseline(V2_numericBaseline vV2_numericBaseline)
        throws java.lang.IndexOutOfBoundsException {
        _v2_numericBaselineList.add(vV2_numericBaseline);
    }

    /**
     * With baselines [a, b], inserting c at 1 gives [a, c, b]; index 2 appends, and index 3 makes
     * ArrayList throw IndexOutOfBoundsException.
     */
    public void addV2_numericBaseline(int index,
        V2_numericBaseline vV2_numericBaseline)
        throws java.lang.IndexOutOfBoundsException {
        _v2_numericBaselineList.add(index, vV2_numericBaseline);
    }

    public java.util.Enumeration<? extends V2_numericBaseline> enumerateV2_numericBaseline() {
        return Collections.enumeration(_v2_numericBaselineList);
    }

    public V2_numericBaseline getV2_numericBaseline(int index)
    throws java.lang.IndexOutOfBoundsException {
        // Bounds are checked before the get so the error names the range: with 2 baselines, index
        // 2 or -1 reports [0..1].
        if ((index < 0) || (index >= _v2_numericBaselineList.size())) {
            throw new IndexOutOfBoundsException(
                "getV2_numericBaseline: Index value '" + index +
                "' not in range [0.." + (_v2_numericBaselineList.size() - 1) +
                "]");
        }

        return (V2_numericBaseline) _v2_numericBaselineList.get(index);
    }

    /**
     * Builds a fresh array of the current size, so later list changes do not show in it and edits
     * to it do not reach the list.
     */
    public V2_numericBaseline[] getV2_numericBaseline() {
        int size = _v2_numericBaselineList.size();
        V2_numericBaseline[] mArray = new V2_numericBaseline[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (V2_numericBaseline) _v2_numericBaselineList.get(index);
        }

        return mArray;
    }

    public int getV2_numericBaselineCount() {
        return _v2_numericBaselineList.size();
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
     * Live iterator: Iterator.remove deletes from this list, and changing the list by other means
     * while iterating fails fast with ConcurrentModificationException.
     */
    public java.util.Iterator<? extends V2_numericBaseline> iterateV2_numericBaseline() {
        return _v2_numericBaselineList.iterator();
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

    public void removeAllV2_numericBaseline() {
        _v2_numericBaselineList.clear();
    }

    /**
     * Removes only the first entry that equals the argument and returns false when none matches;
     * any later duplicates stay.
     */
    public boolean removeV2_numericBaseline(
        V2_numericBaseline vV2_numericBaseline) {
        boolean removed = _v2_numericBaselineList.remove(vV2_numericBaseline);
        return removed;
    }

    /**
     * Has no explicit range check, so ArrayList raises its own IndexOutOfBoundsException; later
     * entries shift left by one.
     */
    public V2_numericBaseline removeV2_numericBaselineAt(int index) {
        java.lang.Object obj = _v2_numericBaselineList.remove(index);
        return (V2_numericBaseline) obj;
    }

    public void setV2_numericBaseline(int index,
        V2_numericBaseline vV2_numericBaseline)
        throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _v2_numericBaselineList.size())) {
            throw new IndexOutOfBoundsException(
                "setV2_numericBaseline: Index value '" + index +
                "' not in range [0.." + (_v2_numericBaselineList.size() - 1) +
                "]");
        }

        _v2_numericBaselineList.set(index, vV2_numericBaseline);
    }

    /**
     * Drops every current entry before copying the array in order.
     */
    public void setV2_numericBaseline(V2_numericBaseline[] vV2_numericBaselineArray) {
        _v2_numericBaselineList.clear();

        for (int i = 0; i < vV2_numericBaselineArray.length; i++) {
            _v2_numericBaselineList.add(vV2_numericBaselineArray[i]);
        }
    }

    public static V2_numericBaselines unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_numericBaselines) Unmarshaller.unmarshal(V2_numericBaselines.class,
            reader);
    }

    /**
     * Makes a new Validator on each call and runs it on this object; a failure comes back as
     * ValidationException.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
