package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

/**
 * Class AppDrills.
 * 
 */
public class AppDrills implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field appDrillList.
     */
    private java.util.List<AppDrill> appDrillList;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDrills() {
        super();
        // The list starts empty rather than null, so count and iteration work on a fresh instance.
        this.appDrillList = new ArrayList<>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAppDrill
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrill(
            final AppDrill vAppDrill)
    throws java.lang.IndexOutOfBoundsException {
        this.appDrillList.add(vAppDrill);
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrill
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrill(
            final int index,
            final AppDrill vAppDrill)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the size to append; anything outside 0..size throws from the list.
        this.appDrillList.add(index, vAppDrill);
    }

    /**
     * Method enumerateAppDrill.
     * 
     * @return an Enumeration over all AppDrill elements
     */
    public java.util.Enumeration<? extends AppDrill> enumerateAppDrill(
    ) {
        return java.util.Collections.enumeration(this.appDrillList);
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the AppDrill at the given index
     */
    public AppDrill getAppDrill(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillList.size()) {
            // The message reports the valid range as [0..size-1], so an empty list reads as
            // [0..-1].
            throw new IndexOutOfBoundsException("getAppDrill: Index value '" + index + "' not in range [0.." + (this.appDrillList.size() - 1) + "]");
        }

        return appDrillList.get(index);
    }

    /**
     * Method getAppDrill.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public AppDrill[] getAppDrill(
    ) {
        // A zero-length array lets toArray size the result itself, so an empty list gives an empty
        // array.
        AppDrill[] array = new AppDrill[0];
        return this.appDrillList.toArray(array);
    }

    /**
     * Method getAppDrillCount.
     * 
     * @return the size of this collection
     */
    public int getAppDrillCount(
    ) {
        return this.appDrillList.size();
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
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateAppDrill.
     * 
     * @return an Iterator over all AppDrill elements
     */
    public java.util.Iterator<? extends AppDrill> iterateAppDrill(
    ) {
        return this.appDrillList.iterator();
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

    public void removeAllAppDrill(
    ) {
        this.appDrillList.clear();
    }

    /**
     * Method removeAppDrill.
     * 
     * @param vAppDrill
     * @return true if the object was removed from the collection.
     */
    public boolean removeAppDrill(
            final AppDrill vAppDrill) {
        // Removes only the first element equal to the argument.
        boolean removed = appDrillList.remove(vAppDrill);
        return removed;
    }

    /**
     * Method removeAppDrillAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public AppDrill removeAppDrillAt(
            final int index) {
        // Later elements shift down by one after removal.
        Object obj = this.appDrillList.remove(index);
        return (AppDrill) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrill
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAppDrill(
            final int index,
            final AppDrill vAppDrill)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillList.size()) {
            throw new IndexOutOfBoundsException("setAppDrill: Index value '" + index + "' not in range [0.." + (this.appDrillList.size() - 1) + "]");
        }

        this.appDrillList.set(index, vAppDrill);
    }

    /**
     * 
     * 
     * @param vAppDrillArray
     */
    public void setAppDrill(
            final AppDrill[] vAppDrillArray) {
        //-- copy array
        appDrillList.clear();

        // Replaces the whole contents; a null array throws after the list has already been
        // cleared.
        for (int i = 0; i < vAppDrillArray.length; i++) {
                this.appDrillList.add(vAppDrillArray[i]);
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDrills
     */
    public static com.obvezo.cognos.schemas.report.AppDrills unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDrills) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDrills.class, reader);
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
