package com.qualara.search.schema;

/**
 * A comparison item for a date/time value.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class StampQueryItem extends com.qualara.search.schema.BaseQueryItem
implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The lvalue for the query item.
     */
    private java.util.Date _lValue;

    /**
     * The rvalue for the query item.
     */
    private java.util.Date _rValue;


      //----------------/
     //- Constructors -/
    //----------------/

    public StampQueryItem() {
        // Both dates start null until set or unmarshalled.
        super();
    } //-- com.qualara.search.schema.StampQueryItem()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'LValue'. The field 'LValue'
     * has the following description: The lvalue for the query
     * item.
     * 
     * @return the value of field 'LValue'.
     */
    public java.util.Date getLValue()
    {
        // Date is mutable and the stored reference is returned, so changing it changes this item.
        return this._lValue;
    } //-- java.util.Date getLValue() 

    /**
     * Returns the value of field 'RValue'. The field 'RValue'
     * has the following description: The rvalue for the query
     * item.
     * 
     * @return the value of field 'RValue'.
     */
    public java.util.Date getRValue()
    {
        // Same shared mutable Date as getLValue; copy it before modifying.
        return this._rValue;
    } //-- java.util.Date getRValue() 

    /**
     * Method isValid
     */
    @Override
    public boolean isValid()
    {
        try {
            // ValidationException becomes false; other failures propagate.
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
        // How the dates are written as text is decided by Castor's handling of java.util.Date, not
        // by this class.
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
        // The SAX variant gives the same content as the Writer overload.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'LValue'. The field 'LValue' has
     * the following description: The lvalue for the query item.
     * 
     * @param lValue
     *                the value of field 'lValue'.
     */
    public void setLValue(java.util.Date lValue)
    {
        // Keeps the caller's Date instance, so later changes by the caller show up here.
        this._lValue = lValue;
    } //-- void setLValue(java.util.Date) 

    /**
     * Sets the value of field 'RValue'. The field 'RValue' has
     * the following description: The rvalue for the query item.
     * 
     * @param rValue
     *                the value of field 'rValue'.
     */
    public void setRValue(java.util.Date rValue)
    {
        // Keeps the caller's Date instance; copy it first if the caller will reuse it.
        this._rValue = rValue;
    } //-- void setRValue(java.util.Date) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Typed as BaseQueryItem; cast to StampQueryItem to reach the dates.
        return (com.qualara.search.schema.BaseQueryItem) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.StampQueryItem.class, reader);
    } //-- com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator on each call; the checks come from descriptors, not from code here.
        validator.validate(this);
    } //-- void validate() 

}
