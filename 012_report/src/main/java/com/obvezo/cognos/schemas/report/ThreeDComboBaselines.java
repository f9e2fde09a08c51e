package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Holds an ordered, growable list of ThreeDComboBaseline entries; order of insertion is kept and
 * duplicates and nulls are allowed because the list is an ArrayList with no checks.
 */
@SuppressWarnings("serial")
public class ThreeDComboBaselines implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The baselines.
     */
    private java.util.List<com.obvezo.cognos.schemas.report.ThreeDComboBaseline> threeDComboBaselineList = new ArrayList<com.obvezo.cognos.schemas.report.ThreeDComboBaseline>();


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDComboBaselines() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vThreeDComboBaseline
     */
    public void addThreeDComboBaseline(
            final com.obvezo.cognos.schemas.report.ThreeDComboBaseline vThreeDComboBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; the declared IndexOutOfBoundsException cannot arise from this form,
        // only from the indexed add.
        threeDComboBaselineList.add(vThreeDComboBaseline);
    }

    /**
     * 
     * 
     * @param index
     * @param vThreeDComboBaseline
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addThreeDComboBaseline(
            final int index,
            final com.obvezo.cognos.schemas.report.ThreeDComboBaseline vThreeDComboBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // Valid index range is 0 to the current size inclusive; index equal to size appends. Later
        // elements shift up by one.
        threeDComboBaselineList.add(index, vThreeDComboBaseline);
    }

    /**
     * Method enumerateThreeDComboBaseline.
     * 
     * @return an Enumeration over all
     * com.obvezo.cognos.schemas.report.ThreeDComboBaseline elements
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.ThreeDComboBaseline> enumerateThreeDComboBaseline() {
        // The enumeration reads the live list, so changing the list while enumerating can give
        // undefined or failing results.
        return java.util.Collections.enumeration(threeDComboBaselineList);
    }

    /**
     * Method getThreeDComboBaseline.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.obvezo.cognos.schemas.report.ThreeDComboBaseline at the
     * given index
     */
    public com.obvezo.cognos.schemas.report.ThreeDComboBaseline getThreeDComboBaseline(final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= threeDComboBaselineList.size()) {
            // The message shows the valid range; on an empty list it reads "[0..-1]" since size
            // minus one is -1.
            throw new IndexOutOfBoundsException("getThreeDComboBaseline: Index value '" + index + "' not in range [0.." + (threeDComboBaselineList.size() - 1) + "]");
        }

        // Reached only after the explicit bounds check, so the list's own exception never fires
        // here.
        return threeDComboBaselineList.get(index);
    }

    /**
     * Method getThreeDComboBaseline.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.obvezo.cognos.schemas.report.ThreeDComboBaseline[] getThreeDComboBaseline() {
        // A zero-length array is passed only to fix the element type; toArray allocates a new
        // array of the right size, so the caller gets a copy of the references, not the backing
        // list.
        com.obvezo.cognos.schemas.report.ThreeDComboBaseline[] array = new com.obvezo.cognos.schemas.report.ThreeDComboBaseline[0];
        return this.threeDComboBaselineList.toArray(array);
    }

    /**
     * Method getThreeDComboBaselineCount.
     * 
     * @return the size of this collection
     */
    public int getThreeDComboBaselineCount() {
        // Zero for a new instance, since the list starts empty.
        return this.threeDComboBaselineList.size();
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException, including ones raised for nested baselines, makes this
            // return false.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateThreeDComboBaseline.
     * 
     * @return an Iterator over all
     * com.obvezo.cognos.schemas.report.ThreeDComboBaseline elements
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.ThreeDComboBaseline> iterateThreeDComboBaseline() {
        // The iterator is over the backing list, so its remove call changes this collection; other
        // changes during iteration make it fail fast.
        return threeDComboBaselineList.iterator();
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
        // Marshals the whole list with its baselines to XML through Castor.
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
        // Sends the list and its baselines to the SAX handler as events.
        Marshaller.marshal(this, handler);
    }

    /**
     * Empties the list in place; callers holding an iterator over it will fail on their next step.
     */
    public void removeAllThreeDComboBaseline() {
        this.threeDComboBaselineList.clear();
    }

    /**
     * 
     * 
     * @param vThreeDComboBaseline
     * @return true if the object was removed from the collection.
     */
    public boolean removeThreeDComboBaseline(final com.obvezo.cognos.schemas.report.ThreeDComboBaseline vThreeDComboBaseline) {
        // Removes only the first element equal to the argument; with duplicates, later copies
        // stay. Returns false if none matched.
        boolean removed = threeDComboBaselineList.remove(vThreeDComboBaseline);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.obvezo.cognos.schemas.report.ThreeDComboBaseline removeThreeDComboBaselineAt(final int index) {
        // Unlike the indexed getter and setter, this has no explicit check; an out-of-range index
        // gets the list's own IndexOutOfBoundsException with its own message.
        java.lang.Object obj = this.threeDComboBaselineList.remove(index);
        return (com.obvezo.cognos.schemas.report.ThreeDComboBaseline) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vThreeDComboBaseline
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setThreeDComboBaseline(
            final int index,
            final com.obvezo.cognos.schemas.report.ThreeDComboBaseline vThreeDComboBaseline)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= threeDComboBaselineList.size()) {
            // Same range rule as the getter: a set can replace only an existing slot, never
            // append. On an empty list every index fails.
            throw new IndexOutOfBoundsException("setThreeDComboBaseline: Index value '" + index + "' not in range [0.." + (threeDComboBaselineList.size() - 1) + "]");
        }

        // Replaces in place; the list size is unchanged.
        threeDComboBaselineList.set(index, vThreeDComboBaseline);
    }

    /**
     * 
     * 
     * @param vThreeDComboBaselineArray
     */
    public void setThreeDComboBaseline(final com.obvezo.cognos.schemas.report.ThreeDComboBaseline[] vThreeDComboBaselineArray) {
        //-- copy array
        threeDComboBaselineList.clear();

        // The list is cleared before the loop, so a null array throws here after the old contents
        // are already gone. Elements are copied by reference in array order.
        for (int i = 0; i < vThreeDComboBaselineArray.length; i++) {
                threeDComboBaselineList.add(vThreeDComboBaselineArray[i]);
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
     * com.obvezo.cognos.schemas.report.ThreeDComboBaselines
     */
    public static com.obvezo.cognos.schemas.report.ThreeDComboBaselines unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new list instance from the reader's XML; the cast holds because Castor is asked
        // for this exact class.
        return (com.obvezo.cognos.schemas.report.ThreeDComboBaselines) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDComboBaselines.class, reader);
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
        // Checks the collection and, through Castor's descriptors, its contained baselines.
        validator.validate(this);
    }

}
