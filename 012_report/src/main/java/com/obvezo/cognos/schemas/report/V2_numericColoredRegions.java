/*
 * Keeps an ordered list of V2_numericColoredRegion entries and maps it to and from XML with
 * Castor. unmarshal builds an instance from a Reader, marshal writes to a Writer or SAX
 * ContentHandler, and validate or isValid runs Castor's Validator. Every add, get, set and remove
 * works on one ArrayList by position or by equality. getV2_numericColoredRegion() hands out a
 * copy, and the iterator and enumeration expose the live list.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_numericColoredRegions implements java.io.Serializable {
    /**
     * Created empty by the constructor and never reassigned, so callers never see it null; nothing
     * stops null or repeated regions from being added.
     */
    private java.util.List<V2_numericColoredRegion> _v2_numericColoredRegionList;

    public V2_numericColoredRegions() {
        super();
        _v2_numericColoredRegionList = new ArrayList<V2_numericColoredRegion>();
    }

    public void addV2_numericColoredRegion(
        V2_numericColoredRegion vV2_numericColoredRegion)
        throws java.lang.IndexOutOfBoundsException {
        _v2_numericColoredRegionList.add(vV2_numericColoredRegion);
    }

    /**
     * Inserting at an index shifts the region there and all later ones right: [a, b] with c at 0
     * becomes [c, a, b]; an index above the size makes ArrayList throw IndexOutOfBoundsException.
     */
    public void addV2_numericColoredRegion(int index,
        V2_numericColoredRegion vV2_numericColoredRegion)
        throws java.lang.IndexOutOfBoundsException {
        _v2_numericColoredRegionList.add(index, vV2_numericColoredRegion);
    }

    /**
     * Wraps the live list's iterator and offers no removal; changing the list during enumeration
     * fails fast on the next element.
     */
    public java.util.Enumeration<? extends V2_numericColoredRegion> enumerateV2_numericColoredRegion() {
        return Collections.enumeration(_v2_numericColoredRegionList);
    }

    public V2_numericColoredRegion getV2_numericColoredRegion(int index)
    throws java.lang.IndexOutOfBoundsException {
        // Range is checked by hand so the message lists valid indexes: with 4 regions, index 4
        // reports [0..3].
        if ((index < 0) ||
                (index >= _v2_numericColoredRegionList.size())) {
            throw new IndexOutOfBoundsException(
                "getV2_numericColoredRegion: Index value '" + index +
                "' not in range [0.." +
                (_v2_numericColoredRegionList.size() - 1) + "]");
        }

        return (V2_numericColoredRegion) _v2_numericColoredRegionList.get(index);
    }

    /**
     * Returns a new array filled in list order, not tied to the list afterwards.
     */
    public V2_numericColoredRegion[] getV2_numericColoredRegion() {
        int size = _v2_numericColoredRegionList.size();
        V2_numericColoredRegion[] mArray = new V2_numericColoredRegion[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (V2_numericColoredRegion) _v2_numericColoredRegionList.get(index);
        }

        return mArray;
    }

    public int getV2_numericColoredRegionCount() {
        return _v2_numericColoredRegionList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }

        return true;
    }

    public java.util.Iterator<? extends V2_numericColoredRegion> iterateV2_numericColoredRegion() {
        return _v2_numericColoredRegionList.iterator();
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

    public void removeAllV2_numericColoredRegion() {
        _v2_numericColoredRegionList.clear();
    }

    /**
     * Matches by equals and removes only the first hit; returns false and leaves the list
     * unchanged when no region matches.
     */
    public boolean removeV2_numericColoredRegion(
        V2_numericColoredRegion vV2_numericColoredRegion) {
        boolean removed = _v2_numericColoredRegionList.remove(vV2_numericColoredRegion);
        return removed;
    }

    /**
     * No hand-written range check here, so a bad index surfaces as ArrayList's own
     * IndexOutOfBoundsException; later regions shift left by one.
     */
    public V2_numericColoredRegion removeV2_numericColoredRegionAt(int index) {
        java.lang.Object obj = _v2_numericColoredRegionList.remove(index);
        return (V2_numericColoredRegion) obj;
    }

    public void setV2_numericColoredRegion(int index,
        V2_numericColoredRegion vV2_numericColoredRegion)
        throws java.lang.IndexOutOfBoundsException {
        // Same bounds rule as the getter: only indexes 0 to size minus one can be replaced, so set
        // cannot grow the list.
        if ((index < 0) ||
                (index >= _v2_numericColoredRegionList.size())) {
            throw new IndexOutOfBoundsException(
                "setV2_numericColoredRegion: Index value '" + index +
                "' not in range [0.." +
                (_v2_numericColoredRegionList.size() - 1) + "]");
        }

        _v2_numericColoredRegionList.set(index, vV2_numericColoredRegion);
    }

    /**
     * Empties the list before copying, so the result holds exactly the array's regions in order; a
     * null array throws NullPointerException after the clear and leaves the list empty.
     */
    public void setV2_numericColoredRegion(V2_numericColoredRegion[] vV2_numericColoredRegionArray) {
        _v2_numericColoredRegionList.clear();

        for (int i = 0; i < vV2_numericColoredRegionArray.length; i++) {
            _v2_numericColoredRegionList.add(vV2_numericColoredRegionArray[i]);
        }
    }

    public static V2_numericColoredRegions unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_numericColoredRegions) Unmarshaller.unmarshal(V2_numericColoredRegions.class,
            reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
