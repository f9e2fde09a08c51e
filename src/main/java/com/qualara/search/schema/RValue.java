/*
 * Maps an Either subtype that adds no fields of its own to and from XML through Castor. Each
 * marshal method hands the whole object to the Castor Marshaller, unmarshal reads one from a
 * Reader, and validate runs a Castor Validator over it, which isValid turns into a boolean.
 */
package com.qualara.search.schema;

/**
 * The rvalue for the query item.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class RValue extends com.qualara.search.schema.Either
implements java.io.Serializable
{


      //----------------/
     //- Constructors -/
    //----------------/

    public RValue() {
        // Any state and defaults come from Either; this constructor sets nothing itself.
        super();
    } //-- com.qualara.search.schema.RValue()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isValid
     */
    @Override
    public boolean isValid()
    {
        try {
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            // A validation failure returns false instead of propagating, so the cause is lost
            // here.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    @Override
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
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
     * @param reader
     */
    public static com.qualara.search.schema.Either unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Passing RValue.class makes Castor instantiate an RValue; the result is typed as Either
        // only by the cast.
        return (com.qualara.search.schema.Either) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.RValue.class, reader);
    } //-- com.qualara.search.schema.Either unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is created on each call, so no validator state carries over between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
