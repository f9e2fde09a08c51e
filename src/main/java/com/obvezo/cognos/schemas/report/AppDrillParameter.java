package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrillParameter.
 */
@SuppressWarnings("serial")
public class AppDrillParameter implements java.io.Serializable {

    /** Field name. */
    private String name;

    /** Field appDrillValues. */
    private AppDrillValues appDrillValues;

    /**
     * Returns the value of field 'appDrillValues'.
     * 
     * @return the value of field 'AppDrillValues'.
     */
    public AppDrillValues getAppDrillValues() {
        // Null until setAppDrillValues is called; there is no constructor or default.
        return this.appDrillValues;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false. Other exceptions propagate.
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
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

    /**
     * Sets the value of field 'appDrillValues'.
     * 
     * @param appDrillValues the value of field 'appDrillValues'.
     */
    public void setAppDrillValues(AppDrillValues appDrillValues) {
        // The reference is stored as given, so null is accepted and simply clears the child
        // element.
        this.appDrillValues = appDrillValues;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name) {
        // Any name is accepted, including null or an empty string; no check is made here.
        this.name = name;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrillParameter
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrillParameter unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast relies on Unmarshaller returning an instance of the class it is given.
        return (com.obvezo.cognos.schemas.report.AppDrillParameter) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDrillParameter.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator per call, so no validation state is shared.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
