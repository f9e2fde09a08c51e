package com.obvezo.cognos.schemas.report;

/**
 * Bean wrapping a single set definition type. It is converted to and from XML with Castor.
 */
public class ReferenceDefinition implements java.io.Serializable
{

    /**
     * Field _setDefinitionType
     */
    private com.obvezo.cognos.schemas.report.SetDefinitionType _setDefinitionType;

    /**
     * Constructor ReferenceDefinition
     */
    public ReferenceDefinition(  )
    {
        // The set definition type starts null and stays null until it is set.
        super();
    }


    /**
     * Returns the value of field 'setDefinitionType'.
     * 
     * @return the value of field 'SetDefinitionType'.
     */
    public com.obvezo.cognos.schemas.report.SetDefinitionType getSetDefinitionType(
            )
    {
        // Returns the stored reference itself, so changes made to the result are changes to this
        // bean's content.
        return this._setDefinitionType;
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        try {
            // Reports a ValidationException as false and drops its detail.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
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
        // Serialising with Castor may also validate, so an invalid object raises an exception
        // here.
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
     * Sets the value of field 'setDefinitionType'.
     * 
     * @param setDefinitionType the value of field
     * 'setDefinitionType'.
     */
    public void setSetDefinitionType(
            com.obvezo.cognos.schemas.report.SetDefinitionType setDefinitionType)
    {
        // Replaces the reference. Passing null removes the set definition type.
        this._setDefinitionType = setDefinitionType;
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return ReferenceDefinition
     */
    public static com.obvezo.cognos.schemas.report.ReferenceDefinition unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Returns a new instance built from the reader. Nothing is reused from an existing object.
        return (com.obvezo.cognos.schemas.report.ReferenceDefinition) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReferenceDefinition.class, reader);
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
        // Checks this object against its Castor descriptor.
        validator.validate(this);
    }

}
