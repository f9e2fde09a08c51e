package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * A node of a query tree that combines two operands with an operator.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class ComplexNode implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The left operand.
     */
    private com.qualara.search.schema.LValue _lValue;

    /**
     * The right operand.
     */
    private com.qualara.search.schema.RValue _rValue;

    /**
     * How the two operands are combined.
     */
    private com.qualara.search.schema.types.CombineType _combineOperator;


      //----------------/
     //- Constructors -/
    //----------------/

    public ComplexNode() {
        super();
    } //-- com.qualara.search.schema.ComplexNode()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'combineOperator'.
     * 
     * @return the value of field 'CombineOperator'.
     */
    public com.qualara.search.schema.types.CombineType getCombineOperator(
    ) {
        return this._combineOperator;
    } //-- CombineType getCombineOperator() 

    /**
     * Returns the value of field 'lValue'.
     * 
     * @return the value of field 'LValue'.
     */
    public com.qualara.search.schema.LValue getLValue(
    ) {
        return this._lValue;
    } //-- LValue getLValue() 

    /**
     * Returns the value of field 'rValue'.
     * 
     * @return the value of field 'RValue'.
     */
    public com.qualara.search.schema.RValue getRValue(
    ) {
        return this._rValue;
    } //-- RValue getRValue() 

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
     * Sets the value of field 'combineOperator'.
     * 
     * @param combineOperator the value of field 'combineOperator'.
     */
    public void setCombineOperator(final com.qualara.search.schema.types.CombineType combineOperator)
    {
        this._combineOperator = combineOperator;
    } //-- void setCombineOperator(CombineType) 

    /**
     * Sets the value of field 'lValue'.
     * 
     * @param lValue the value of field 'lValue'.
     */
    public void setLValue(final com.qualara.search.schema.LValue lValue)
    {
        this._lValue = lValue;
    } //-- void setLValue(LValue) 

    /**
     * Sets the value of field 'rValue'.
     * 
     * @param rValue the value of field 'rValue'.
     */
    public void setRValue(final com.qualara.search.schema.RValue rValue)
    {
        this._rValue = rValue;
    } //-- void setRValue(RValue) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.ComplexNode
     */
    public static com.qualara.search.schema.ComplexNode unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.ComplexNode) Unmarshaller.unmarshal(com.qualara.search.schema.ComplexNode.class, reader);
    } //-- com.qualara.search.schema.ComplexNode unmarshal(java.io.Reader) 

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
