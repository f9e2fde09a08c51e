/*
 * Adds no fields to LocalizedTextType; it overrides the inherited validation and XML marshalling
 * so that Castor handles the object as a SearchText. Instances are written out through Castor's
 * static Marshaller, read back through the static unmarshal method, and checked by validate, which
 * isValid turns into a boolean.
 */
package com.obvezo.cognos.schemas.report;

public class SearchText extends LocalizedTextType
    implements java.io.Serializable 
{


    //----------------/
    //- Constructors -/
    //----------------/

    public SearchText() 
    {
        super();
    } //-- com.obvezo.cognos.schemas.report.SearchText()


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
        try 
        {
            validate();
        } 
        catch (org.exolab.castor.xml.ValidationException vex) 
        {
            // Any validation failure becomes false and the exception detail is dropped, so callers
            // that need the reason must call validate themselves.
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
        // ValidationException is declared because the Castor Marshaller can refuse to write an
        // object that fails validation.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return SearchText
     */
    public static com.obvezo.cognos.schemas.report.SearchText unmarshal
        (java.io.Reader reader) 
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // The cast holds because the target class is handed to the Unmarshaller; XML that cannot
        // be read as this class raises MarshalException or ValidationException instead.
        return (com.obvezo.cognos.schemas.report.SearchText) org.exolab.castor.xml.Unmarshaller.unmarshal
            (com.obvezo.cognos.schemas.report.SearchText.class, reader);
    } //-- com.obvezo.cognos.schemas.report.SearchText unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException 
    {
        // The Validator is a local created on every call, so no validation state carries over
        // between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
