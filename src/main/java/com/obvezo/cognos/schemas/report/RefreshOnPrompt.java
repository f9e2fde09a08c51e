package com.obvezo.cognos.schemas.report;

/**
 * Bean holding one optional boolean. _has_value records whether it was ever set, so
 * false-by-default can be told apart from an explicit false.
 */
public class RefreshOnPrompt implements java.io.Serializable
{

    /**
     * Field _value
     */
    private boolean _value;

    /**
     * keeps track of state for field: _value
     */
    private boolean _has_value;

    /**
     * Constructor RefreshOnPrompt
     */
    public RefreshOnPrompt(  )
    {
        super();
    }


    /**
     * Method deleteValue
     */
    public void deleteValue(
    )
    {
        // Clears only the flag and leaves _value as it was. getValue() can still return the old
        // true after a delete, so check hasValue() first.
        this._has_value= false;
    }

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'Value'.
     */
    public boolean getValue(
            )
    {
        // Before any setValue this returns Java's default false, even though hasValue() is false.
        return this._value;
    }

    /**
     * Method hasValue
     * @return boolean
     */
    public boolean hasValue(
    )
    {
        // True only after setValue, and false again after deleteValue.
        return this._has_value;
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'Value'.
     */
    public boolean isValue(
            )
    {
        // Same result as getValue. Both getters exist, one for each Java boolean bean naming
        // style.
        return this._value;
    }

    /**
     * Method marshal
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'value'.
     * 
     * @param value the value of field 'value'.
     */
    public void setValue(
            boolean value)
    {
        this._value = value;
        // Setting the flag here marks the value as present, even when the value stored is false.
        this._has_value = true;
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RefreshOnPrompt
     */
    public static com.obvezo.cognos.schemas.report.RefreshOnPrompt unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // A value present in the XML goes through setValue, which also sets the presence flag.
        return (com.obvezo.cognos.schemas.report.RefreshOnPrompt) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RefreshOnPrompt.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Each call makes a new Validator and checks this object against its Castor descriptor.
        validator.validate(this);
    }

}
