package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * One operand of a ComplexNode: either a query item or another complex node. The two members
 * stand for a choice, so exactly one should be set.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class Either implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * A single comparison; the equivalent to QueryItem within a ComplexNode.
     */
    private com.qualara.search.schema.BaseQueryItem _baseQueryItem;

    /**
     * A nested pair of operands, which lets a query tree grow to any depth.
     */
    private com.qualara.search.schema.ComplexNode _complexItem;


      //----------------/
     //- Constructors -/
    //----------------/

    public Either() {
        super();
    } //-- com.qualara.search.schema.Either()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'baseQueryItem'.
     * 
     * @return the value of field 'BaseQueryItem'.
     */
    public com.qualara.search.schema.BaseQueryItem getBaseQueryItem(
    ) {
        return this._baseQueryItem;
    } //-- BaseQueryItem getBaseQueryItem() 

    /**
     * Returns the value of field 'complexItem'.
     * 
     * @return the value of field 'ComplexItem'.
     */
    public com.qualara.search.schema.ComplexNode getComplexItem(
    ) {
        return this._complexItem;
    } //-- ComplexNode getComplexItem() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'baseQueryItem'.
     * 
     * @param baseQueryItem the value of field 'baseQueryItem'.
     */
    public void setBaseQueryItem(final com.qualara.search.schema.BaseQueryItem baseQueryItem)
    {
        this._baseQueryItem = baseQueryItem;
    } //-- void setBaseQueryItem(BaseQueryItem) 

    /**
     * Sets the value of field 'complexItem'.
     * 
     * @param complexItem the value of field 'complexItem'.
     */
    public void setComplexItem(final com.qualara.search.schema.ComplexNode complexItem)
    {
        this._complexItem = complexItem;
    } //-- void setComplexItem(ComplexNode) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.Either
     */
    public static com.qualara.search.schema.Either unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.Either) Unmarshaller.unmarshal(com.qualara.search.schema.Either.class, reader);
    } //-- com.qualara.search.schema.Either unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
