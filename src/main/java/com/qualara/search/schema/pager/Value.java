package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * One value of a cell: the text shown and the raw value behind it.
 */
@SuppressWarnings("serial")
public class Value implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The value as shown to the user.
     */
    private java.lang.String _display;

    /**
     * The language of the value, if it has one.
     */
    private java.lang.String _language;

    /**
     * Internal choice value storage: the raw value as a string, a number or a stamp.
     */
    private com.qualara.search.schema.pager.ValueChoice _valueChoice;


      //----------------/
     //- Constructors -/
    //----------------/

    public Value() {
        super();
    } //-- com.qualara.search.schema.pager.Value()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'display'.
     * 
     * @return the value of field 'Display'.
     */
    public java.lang.String getDisplay(
    ) {
        return this._display;
    } //-- String getDisplay() 

    /**
     * Returns the value of field 'language'.
     * 
     * @return the value of field 'Language'.
     */
    public java.lang.String getLanguage(
    ) {
        return this._language;
    } //-- String getLanguage() 

    /**
     * Returns the value of field 'valueChoice'.
     * 
     * @return the value of field 'ValueChoice'.
     */
    public com.qualara.search.schema.pager.ValueChoice getValueChoice(
    ) {
        return this._valueChoice;
    } //-- ValueChoice getValueChoice() 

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
     * Sets the value of field 'display'.
     * 
     * @param display the value of field 'display'.
     */
    public void setDisplay(final java.lang.String display)
    {
        this._display = display;
    } //-- void setDisplay(String) 

    /**
     * Sets the value of field 'language'.
     * 
     * @param language the value of field 'language'.
     */
    public void setLanguage(final java.lang.String language)
    {
        this._language = language;
    } //-- void setLanguage(String) 

    /**
     * Sets the value of field 'valueChoice'.
     * 
     * @param valueChoice the value of field 'valueChoice'.
     */
    public void setValueChoice(final com.qualara.search.schema.pager.ValueChoice valueChoice)
    {
        this._valueChoice = valueChoice;
    } //-- void setValueChoice(ValueChoice) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.Value
     */
    public static com.qualara.search.schema.pager.Value unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.pager.Value) Unmarshaller.unmarshal(com.qualara.search.schema.pager.Value.class, reader);
    } //-- com.qualara.search.schema.pager.Value unmarshal(java.io.Reader) 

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
