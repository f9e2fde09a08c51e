package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The earliest and latest value of a date field.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class DateRangeResponse implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _fieldName;

    /**
     * The earliest value of the field.
     */
    private java.util.Date _first;

    /**
     * The latest value of the field.
     */
    private java.util.Date _last;


      //----------------/
     //- Constructors -/
    //----------------/

    public DateRangeResponse() {
        super();
    } //-- com.qualara.search.schema.DateRangeResponse()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fieldName'.
     * 
     * @return the value of field 'FieldName'.
     */
    public java.lang.String getFieldName(
    ) {
        return this._fieldName;
    } //-- String getFieldName() 

    /**
     * Returns the value of field 'first'.
     * 
     * @return the value of field 'First'.
     */
    public java.util.Date getFirst(
    ) {
        return this._first;
    } //-- Date getFirst() 

    /**
     * Returns the value of field 'last'.
     * 
     * @return the value of field 'Last'.
     */
    public java.util.Date getLast(
    ) {
        return this._last;
    } //-- Date getLast() 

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
     * Sets the value of field 'fieldName'.
     * 
     * @param fieldName the value of field 'fieldName'.
     */
    public void setFieldName(final java.lang.String fieldName)
    {
        this._fieldName = fieldName;
    } //-- void setFieldName(String) 

    /**
     * Sets the value of field 'first'.
     * 
     * @param first the value of field 'first'.
     */
    public void setFirst(final java.util.Date first)
    {
        this._first = first;
    } //-- void setFirst(Date) 

    /**
     * Sets the value of field 'last'.
     * 
     * @param last the value of field 'last'.
     */
    public void setLast(final java.util.Date last)
    {
        this._last = last;
    } //-- void setLast(Date) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.DateRangeResponse
     */
    public static com.qualara.search.schema.DateRangeResponse unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.DateRangeResponse) Unmarshaller.unmarshal(com.qualara.search.schema.DateRangeResponse.class, reader);
    } //-- com.qualara.search.schema.DateRangeResponse unmarshal(java.io.Reader) 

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
