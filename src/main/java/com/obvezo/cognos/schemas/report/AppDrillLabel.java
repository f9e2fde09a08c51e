package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrillLabel.
 */
@SuppressWarnings("serial")
public class AppDrillLabel extends LocalizedTextType implements java.io.Serializable {

    /**
     * Adds nothing beyond the LocalizedTextType constructor. All state comes from the superclass.
     */
    public AppDrillLabel() {

    }

    /**
     * @return true if this object is valid according to the schema
     */
    @Override
    public boolean isValid() {
        // Overridden so the validate call below runs against this subclass. Only
        // ValidationException becomes false.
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
    @Override
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        // Marshals this instance through Castor's static Marshaller rather than through the
        // superclass method.
        Marshaller.marshal(this, out);
    }

    /**
     * @param handler
     * 
     * @throws IOException if an IOException occurs during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     */
    @Override
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrillLabel
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrillLabel unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        // Returns this subclass rather than LocalizedTextType. The cast relies on Unmarshaller
        // producing an instance of the class passed in.
        return (com.obvezo.cognos.schemas.report.AppDrillLabel) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDrillLabel.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    @Override
    public void validate() throws ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
