package com.qualara.search.schema;

/**
 * A comparison item for a string or any numeric value.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class QueryItem extends com.qualara.search.schema.BaseQueryItem
implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _value;


      //----------------/
     //- Constructors -/
    //----------------/

    public QueryItem() {
        // _value starts null until setValue is called or unmarshalling fills it.
        super();
    } //-- com.qualara.search.schema.QueryItem()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'Value'.
     */
    public java.lang.String getValue()
    {
        // A single String holds both text and numeric values, so callers must parse numbers
        // themselves.
        return this._value;
    } //-- java.lang.String getValue() 

    /**
     * Method isValid
     */
    @Override
    public boolean isValid()
    {
        // Turns a ValidationException into false. The reason is dropped, so use validate() when
        // the cause matters.
        try {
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
        // Marshals the current state; a null _value is handled by Castor as an absent value.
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
     * Sets the value of field 'value'.
     * 
     * @param value
     *                the value of field 'value'.
     */
    public void setValue(java.lang.String value)
    {
        // Stored as given, with no parsing or trimming. A numeric string is not checked here.
        this._value = value;
    } //-- void setValue(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Declared as BaseQueryItem; cast to QueryItem to reach getValue.
        return (com.qualara.search.schema.BaseQueryItem) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.QueryItem.class, reader);
    } //-- com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // Validation rules come from the Castor descriptors for this class, not from code here.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
