package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Internal choice storage of InitialSearch: the query is given either as a parsable string or as
 * a structured query.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class InitialSearchChoice implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * A query in the query string syntax.
     */
    private java.lang.String _parsableQueryString;

    /**
     * A query built from items and filters.
     */
    private com.qualara.search.schema.Structured _structured;


      //----------------/
     //- Constructors -/
    //----------------/

    public InitialSearchChoice() {
        // Both alternatives start null; one is set through its setter or by unmarshal.
        super();
    } //-- com.qualara.search.schema.InitialSearchChoice()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'parsableQueryString'.
     * 
     * @return the value of field 'ParsableQueryString'.
     */
    public java.lang.String getParsableQueryString(
    ) {
        // Null when the query is structured or nothing was set.
        return this._parsableQueryString;
    } //-- String getParsableQueryString() 

    /**
     * Returns the value of field 'structured'.
     * 
     * @return the value of field 'Structured'.
     */
    public com.qualara.search.schema.Structured getStructured(
    ) {
        // Null when the query is a parsable string or nothing was set.
        return this._structured;
    } //-- Structured getStructured() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Any schema violation becomes false and its message is dropped; call validate() to learn
        // why.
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
        // The static Castor marshaller writes this object as XML, so a null writer or an invalid
        // object fails here.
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
     * Sets the value of field 'parsableQueryString'.
     * 
     * @param parsableQueryString the value of field 'parsableQueryString'.
     */
    public void setParsableQueryString(final java.lang.String parsableQueryString)
    {
        // Does not clear the structured query; to switch alternatives the caller must set the
        // other one to null.
        this._parsableQueryString = parsableQueryString;
    } //-- void setParsableQueryString(String) 

    /**
     * Sets the value of field 'structured'.
     * 
     * @param structured the value of field 'structured'.
     */
    public void setStructured(final com.qualara.search.schema.Structured structured)
    {
        // Does not clear the parsable query string; to switch alternatives the caller must set the
        // other one to null.
        this._structured = structured;
    } //-- void setStructured(Structured) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.InitialSearchChoice
     */
    public static com.qualara.search.schema.InitialSearchChoice unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast is needed because Unmarshaller.unmarshal returns Object; XML that maps to
        // another class fails with ClassCastException.
        return (com.qualara.search.schema.InitialSearchChoice) Unmarshaller.unmarshal(com.qualara.search.schema.InitialSearchChoice.class, reader);
    } //-- com.qualara.search.schema.InitialSearchChoice unmarshal(java.io.Reader) 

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
        // A new Validator per call; it checks this object against the Castor descriptors for its
        // class.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
