/*
 * Gives the XML search-schema hit field a Castor-bound subtype of HitField that declares no fields
 * of its own. Marshal writes the object as XML to a Writer or a SAX ContentHandler, and the static
 * unmarshal reads one back from a Reader. Validate checks the object with a Castor Validator, and
 * isValid reports the same check as a boolean.
 */
package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class VersionHitField.
 */
public class VersionHitField extends HitField implements java.io.Serializable {
    
    
      //----------------/
     //- Constructors -/
    //----------------/
    
    public VersionHitField() {
        super();
    } //-- com.qualara.search.schema.VersionHitField()
    
    
      //-----------/
     //- Methods -/
    //-----------/
    
    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    @Override
    public boolean isValid()
    {
        try {
            // Calls the validate override below, so the check always goes through a fresh Castor
            // Validator.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            // Only a ValidationException becomes false; any other exception from validation
            // reaches the caller.
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    @Override
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 
    
    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    @Override
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 
    
    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return VersionHitField
     */
    public static com.qualara.search.schema.VersionHitField unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because VersionHitField.class is the target type passed to the
        // Unmarshaller.
        return (com.qualara.search.schema.VersionHitField) Unmarshaller.unmarshal(com.qualara.search.schema.VersionHitField.class, reader);
    } //-- VersionHitField unmarshal(java.io.Reader) 
    
    /**
     * Method validate
     * 
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        // Returns normally when the object passes and throws ValidationException when it does not.
        validator.validate(this);
    } //-- void validate() 
    
}
