package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrill.
 */
@SuppressWarnings("serial")
public class AppDrill implements java.io.Serializable {

    /** Field name. */
    private String name;

    /** Field appDrillMethod. */
    private AppDrillMethod appDrillMethod;

    /** Field appDrillLabel. */
    private AppDrillLabel appDrillLabel;

    /** Field appDrillParameters. */
    private AppDrillParameters appDrillParameters;

    /**
     * Returns the value of field 'appDrillLabel'.
     * 
     * @return the value of field 'AppDrillLabel'.
     */
    public AppDrillLabel getAppDrillLabel() {
        return this.appDrillLabel;
    }

    /**
     * Returns the value of field 'appDrillMethod'.
     * 
     * @return the value of field 'AppDrillMethod'.
     */
    public AppDrillMethod getAppDrillMethod() {
        return this.appDrillMethod;
    }

    /**
     * Returns the value of field 'appDrillParameters'.
     * 
     * @return the value of field 'AppDrillParameters'.
     */
    public AppDrillParameters getAppDrillParameters() {
        return this.appDrillParameters;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName() {
        // There is no constructor or initializer, so name and all three child elements are null
        // until their setters run.
        return this.name;
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is mapped to false. Anything else thrown during validation
        // reaches the caller.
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
        // Hands this instance to Castor's static Marshaller. Validation problems surface through
        // the declared ValidationException.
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
     * Sets the value of field 'appDrillLabel'.
     * 
     * @param appDrillLabel the value of field 'appDrillLabel'.
     */
    public void setAppDrillLabel(AppDrillLabel appDrillLabel) {
        this.appDrillLabel = appDrillLabel;
    }

    /**
     * Sets the value of field 'appDrillMethod'.
     * 
     * @param appDrillMethod the value of field 'appDrillMethod'.
     */
    public void setAppDrillMethod(AppDrillMethod appDrillMethod) {
        this.appDrillMethod = appDrillMethod;
    }

    /**
     * Sets the value of field 'appDrillParameters'.
     * 
     * @param appDrillParameters the value of field 'appDrillParameters'.
     */
    public void setAppDrillParameters(AppDrillParameters appDrillParameters) {
        this.appDrillParameters = appDrillParameters;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrill
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrill unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast relies on Unmarshaller returning an instance of the class passed in.
        return (com.obvezo.cognos.schemas.report.AppDrill) Unmarshaller
                .unmarshal(com.obvezo.cognos.schemas.report.AppDrill.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator per call, so validating one drill shares no state with another.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
