package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * One value of a hit field.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class HitFieldValue implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The stored value of the field.
     */
    private java.lang.String _value;

    /**
     * The value with the matched terms wrapped in the hit highlight prefix and suffix.
     */
    private java.lang.String _hitHighlightedValue;


      //----------------/
     //- Constructors -/
    //----------------/

    public HitFieldValue() {
        super();
    } //-- com.qualara.search.schema.HitFieldValue()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'hitHighlightedValue'.
     * 
     * @return the value of field 'HitHighlightedValue'.
     */
    public java.lang.String getHitHighlightedValue(
    ) {
        return this._hitHighlightedValue;
    } //-- String getHitHighlightedValue() 

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'Value'.
     */
    public java.lang.String getValue(
    ) {
        return this._value;
    } //-- String getValue() 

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
     * Sets the value of field 'hitHighlightedValue'.
     * 
     * @param hitHighlightedValue the value of field 'hitHighlightedValue'.
     */
    public void setHitHighlightedValue(final java.lang.String hitHighlightedValue)
    {
        this._hitHighlightedValue = hitHighlightedValue;
    } //-- void setHitHighlightedValue(String) 

    /**
     * Sets the value of field 'value'.
     * 
     * @param value the value of field 'value'.
     */
    public void setValue(final java.lang.String value)
    {
        this._value = value;
    } //-- void setValue(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.HitFieldValue
     */
    public static com.qualara.search.schema.HitFieldValue unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.HitFieldValue) Unmarshaller.unmarshal(com.qualara.search.schema.HitFieldValue.class, reader);
    } //-- com.qualara.search.schema.HitFieldValue unmarshal(java.io.Reader) 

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
