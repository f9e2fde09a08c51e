package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

/**
 * Class AppDrillTos.
 * 
 */
public class AppDrillTos implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field appDrillToList.
     */
    private java.util.List<AppDrillTo> appDrillToList;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDrillTos() {
        super();
        // The list starts empty rather than null, so count and iteration work on a fresh instance.
        this.appDrillToList = new ArrayList<>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAppDrillTo
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillTo(
            final AppDrillTo vAppDrillTo)
    throws java.lang.IndexOutOfBoundsException {
        this.appDrillToList.add(vAppDrillTo);
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillTo
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillTo(
            final int index,
            final AppDrillTo vAppDrillTo)
    throws java.lang.IndexOutOfBoundsException {
        // The list's own add checks the index; it may equal the size to append, and anything
        // outside 0..size throws.
        this.appDrillToList.add(index, vAppDrillTo);
    }

    /**
     * Method enumerateAppDrillTo.
     * 
     * @return an Enumeration over all AppDrillTo elements
     */
    public java.util.Enumeration<? extends AppDrillTo> enumerateAppDrillTo(
    ) {
        return java.util.Collections.enumeration(this.appDrillToList);
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the AppDrillTo at the given index
     */
    public AppDrillTo getAppDrillTo(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillToList.size()) {
            // The message reports the valid range as [0..size-1], so an empty list reads as
            // [0..-1].
            throw new IndexOutOfBoundsException("getAppDrillTo: Index value '" + index + "' not in range [0.." + (this.appDrillToList.size() - 1) + "]");
        }

        return appDrillToList.get(index);
    }

    /**
     * Method getAppDrillTo.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public AppDrillTo[] getAppDrillTo(
    ) {
        // A zero-length array lets toArray size the result itself, so an empty list gives an empty
        // array.
        AppDrillTo[] array = new AppDrillTo[0];
        return this.appDrillToList.toArray(array);
    }

    /**
     * Method getAppDrillToCount.
     * 
     * @return the size of this collection
     */
    public int getAppDrillToCount(
    ) {
        return this.appDrillToList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
    ) {
        try {
            // Any validation failure is reported as false with no detail.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateAppDrillTo.
     * 
     * @return an Iterator over all AppDrillTo elements
     */
    public java.util.Iterator<? extends AppDrillTo> iterateAppDrillTo(
    ) {
        return this.appDrillToList.iterator();
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllAppDrillTo(
    ) {
        this.appDrillToList.clear();
    }

    /**
     * Method removeAppDrillTo.
     * 
     * @param vAppDrillTo
     * @return true if the object was removed from the collection.
     */
    public boolean removeAppDrillTo(
            final AppDrillTo vAppDrillTo) {
        // Removes only the first element equal to the argument, using AppDrillTo equality.
        boolean removed = appDrillToList.remove(vAppDrillTo);
        return removed;
    }

    /**
     * Method removeAppDrillToAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public AppDrillTo removeAppDrillToAt(
            final int index) {
        // Later elements shift down by one, so earlier indexes past this one move.
        java.lang.Object obj = this.appDrillToList.remove(index);
        return (AppDrillTo) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillTo
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAppDrillTo(
            final int index,
            final AppDrillTo vAppDrillTo)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillToList.size()) {
            throw new IndexOutOfBoundsException("setAppDrillTo: Index value '" + index + "' not in range [0.." + (this.appDrillToList.size() - 1) + "]");
        }

        this.appDrillToList.set(index, vAppDrillTo);
    }

    /**
     * 
     * 
     * @param vAppDrillToArray
     */
    public void setAppDrillTo(
            final AppDrillTo[] vAppDrillToArray) {
        //-- copy array
        appDrillToList.clear();

        // Replaces the whole contents; a null array throws after the list has already been
        // cleared.
        for (int i = 0; i < vAppDrillToArray.length; i++) {
                this.appDrillToList.add(vAppDrillToArray[i]);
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDrillTos
     */
    public static com.obvezo.cognos.schemas.report.AppDrillTos unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDrillTos) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDrillTos.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
