package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrillMethod.
 */
@SuppressWarnings("serial")
public class AppDrillMethod implements java.io.Serializable {

    /** Field appDrillHandler. */
    private AppDrillHandler appDrillHandler;

    /** Field _choiceValue. */
    private Object _choiceValue;

    /**
     * Returns the value of field 'appDrillHandler'.
     * 
     * @return the value of field 'AppDrillHandler'.
     */
    public AppDrillHandler getAppDrillHandler() {
        return this.appDrillHandler;
    }

    /**
     * Returns the value of field 'choiceValue'.
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public Object getChoiceValue() {
        // Only setAppDrillHandler assigns this, so it is either null or the same object as
        // appDrillHandler.
        return this._choiceValue;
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
     * Sets the value of field 'appDrillHandler'.
     * 
     * @param appDrillHandler the value of field 'appDrillHandler'.
     */
    public void setAppDrillHandler(AppDrillHandler appDrillHandler) {
        this.appDrillHandler = appDrillHandler;
        // Keeps the choice value in step with the handler. Assigning one without the other would
        // make getChoiceValue disagree with getAppDrillHandler. Passing null clears both.
        this._choiceValue = appDrillHandler;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrillMethod
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrillMethod unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDrillMethod) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDrillMethod.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
