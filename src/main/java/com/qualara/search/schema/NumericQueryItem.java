package com.qualara.search.schema;

/**
 * A comparison item for a decimal value.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class NumericQueryItem extends com.qualara.search.schema.BaseQueryItem
implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The lvalue for the query item.
     */
    private java.math.BigDecimal _lValue;

    /**
     * The rvalue for the query item.
     */
    private java.math.BigDecimal _rValue;


      //----------------/
     //- Constructors -/
    //----------------/

    public NumericQueryItem() {
        // Fields start null; marshalling or validating before setLValue/setRValue handles them as
        // absent.
        super();
    } //-- com.qualara.search.schema.NumericQueryItem()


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
    public java.math.BigDecimal getLValue()
    {
        // Returns the stored reference, so a caller holding the result shares it with this item.
        return this._lValue;
    } //-- java.math.BigDecimal getLValue() 

    /**
     * Returns the value of field 'RValue'. The field 'RValue'
     * has the following description: The rvalue for the query
     * item.
     * 
     * @return the value of field 'RValue'.
     */
    public java.math.BigDecimal getRValue()
    {
        return this._rValue;
    } //-- java.math.BigDecimal getRValue() 

    /**
     * Method isValid
     */
    @Override
    public boolean isValid()
    {
        // Any ValidationException becomes false, and its message is lost; call validate() to see
        // why it failed. Other runtime exceptions still propagate.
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
        // Castor marshals this object, so a subclass with extra fields only adds them to the XML
        // if its mapping or descriptor covers them.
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
        // Same output as the Writer overload, sent as SAX events so the caller can chain it into
        // other XML processing.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'LValue'. The field 'LValue' has
     * the following description: The lvalue for the query item.
     * 
     * @param lValue
     *                the value of field 'lValue'.
     */
    public void setLValue(java.math.BigDecimal lValue)
    {
        this._lValue = lValue;
    } //-- void setLValue(java.math.BigDecimal) 

    /**
     * Sets the value of field 'RValue'. The field 'RValue' has
     * the following description: The rvalue for the query item.
     * 
     * @param rValue
     *                the value of field 'rValue'.
     */
    public void setRValue(java.math.BigDecimal rValue)
    {
        this._rValue = rValue;
    } //-- void setRValue(java.math.BigDecimal) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The declared return type is the base class. Callers must cast to NumericQueryItem to
        // reach getLValue/getRValue.
        return (com.qualara.search.schema.BaseQueryItem) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.NumericQueryItem.class, reader);
    } //-- com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator on each call keeps no state between validations, so concurrent calls
        // on different items do not interfere.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
