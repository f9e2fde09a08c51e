package com.qualara.search.schema;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * 
 *           Wrapper to handle logical values within the filter
 *         
 */
@SuppressWarnings("serial")
@Deprecated
public class LValue extends com.qualara.search.schema.Either implements java.io.Serializable {
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public LValue() {
        // All state lives in Either; this class adds only its own XML binding.
        super();
    } //-- com.qualara.search.schema.LValue()
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
            )
    {
        // A failed validation gives false, and the exception detail is dropped.
        try {
            validate();
        }
        catch (final ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
        throws MarshalException, ValidationException
    {
        // Marshals as LValue rather than as the base class, because the runtime class is this.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 
    
    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 
    
    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.qualara.search.schema.LValue
     */
    public static com.qualara.search.schema.Either unmarshal(final java.io.Reader reader)
        throws MarshalException, ValidationException
    {
        // Unmarshals with LValue as the target class but returns it typed as Either, so callers
        // must cast to reach LValue.
        return (com.qualara.search.schema.Either) Unmarshaller.unmarshal(com.qualara.search.schema.LValue.class, reader);
    } //-- com.qualara.search.schema.Either unmarshal(java.io.Reader) 
    
    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
            )
        throws ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
