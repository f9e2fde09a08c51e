package com.qualara.cop.schema;

/**
 * Class PropertyValue.
 *
 */
@SuppressWarnings("serial")
public class PropertyValue extends com.qualara.cop.schema.PropertyBase implements java.io.Serializable {


   //--------------------------/
   //- Class/Member Variables -/
   //--------------------------/

    private com.qualara.cop.schema.Value value;

   //----------------/
   //- Constructors -/
   //----------------/

    public PropertyValue() {
        // Castor needs this no-arg constructor to build instances.
        super();
    }

   //-----------/
   //- Methods -/
   //-----------/

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'value'.
     */
    public com.qualara.cop.schema.Value getValue()
    {
        // May be null until set; nothing here defaults it.
        return this.value;
    }

    /**
     * Method isValid
     * 
     * @return true if this object is valid according to the schema
     */
    @Override
    public boolean isValid()
    {
        try {
            // Any ValidationException becomes false.
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when objects
     * contained in this class are incomplete or invalid according
     * to the mapping file.
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema.
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Validation may run first and throw before output.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema.
     * @throws org.exolab.castor.xml.MarshalException when objects
     * contained in this class are incomplete or invalid according
     * to the mapping file.
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'value'.
     * 
     * @param value the value of field 'value'.
     */
    public void setValue(final com.qualara.cop.schema.Value value)
    {
        // Holds the caller's Value object itself, so later changes to it show through here.
        this.value = value;
    }

    /**
     * Method unmarshal
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema.
     * @return the unmarshaled com.qualara.cop.schema.PropertyValue
     */
    public static com.qualara.cop.schema.PropertyValue unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Reflective construction needs the public no-arg constructor.
        return (com.qualara.cop.schema.PropertyValue) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.PropertyValue.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema.
     */
    @Override
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks inherited name and typeCode along with value, through the Castor descriptor.
        validator.validate(this);
    }

}
