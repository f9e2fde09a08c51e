/*
 * Maps a HitField subtype that adds no fields of its own to and from XML through Castor. The two
 * marshal methods write the object to a Writer or a SAX ContentHandler, the static unmarshal
 * builds one from a Reader, and isValid reports as a boolean whether validate throws.
 */
package com.qualara.search.schema;

/**
 * A search result field.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class ObjectHitField extends com.qualara.search.schema.HitField
implements java.io.Serializable
{


      //----------------/
     //- Constructors -/
    //----------------/

    public ObjectHitField() {
        // All state comes from HitField; nothing is initialised here.
        super();
    } //-- com.qualara.search.schema.ObjectHitField()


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
            // A ValidationException from validate becomes false, so the failure detail is dropped;
            // call validate directly to see it.
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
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
        // Same as the Writer form but emits SAX events to the handler, and it also declares
        // IOException.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.HitField unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The class literal makes Castor build an ObjectHitField; the cast only widens the return
        // type to HitField.
        return (com.qualara.search.schema.HitField) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.ObjectHitField.class, reader);
    } //-- com.qualara.search.schema.HitField unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
