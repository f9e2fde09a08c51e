package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * An ordered list of ThreeDScatterBaseline entries; insertion order is kept, and duplicates and
 * nulls are accepted without a check.
 */
@SuppressWarnings("serial")
public class ThreeDScatterBaselines implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The baselines.
     */
    private java.util.List<com.obvezo.cognos.schemas.report.ThreeDScatterBaseline> threeDScatterBaselineList = new ArrayList<com.obvezo.cognos.schemas.report.ThreeDScatterBaseline>();


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDScatterBaselines() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vThreeDScatterBaseline
     */
    public void addThreeDScatterBaseline(
            final com.obvezo.cognos.schemas.report.ThreeDScatterBaseline vThreeDScatterBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; this form cannot throw the declared IndexOutOfBoundsException.
        threeDScatterBaselineList.add(vThreeDScatterBaseline);
    }

    /**
     * 
     * 
     * @param index
     * @param vThreeDScatterBaseline
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addThreeDScatterBaseline(
            final int index,
            final com.obvezo.cognos.schemas.report.ThreeDScatterBaseline vThreeDScatterBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Index may run from 0 to size inclusive; equal to size appends and later elements shift
        // up.
        threeDScatterBaselineList.add(index, vThreeDScatterBaseline);
    }

    /**
     * Method enumerateThreeDScatterBaseline.
     * 
     * @return an Enumeration over all
     * com.obvezo.cognos.schemas.report.ThreeDScatterBaseline
     * elements
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.ThreeDScatterBaseline> enumerateThreeDScatterBaseline() {
        // Enumerates the live list; changes made during enumeration are not isolated.
        return java.util.Collections.enumeration(threeDScatterBaselineList);
    }

    /**
     * Method getThreeDScatterBaseline.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.obvezo.cognos.schemas.report.ThreeDScatterBaseline at
     * the given index
     */
    public com.obvezo.cognos.schemas.report.ThreeDScatterBaseline getThreeDScatterBaseline(final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= threeDScatterBaselineList.size()) {
            // On an empty list the message reads "[0..-1]".
            throw new IndexOutOfBoundsException("getThreeDScatterBaseline: Index value '" + index + "' not in range [0.." + (threeDScatterBaselineList.size() - 1) + "]");
        }

        return threeDScatterBaselineList.get(index);
    }

    /**
     * Method getThreeDScatterBaseline.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.obvezo.cognos.schemas.report.ThreeDScatterBaseline[] getThreeDScatterBaseline() {
        com.obvezo.cognos.schemas.report.ThreeDScatterBaseline[] array = new com.obvezo.cognos.schemas.report.ThreeDScatterBaseline[0];
        // Returns a new array holding the same element references in list order.
        return this.threeDScatterBaselineList.toArray(array);
    }

    /**
     * Method getThreeDScatterBaselineCount.
     * 
     * @return the size of this collection
     */
    public int getThreeDScatterBaselineCount() {
        return this.threeDScatterBaselineList.size();
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException, including from nested baselines, turns into false.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateThreeDScatterBaseline.
     * 
     * @return an Iterator over all
     * com.obvezo.cognos.schemas.report.ThreeDScatterBaseline
     * elements
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.ThreeDScatterBaseline> iterateThreeDScatterBaseline() {
        // The iterator's remove changes this collection directly.
        return threeDScatterBaselineList.iterator();
    }

    /**
     * 
     * 
     * @param out
     * @exception org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @exception java.io.IOException if an IOException occurs during
     * marshaling
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @exception org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Clears in place; open iterators fail on their next step.
     */
    public void removeAllThreeDScatterBaseline() {
        this.threeDScatterBaselineList.clear();
    }

    /**
     * 
     * 
     * @param vThreeDScatterBaseline
     * @return true if the object was removed from the collection.
     */
    public boolean removeThreeDScatterBaseline(final com.obvezo.cognos.schemas.report.ThreeDScatterBaseline vThreeDScatterBaseline) {
        // Removes only the first equal element; returns false when none matched.
        boolean removed = threeDScatterBaselineList.remove(vThreeDScatterBaseline);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.obvezo.cognos.schemas.report.ThreeDScatterBaseline removeThreeDScatterBaselineAt(final int index) {
        // No explicit bounds check here; an invalid index gets the list's own exception and
        // message.
        java.lang.Object obj = this.threeDScatterBaselineList.remove(index);
        return (com.obvezo.cognos.schemas.report.ThreeDScatterBaseline) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vThreeDScatterBaseline
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setThreeDScatterBaseline(
            final int index,
            final com.obvezo.cognos.schemas.report.ThreeDScatterBaseline vThreeDScatterBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= threeDScatterBaselineList.size()) {
            // Only existing slots may be replaced; on an empty list every index is rejected.
            throw new IndexOutOfBoundsException("setThreeDScatterBaseline: Index value '" + index + "' not in range [0.." + (threeDScatterBaselineList.size() - 1) + "]");
        }

        threeDScatterBaselineList.set(index, vThreeDScatterBaseline);
    }

    /**
     * 
     * 
     * @param vThreeDScatterBaselineArray
     */
    public void setThreeDScatterBaseline(final com.obvezo.cognos.schemas.report.ThreeDScatterBaseline[] vThreeDScatterBaselineArray) {
        //-- copy array
        threeDScatterBaselineList.clear();

        // Old contents are cleared first, so a null array throws after the list is already empty.
        for (int i = 0; i < vThreeDScatterBaselineArray.length; i++) {
                threeDScatterBaselineList.add(vThreeDScatterBaselineArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return
     * com.obvezo.cognos.schemas.report.ThreeDScatterBaselines
     */
    public static com.obvezo.cognos.schemas.report.ThreeDScatterBaselines unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.ThreeDScatterBaselines) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDScatterBaselines.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
