package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

/**
 * Class AppDrillValues.
 * 
 */
public class AppDrillValues implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Internal choice value storage
     */
    private java.lang.Object _choiceValue;

    /**
     * Field appDrillStaticValueList.
     */
    private java.util.List<java.lang.String> appDrillStaticValueList;

    /**
     * Field appDrillAppVariableValues.
     */
    private AppDrillAppVariableValues appDrillAppVariableValues;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDrillValues() {
        super();
        // The list starts empty rather than null, so count and iteration work on a fresh instance.
        this.appDrillStaticValueList = new ArrayList<>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAppDrillStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillStaticValue(
            final java.lang.String vAppDrillStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        this.appDrillStaticValueList.add(vAppDrillStaticValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillStaticValue(
            final int index,
            final java.lang.String vAppDrillStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the size to append; anything outside 0..size throws from the list.
        this.appDrillStaticValueList.add(index, vAppDrillStaticValue);
    }

    /**
     * Method enumerateAppDrillStaticValue.
     * 
     * @return an Enumeration over all
     * java.lang.String elements
     */
    public java.util.Enumeration<? extends java.lang.String> enumerateAppDrillStaticValue(
    ) {
        return java.util.Collections.enumeration(this.appDrillStaticValueList);
    }

    /**
     * Returns the value of field 'appDrillAppVariableValues'.
     * 
     * @return the value of field 'AppDrillAppVariableValues'.
     */
    public AppDrillAppVariableValues getAppDrillAppVariableValues(
    ) {
        return this.appDrillAppVariableValues;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the java.lang.String at the given index
     */
    public java.lang.String getAppDrillStaticValue(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillStaticValueList.size()) {
            // The message reports the valid range as [0..size-1], so an empty list reads as
            // [0..-1].
            throw new IndexOutOfBoundsException("getAppDrillStaticValue: Index value '" + index + "' not in range [0.." + (this.appDrillStaticValueList.size() - 1) + "]");
        }

        return appDrillStaticValueList.get(index);
    }

    /**
     * Method getAppDrillStaticValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getAppDrillStaticValue(
    ) {
        // A zero-length array lets toArray size the result itself, so an empty list gives an empty
        // array.
        java.lang.String[] array = new java.lang.String[0];
        return this.appDrillStaticValueList.toArray(array);
    }

    /**
     * Method getAppDrillStaticValueCount.
     * 
     * @return the size of this collection
     */
    public int getAppDrillStaticValueCount(
    ) {
        return this.appDrillStaticValueList.size();
    }

    /**
     * Returns the value of field 'choiceValue'. The field
     * 'choiceValue' has the following description: Internal choice
     * value storage
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public java.lang.Object getChoiceValue(
    ) {
        // Null until setAppDrillAppVariableValues has been called; static values never go into
        // this holder.
        return this._choiceValue;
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
     * Method iterateAppDrillStaticValue.
     * 
     * @return an Iterator over all
     * java.lang.String elements
     */
    public java.util.Iterator<? extends java.lang.String> iterateAppDrillStaticValue(
    ) {
        return this.appDrillStaticValueList.iterator();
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

    public void removeAllAppDrillStaticValue(
    ) {
        this.appDrillStaticValueList.clear();
    }

    /**
     * Method removeAppDrillStaticValue.
     * 
     * @param vAppDrillStaticValue
     * @return true if the object was removed from the collection.
     */
    public boolean removeAppDrillStaticValue(
            final java.lang.String vAppDrillStaticValue) {
        // Removes only the first equal string; duplicates after it remain.
        boolean removed = appDrillStaticValueList.remove(vAppDrillStaticValue);
        return removed;
    }

    /**
     * Method removeAppDrillStaticValueAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public java.lang.String removeAppDrillStaticValueAt(
            final int index) {
        // Later elements shift down by one after removal.
        java.lang.Object obj = this.appDrillStaticValueList.remove(index);
        return (java.lang.String) obj;
    }

    /**
     * Sets the value of field 'appDrillAppVariableValues'.
     * 
     * @param appDrillAppVariableValues the value of field
     * 'appDrillAppVariableValues'.
     */
    public void setAppDrillAppVariableValues(
            final AppDrillAppVariableValues appDrillAppVariableValues) {
        this.appDrillAppVariableValues = appDrillAppVariableValues;
        // This is the only branch set through a setter here, so the choice holder ends up equal to
        // the variable values object, or null.
        this._choiceValue = appDrillAppVariableValues;
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAppDrillStaticValue(
            final int index,
            final java.lang.String vAppDrillStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillStaticValueList.size()) {
            throw new IndexOutOfBoundsException("setAppDrillStaticValue: Index value '" + index + "' not in range [0.." + (this.appDrillStaticValueList.size() - 1) + "]");
        }

        this.appDrillStaticValueList.set(index, vAppDrillStaticValue);
    }

    /**
     * 
     * 
     * @param vAppDrillStaticValueArray
     */
    public void setAppDrillStaticValue(
            final java.lang.String[] vAppDrillStaticValueArray) {
        //-- copy array
        appDrillStaticValueList.clear();

        // Replaces the whole contents; a null array throws after the list has already been
        // cleared.
        for (int i = 0; i < vAppDrillStaticValueArray.length; i++) {
                this.appDrillStaticValueList.add(vAppDrillStaticValueArray[i]);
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDrillValues
     */
    public static com.obvezo.cognos.schemas.report.AppDrillValues unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDrillValues) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDrillValues.class, reader);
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
