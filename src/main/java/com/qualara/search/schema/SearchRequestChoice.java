package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Internal choice storage of SearchRequest: a request is either a new search or a page of an
 * earlier one.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class SearchRequestChoice implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * A new search.
     */
    private com.qualara.search.schema.InitialSearch _initialSearch;

    /**
     * Another page of an earlier search.
     */
    private com.qualara.search.schema.PageRequest _pageRequest;


      //----------------/
     //- Constructors -/
    //----------------/

    public SearchRequestChoice() {
        // Both alternatives start null; one is set through its setter or by unmarshal.
        super();
    } //-- com.qualara.search.schema.SearchRequestChoice()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'initialSearch'.
     * 
     * @return the value of field 'InitialSearch'.
     */
    public com.qualara.search.schema.InitialSearch getInitialSearch(
    ) {
        // Null when this request pages an earlier search or nothing was set.
        return this._initialSearch;
    } //-- InitialSearch getInitialSearch() 

    /**
     * Returns the value of field 'pageRequest'.
     * 
     * @return the value of field 'PageRequest'.
     */
    public com.qualara.search.schema.PageRequest getPageRequest(
    ) {
        // Null when this request is a new search or nothing was set.
        return this._pageRequest;
    } //-- PageRequest getPageRequest() 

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
     * Sets the value of field 'initialSearch'.
     * 
     * @param initialSearch the value of field 'initialSearch'.
     */
    public void setInitialSearch(final com.qualara.search.schema.InitialSearch initialSearch)
    {
        // Does not clear the page request; to switch alternatives the caller must set the other
        // one to null.
        this._initialSearch = initialSearch;
    } //-- void setInitialSearch(InitialSearch) 

    /**
     * Sets the value of field 'pageRequest'.
     * 
     * @param pageRequest the value of field 'pageRequest'.
     */
    public void setPageRequest(final com.qualara.search.schema.PageRequest pageRequest)
    {
        // Does not clear the initial search; to switch alternatives the caller must set the other
        // one to null.
        this._pageRequest = pageRequest;
    } //-- void setPageRequest(PageRequest) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.SearchRequestChoice
     */
    public static com.qualara.search.schema.SearchRequestChoice unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast is needed because Unmarshaller.unmarshal returns Object; XML that maps to
        // another class fails with ClassCastException.
        return (com.qualara.search.schema.SearchRequestChoice) Unmarshaller.unmarshal(com.qualara.search.schema.SearchRequestChoice.class, reader);
    } //-- com.qualara.search.schema.SearchRequestChoice unmarshal(java.io.Reader) 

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
