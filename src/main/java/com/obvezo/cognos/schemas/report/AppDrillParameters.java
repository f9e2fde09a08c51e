package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrillParameters.
 */
@SuppressWarnings("serial")
public class AppDrillParameters implements java.io.Serializable {

    /** Field appDrillParameterList. */
    private java.util.List<com.obvezo.cognos.schemas.report.AppDrillParameter> appDrillParameterList;

    public AppDrillParameters() {

        // The list is created here and never reassigned, so the methods below use it without null
        // checks. A new instance starts empty.
        appDrillParameterList = new java.util.ArrayList<com.obvezo.cognos.schemas.report.AppDrillParameter>();
    }

    /**
     * @param vAppDrillParameter
     */
    public void addAppDrillParameter(com.obvezo.cognos.schemas.report.AppDrillParameter vAppDrillParameter)
            throws IndexOutOfBoundsException {

        // Appends with no checks, so null and duplicate entries are kept.
        appDrillParameterList.add(vAppDrillParameter);
    }

    /**
     * @param index
     * @param vAppDrillParameter
     */
    public void addAppDrillParameter(int index, com.obvezo.cognos.schemas.report.AppDrillParameter vAppDrillParameter)
            throws IndexOutOfBoundsException {

        // The range check is left to ArrayList. Index equal to size appends, but below 0 or above
        // size throws IndexOutOfBoundsException. Example: with 2 elements, indexes 0 to 2 are
        // valid.
        appDrillParameterList.add(index, vAppDrillParameter);
    }

    /**
     * Method enumerateAppDrillParameter.
     * 
     * @return an Enumeration over all
     *         com.obvezo.cognos.schemas.report.AppDrillParameter elements
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.AppDrillParameter> enumerateAppDrillParameter() {

        // Backed by the live list. Changing the list while enumerating makes the underlying
        // ArrayList iterator throw ConcurrentModificationException.
        return java.util.Collections.enumeration(appDrillParameterList);
    }

    /**
     * @param index
     * 
     * @return the value of the com.obvezo.cognos.schemas.report.AppDrillParameter
     *         at the given index
     */
    public com.obvezo.cognos.schemas.report.AppDrillParameter getAppDrillParameter(int index)
            throws IndexOutOfBoundsException {

        // On an empty list the message reads "[0..-1]", because size() - 1 is -1.
        if (index < 0 || index >= appDrillParameterList.size()) {

            throw new IndexOutOfBoundsException("getAppDrillParameter: Index value '" + index
                    + "' not in range [0.." + (appDrillParameterList.size() - 1) + "]");
        }

        return appDrillParameterList.get(index);
    }

    /**
     * Method getAppDrillParameter.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public com.obvezo.cognos.schemas.report.AppDrillParameter[] getAppDrillParameter() {

        // The zero-length array only supplies the element type. toArray allocates a new array of
        // the right size, so changes to the returned array do not reach the list, though the
        // elements themselves are shared.
        com.obvezo.cognos.schemas.report.AppDrillParameter[] array = new com.obvezo.cognos.schemas.report.AppDrillParameter[0];

        return appDrillParameterList.toArray(array);
    }

    /**
     * Method getAppDrillParameterCount.
     * 
     * @return the size of this collection
     */
    public int getAppDrillParameterCount() {

        // Zero for a new instance, and after removeAllAppDrillParameter.
        return appDrillParameterList.size();
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateAppDrillParameter.
     * 
     * @return an Iterator over all
     *         com.obvezo.cognos.schemas.report.AppDrillParameter elements
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.AppDrillParameter> iterateAppDrillParameter() {

        // The iterator runs over the backing list, so its remove() deletes from this collection.
        return appDrillParameterList.iterator();
    }

    /**
     * @param out
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * @param handler
     * 
     * @throws IOException if an IOException occurs during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllAppDrillParameter() {

        appDrillParameterList.clear();
    }

    /**
     * @param vAppDrillParameter
     * 
     * @return true if the object was removed from the collection.
     */
    public boolean removeAppDrillParameter(com.obvezo.cognos.schemas.report.AppDrillParameter vAppDrillParameter) {

        // Matches by equals and removes only the first match. Any duplicates stay in the list.
        boolean removed = appDrillParameterList.remove(vAppDrillParameter);
        return removed;
    }

    /**
     * Method removeAppDrillParameterAt.
     * 
     * @param index
     * 
     * @return the element removed from the collection
     */
    public com.obvezo.cognos.schemas.report.AppDrillParameter removeAppDrillParameterAt(int index) {

        // No explicit range check here. ArrayList throws IndexOutOfBoundsException for a bad
        // index, and later elements shift down by one.
        java.lang.Object obj = appDrillParameterList.remove(index);
        return (com.obvezo.cognos.schemas.report.AppDrillParameter) obj;
    }

    /**
     * @param index
     * @param vAppDrillParameter
     */
    public void setAppDrillParameter(int index, com.obvezo.cognos.schemas.report.AppDrillParameter vAppDrillParameter)
            throws IndexOutOfBoundsException {

        // Unlike the two-argument add, index equal to size is rejected here, because set only
        // replaces an existing element.
        if (index < 0 || index >= appDrillParameterList.size()) {

            throw new IndexOutOfBoundsException("setAppDrillParameter: Index value '" + index
                    + "' not in range [0.." + (appDrillParameterList.size() - 1) + "]");
        }

        appDrillParameterList.set(index, vAppDrillParameter);
    }

    /**
     * @param vAppDrillParameterArray
     */
    public void setAppDrillParameter(
            com.obvezo.cognos.schemas.report.AppDrillParameter[] vAppDrillParameterArray) {
        // -- copy array
        appDrillParameterList.clear();

        // The list was already cleared before this loop. A null array therefore throws
        // NullPointerException with the old contents gone, leaving the list empty. Null elements
        // inside the array are copied as they are.
        for (int i = 0; i < vAppDrillParameterArray.length; i++) {
            appDrillParameterList.add(vAppDrillParameterArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrillParameters
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrillParameters unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDrillParameters) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDrillParameters.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
