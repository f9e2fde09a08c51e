/*
 * Holds the same data as LocalizedTextType and adds nothing of its own; it only rebinds Castor XML
 * handling to the SecondsText class. An instance can be marshalled to a character Writer or to a
 * SAX ContentHandler, rebuilt from a Reader by the static unmarshal, and checked with validate or
 * its boolean form isValid.
 */
package com.obvezo.cognos.schemas.report;

public class SecondsText extends LocalizedTextType
    implements java.io.Serializable 
{


    //----------------/
    //- Constructors -/
    //----------------/

    public SecondsText() 
    {
        super();
    } //-- com.obvezo.cognos.schemas.report.SecondsText()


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
            // A ValidationException means the object failed the checks; its message is lost here,
            // so use validate when the cause matters.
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
        // This call can throw ValidationException as well as MarshalException, because Castor may
        // reject an invalid object before writing it.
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
     * @return SecondsText
     */
    public static com.obvezo.cognos.schemas.report.SecondsText unmarshal
        (java.io.Reader reader) 
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // Passing SecondsText.class tells Castor which type to build, which is why the cast back
        // to SecondsText holds.
        return (com.obvezo.cognos.schemas.report.SecondsText) org.exolab.castor.xml.Unmarshaller.unmarshal
            (com.obvezo.cognos.schemas.report.SecondsText.class, reader);
    } //-- com.obvezo.cognos.schemas.report.SecondsText unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException 
    {
        // A fresh Validator is built on each call and never stored, so repeated calls share no
        // state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
