package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

/**
 * Class AppDrillToValues.
 * 
 */
public class AppDrillToValues implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Internal choice value storage
     */
    private java.lang.Object _choiceValue;

    /**
     * Field appDrillToStaticValueList.
     */
    private java.util.List<java.lang.String> appDrillToStaticValueList;

    /**
     * Field appDrillToAppVariableValues.
     */
    private AppDrillToAppVariableValues appDrillToAppVariableValues;

    /**
     * Field appDrillToAppVariableRange.
     */
    private AppDrillToAppVariableRange appDrillToAppVariableRange;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDrillToValues() {
        // The list starts empty rather than null, so count, iteration and array copies work on a
        // fresh instance with no static values.
        super();
        this.appDrillToStaticValueList = new ArrayList<java.lang.String>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAppDrillToStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillToStaticValue(
            final java.lang.String vAppDrillToStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        this.appDrillToStaticValueList.add(vAppDrillToStaticValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillToStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAppDrillToStaticValue(
            final int index,
            final java.lang.String vAppDrillToStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        // The list's own add checks the index; it may equal the size to append, and anything
        // outside 0..size throws.
        this.appDrillToStaticValueList.add(index, vAppDrillToStaticValue);
    }

    /**
     * Method enumerateAppDrillToStaticValue.
     * 
     * @return an Enumeration over all
     * java.lang.String elements
     */
    public java.util.Enumeration<? extends java.lang.String> enumerateAppDrillToStaticValue(
    ) {
        return java.util.Collections.enumeration(this.appDrillToStaticValueList);
    }

    /**
     * Returns the value of field 'appDrillToAppVariableRange'.
     * 
     * @return the value of field 'AppDrillToAppVariableRange'.
     */
    public AppDrillToAppVariableRange getAppDrillToAppVariableRange(
    ) {
        return this.appDrillToAppVariableRange;
    }

    /**
     * Returns the value of field 'appDrillToAppVariableValues'.
     * 
     * @return the value of field 'AppDrillToAppVariableValues'.
     */
    public AppDrillToAppVariableValues getAppDrillToAppVariableValues(
    ) {
        return this.appDrillToAppVariableValues;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the java.lang.String at the given index
     */
    public java.lang.String getAppDrillToStaticValue(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillToStaticValueList.size()) {
            // The message reports the valid range as [0..size-1], so an empty list reads as
            // [0..-1].
            throw new IndexOutOfBoundsException("getAppDrillToStaticValue: Index value '" + index + "' not in range [0.." + (this.appDrillToStaticValueList.size() - 1) + "]");
        }

        return appDrillToStaticValueList.get(index);
    }

    /**
     * Method getAppDrillToStaticValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public java.lang.String[] getAppDrillToStaticValue(
    ) {
        // A zero-length array lets toArray allocate one of the exact size, so an empty list gives
        // an empty array, not null.
        java.lang.String[] array = new java.lang.String[0];
        return this.appDrillToStaticValueList.toArray(array);
    }

    /**
     * Method getAppDrillToStaticValueCount.
     * 
     * @return the size of this collection
     */
    public int getAppDrillToStaticValueCount(
    ) {
        return this.appDrillToStaticValueList.size();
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
        // Holds whichever of the two variable branches was set most recently, or null if neither
        // setter has run.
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
            // Any validation failure is turned into false; the exception and its message are
            // dropped.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateAppDrillToStaticValue.
     * 
     * @return an Iterator over all
     * java.lang.String elements
     */
    public java.util.Iterator<? extends java.lang.String> iterateAppDrillToStaticValue(
    ) {
        return this.appDrillToStaticValueList.iterator();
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
        // Writes this object as XML through Castor; validation failures are raised as
        // ValidationException.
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

    public void removeAllAppDrillToStaticValue(
    ) {
        this.appDrillToStaticValueList.clear();
    }

    /**
     * Method removeAppDrillToStaticValue.
     * 
     * @param vAppDrillToStaticValue
     * @return true if the object was removed from the collection.
     */
    public boolean removeAppDrillToStaticValue(
            final java.lang.String vAppDrillToStaticValue) {
        // Removes only the first element equal to the argument; later duplicates stay in the list.
        boolean removed = appDrillToStaticValueList.remove(vAppDrillToStaticValue);
        return removed;
    }

    /**
     * Method removeAppDrillToStaticValueAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public java.lang.String removeAppDrillToStaticValueAt(
            final int index) {
        // Removing shifts later elements down by one, so an index taken before this call points
        // one past its old element afterwards.
        java.lang.Object obj = this.appDrillToStaticValueList.remove(index);
        return (java.lang.String) obj;
    }

    /**
     * Sets the value of field 'appDrillToAppVariableRange'.
     * 
     * @param appDrillToAppVariableRange the value of field
     * 'appDrillToAppVariableRange'.
     */
    public void setAppDrillToAppVariableRange(
            final AppDrillToAppVariableRange appDrillToAppVariableRange) {
        this.appDrillToAppVariableRange = appDrillToAppVariableRange;
        // Mirrors the last branch set into the choice holder; setting the other branch later
        // replaces this value, but this field is not cleared.
        this._choiceValue = appDrillToAppVariableRange;
    }

    /**
     * Sets the value of field 'appDrillToAppVariableValues'.
     * 
     * @param appDrillToAppVariableValues the value of field
     * 'appDrillToAppVariableValues'.
     */
    public void setAppDrillToAppVariableValues(
            final AppDrillToAppVariableValues appDrillToAppVariableValues) {
        this.appDrillToAppVariableValues = appDrillToAppVariableValues;
        // Mirrors the last branch set into the choice holder; setting the range branch later
        // replaces this value, but this field is not cleared.
        this._choiceValue = appDrillToAppVariableValues;
    }

    /**
     * 
     * 
     * @param index
     * @param vAppDrillToStaticValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAppDrillToStaticValue(
            final int index,
            final java.lang.String vAppDrillToStaticValue)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this.appDrillToStaticValueList.size()) {
            throw new IndexOutOfBoundsException("setAppDrillToStaticValue: Index value '" + index + "' not in range [0.." + (this.appDrillToStaticValueList.size() - 1) + "]");
        }

        this.appDrillToStaticValueList.set(index, vAppDrillToStaticValue);
    }

    /**
     * 
     * 
     * @param vAppDrillToStaticValueArray
     */
    public void setAppDrillToStaticValue(
            final java.lang.String[] vAppDrillToStaticValueArray) {
        //-- copy array
        appDrillToStaticValueList.clear();

        // Copies element by element into the existing list, so later changes to the caller's array
        // do not reach this object; a null array throws before anything is added, after the clear.
        for (int i = 0; i < vAppDrillToStaticValueArray.length; i++) {
                this.appDrillToStaticValueList.add(vAppDrillToStaticValueArray[i]);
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDrillToValues
     */
    public static com.obvezo.cognos.schemas.report.AppDrillToValues unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new instance from the reader; the cast matches the class passed in.
        return (com.obvezo.cognos.schemas.report.AppDrillToValues) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDrillToValues.class, reader);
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
        // Checks this object against the rules Castor holds for this class.
        validator.validate(this);
    }

}
