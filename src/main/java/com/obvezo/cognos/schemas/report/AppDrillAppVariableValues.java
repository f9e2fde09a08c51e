package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDrillAppVariableValues.
 */
@SuppressWarnings("serial")
public class AppDrillAppVariableValues implements java.io.Serializable {

    /** Field refAppVariable. */
    private String refAppVariable;

    /**
     * Returns the value of field 'refAppVariable'.
     * 
     * @return the value of field 'RefAppVariable'.
     */
    public String getRefAppVariable() {
        // Null until setRefAppVariable is called, since the field has no default.
        return this.refAppVariable;
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false. Other failures still propagate.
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
     * Sets the value of field 'refAppVariable'.
     * 
     * @param refAppVariable the value of field 'refAppVariable'
     */
    public void setRefAppVariable(String refAppVariable) {
        // The reference string is stored as given. Nothing here checks that it names an existing
        // variable, or that it is non-null.
        this.refAppVariable = refAppVariable;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDrillAppVariableValues
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDrillAppVariableValues unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast relies on Unmarshaller returning an instance of the requested class.
        return (com.obvezo.cognos.schemas.report.AppDrillAppVariableValues) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDrillAppVariableValues.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        // A fresh Validator is built for every call.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
