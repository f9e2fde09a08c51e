package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Internal choice storage of Value: exactly one of rawString, rawNumber and rawStamp is set.
 */
@SuppressWarnings("serial")
public class ValueChoice implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _rawString;

    /**
     * BigDecimal keeps the exact decimal value from the XML text, with none of the binary rounding
     * a double would bring.
     */
    private java.math.BigDecimal _rawNumber;

    /**
     * Date is mutable. The getter and setter pass the same instance in and out, so a caller that
     * changes it changes this object.
     */
    private java.util.Date _rawStamp;


      //----------------/
     //- Constructors -/
    //----------------/

    public ValueChoice() {
        super();
    } //-- com.qualara.search.schema.pager.ValueChoice()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'rawNumber'.
     * 
     * @return the value of field 'RawNumber'.
     */
    public java.math.BigDecimal getRawNumber(
    ) {
        return this._rawNumber;
    } //-- BigDecimal getRawNumber() 

    /**
     * Returns the value of field 'rawStamp'.
     * 
     * @return the value of field 'RawStamp'.
     */
    public java.util.Date getRawStamp(
    ) {
        return this._rawStamp;
    } //-- Date getRawStamp() 

    /**
     * Returns the value of field 'rawString'.
     * 
     * @return the value of field 'RawString'.
     */
    public java.lang.String getRawString(
    ) {
        return this._rawString;
    } //-- String getRawString() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // The exception detail is dropped here. Call validate() directly to learn which rule
        // failed.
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
     * Sets the value of field 'rawNumber'.
     * 
     * @param rawNumber the value of field 'rawNumber'.
     */
    public void setRawNumber(final java.math.BigDecimal rawNumber)
    {
        // Each setter writes only its own field and leaves the other two as they are. To switch
        // the choice, set the old field to null first.
        this._rawNumber = rawNumber;
    } //-- void setRawNumber(BigDecimal) 

    /**
     * Sets the value of field 'rawStamp'.
     * 
     * @param rawStamp the value of field 'rawStamp'.
     */
    public void setRawStamp(final java.util.Date rawStamp)
    {
        this._rawStamp = rawStamp;
    } //-- void setRawStamp(Date) 

    /**
     * Sets the value of field 'rawString'.
     * 
     * @param rawString the value of field 'rawString'.
     */
    public void setRawString(final java.lang.String rawString)
    {
        this._rawString = rawString;
    } //-- void setRawString(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.ValueChoice
     */
    public static com.qualara.search.schema.pager.ValueChoice unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // This cast holds because the unmarshaller is given this class as the target type.
        return (com.qualara.search.schema.pager.ValueChoice) Unmarshaller.unmarshal(com.qualara.search.schema.pager.ValueChoice.class, reader);
    } //-- com.qualara.search.schema.pager.ValueChoice unmarshal(java.io.Reader) 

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
        // A new Validator is made on each call, so validate() keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
