package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The base of the comparison items: names the field to compare and how to match it.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class BaseQueryItem implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The name of the field the item compares against.
     */
    private java.lang.String _field;

    /**
     * How the value is matched against the field.
     */
    private com.qualara.search.schema.types.MatchByType _matchBy;


      //----------------/
     //- Constructors -/
    //----------------/

    public BaseQueryItem() {
        super();
    } //-- com.qualara.search.schema.BaseQueryItem()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'field'.
     * 
     * @return the value of field 'Field'.
     */
    public java.lang.String getField(
    ) {
        return this._field;
    } //-- String getField() 

    /**
     * Returns the value of field 'matchBy'.
     * 
     * @return the value of field 'MatchBy'.
     */
    public com.qualara.search.schema.types.MatchByType getMatchBy(
    ) {
        return this._matchBy;
    } //-- MatchByType getMatchBy() 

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
     * Sets the value of field 'field'.
     * 
     * @param field the value of field 'field'.
     */
    public void setField(final java.lang.String field)
    {
        this._field = field;
    } //-- void setField(String) 

    /**
     * Sets the value of field 'matchBy'.
     * 
     * @param matchBy the value of field 'matchBy'.
     */
    public void setMatchBy(final com.qualara.search.schema.types.MatchByType matchBy)
    {
        this._matchBy = matchBy;
    } //-- void setMatchBy(MatchByType) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.BaseQueryItem
     */
    public static com.qualara.search.schema.BaseQueryItem unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.BaseQueryItem) Unmarshaller.unmarshal(com.qualara.search.schema.BaseQueryItem.class, reader);
    } //-- com.qualara.search.schema.BaseQueryItem unmarshal(java.io.Reader) 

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
