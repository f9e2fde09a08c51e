package com.qualara.cop.schema;

/**
 * Class PropertyBase.
 *
 */
@SuppressWarnings("serial")
public abstract class PropertyBase extends com.qualara.cop.schema.CopElement implements java.io.Serializable {


   //--------------------------/
   //- Class/Member Variables -/
   //--------------------------/

    /**
     * Property type code.
     *  
     */
    private com.qualara.cop.schema.types.TypeCode typeCode;

    /**
     * Name of property.
     *  This an enumerated list of all the possible property
     *  types.
     */
    private com.qualara.cop.schema.types.PropertyNames name;

   //----------------/
   //- Constructors -/
   //----------------/

    public PropertyBase() {
        // Abstract; subclasses rely on this no-arg constructor.
        super();
    }

   //-----------/
   //- Methods -/
   //-----------/

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public com.qualara.cop.schema.types.PropertyNames getName()
    {
        // May be null until set; no default name is assigned.
        return this.name;
    }

    /**
     * Returns the value of field 'typeCode'.
     * 
     * @return the value of field 'typeCode'.
     */
    public com.qualara.cop.schema.types.TypeCode getTypeCode()
    {
        return this.typeCode;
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
            // Schema failures return false without the cause.
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final com.qualara.cop.schema.types.PropertyNames name)
    {
        // Stored by reference with no check; constraints apply only in validate().
        this.name = name;
    }

    /**
     * Sets the value of field 'typeCode'.
     * 
     * @param typeCode the value of field 'typeCode'.
     */
    public void setTypeCode(final com.qualara.cop.schema.types.TypeCode typeCode)
    {
        this.typeCode = typeCode;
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
        // Validates the concrete subclass, because this is passed as the object.
        validator.validate(this);
    }

}
