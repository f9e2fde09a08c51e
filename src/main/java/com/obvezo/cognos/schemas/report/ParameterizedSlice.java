/*
 * Carries an optional boolean and an enumerated type value for Castor XML binding. singleMember is
 * paired with _hassingleMember so callers can tell an explicit setting from the false default,
 * while type has no default and stays null until setType is called. marshal, unmarshal, validate
 * and isValid delegate to Castor's Marshaller, Unmarshaller and Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.ParameterizedSliceTypeType;

import java.io.Serializable;

public class ParameterizedSlice implements Serializable {
    private boolean singleMember = false;
    private boolean _hassingleMember;
    private ParameterizedSliceTypeType type;
    /**
     * Clears only the presence flag. After setSingleMember(true) and then this call,
     * hasSingleMember() is false but isSingleMember() still returns true.
     */
    public void deleteSingleMember(
    ) {
        this._hassingleMember= false;
    }

    /**
     * getSingleMember and isSingleMember read the same field.
     */
    public boolean getSingleMember(
    ) {
        return this.singleMember;
    }

    public ParameterizedSliceTypeType getType(
    ) {
        return this.type;
    }

    public boolean hasSingleMember(
    ) {
        return this._hassingleMember;
    }

    public boolean isSingleMember(
    ) {
        return this.singleMember;
    }

    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(
            final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(
            final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Raises the flag even for false, so setSingleMember(false) makes hasSingleMember() true.
     */
    public void setSingleMember(
            final boolean singleMember) {
        this.singleMember = singleMember;
        this._hassingleMember = true;
    }

    /**
     * Sets no flag; passing null clears the type.
     */
    public void setType(
            final ParameterizedSliceTypeType type) {
        this.type = type;
    }

    public static ParameterizedSlice unmarshal(
            final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (ParameterizedSlice) org.exolab.castor.xml.Unmarshaller.unmarshal(ParameterizedSlice.class, reader);
    }

    public void validate(
    )
            throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
