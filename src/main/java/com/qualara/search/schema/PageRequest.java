package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Asks for another page of the results of an earlier search.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class PageRequest implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The key of an earlier search whose results are paged.
     */
    private java.lang.String _searchKey;

    /**
     * The number of the page asked for.
     */
    private int _pageNumber;

    /**
     * keeps track of state for field: _pageNumber
     */
    private boolean _has_pageNumber;


      //----------------/
     //- Constructors -/
    //----------------/

    public PageRequest() {
        // The search key starts null and the page number unset, with hasPageNumber false.
        super();
    } //-- com.qualara.search.schema.PageRequest()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deletePageNumber(
    ) {
        // Clears only the presence flag; the stored value is left as it was.
        this._has_pageNumber= false;
    } //-- void deletePageNumber() 

    /**
     * Returns the value of field 'pageNumber'.
     * 
     * @return the value of field 'PageNumber'.
     */
    public int getPageNumber(
    ) {
        // 0 before any set, and the last value even after deletePageNumber; check hasPageNumber
        // first.
        return this._pageNumber;
    } //-- int getPageNumber() 

    /**
     * Returns the value of field 'searchKey'.
     * 
     * @return the value of field 'SearchKey'.
     */
    public java.lang.String getSearchKey(
    ) {
        // Null until set; a page request without it names no earlier search.
        return this._searchKey;
    } //-- String getSearchKey() 

    /**
     * Method hasPageNumber.
     * 
     * @return true if at least one PageNumber has been added
     */
    public boolean hasPageNumber(
    ) {
        // False until setPageNumber, and false again after deletePageNumber.
        return this._has_pageNumber;
    } //-- boolean hasPageNumber() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Any schema violation becomes false and its message is dropped; call validate() to
            // learn why.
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
     * Sets the value of field 'pageNumber'.
     * 
     * @param pageNumber the value of field 'pageNumber'.
     */
    public void setPageNumber(final int pageNumber)
    {
        this._pageNumber = pageNumber;
        // An int cannot be null, so this flag alone records that a number was given; setting 0
        // still counts as set.
        this._has_pageNumber = true;
    } //-- void setPageNumber(int) 

    /**
     * Sets the value of field 'searchKey'.
     * 
     * @param searchKey the value of field 'searchKey'.
     */
    public void setSearchKey(final java.lang.String searchKey)
    {
        // Stored as given, null included; nothing is checked until validate() or marshal.
        this._searchKey = searchKey;
    } //-- void setSearchKey(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.PageRequest
     */
    public static com.qualara.search.schema.PageRequest unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast is needed because Unmarshaller.unmarshal returns Object; XML that maps to
        // another class fails with ClassCastException.
        return (com.qualara.search.schema.PageRequest) Unmarshaller.unmarshal(com.qualara.search.schema.PageRequest.class, reader);
    } //-- com.qualara.search.schema.PageRequest unmarshal(java.io.Reader) 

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
