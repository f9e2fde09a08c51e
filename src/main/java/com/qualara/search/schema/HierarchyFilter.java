package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Restricts hits to a node of the content hierarchy.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class HierarchyFilter implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The URI of the hierarchy node that hits must lie under.
     */
    private java.lang.String _uri;

    /**
     * Whether hits below the child nodes of the node count as well.
     */
    private boolean _includeChildNodes;

    /**
     * keeps track of state for field: _includeChildNodes
     */
    private boolean _has_includeChildNodes;


      //----------------/
     //- Constructors -/
    //----------------/

    public HierarchyFilter() {
        super();
    } //-- com.qualara.search.schema.HierarchyFilter()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteIncludeChildNodes(
    ) {
        // Clears only the presence flag; the stored value is left as it was.
        this._has_includeChildNodes= false;
    } //-- void deleteIncludeChildNodes() 

    /**
     * Returns the value of field 'includeChildNodes'.
     * 
     * @return the value of field 'IncludeChildNodes'.
     */
    public boolean getIncludeChildNodes(
    ) {
        return this._includeChildNodes;
    } //-- boolean getIncludeChildNodes() 

    /**
     * Returns the value of field 'uri'.
     * 
     * @return the value of field 'Uri'.
     */
    public java.lang.String getUri(
    ) {
        return this._uri;
    } //-- String getUri() 

    /**
     * Method hasIncludeChildNodes.
     * 
     * @return true if at least one IncludeChildNodes has been added
     */
    public boolean hasIncludeChildNodes(
    ) {
        return this._has_includeChildNodes;
    } //-- boolean hasIncludeChildNodes() 

    /**
     * Returns the value of field 'includeChildNodes'.
     * 
     * @return the value of field 'IncludeChildNodes'.
     */
    public boolean isIncludeChildNodes(
    ) {
        return this._includeChildNodes;
    } //-- boolean isIncludeChildNodes() 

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
     * Sets the value of field 'includeChildNodes'.
     * 
     * @param includeChildNodes the value of field 'includeChildNodes'.
     */
    public void setIncludeChildNodes(final boolean includeChildNodes)
    {
        this._includeChildNodes = includeChildNodes;
        this._has_includeChildNodes = true;
    } //-- void setIncludeChildNodes(boolean) 

    /**
     * Sets the value of field 'uri'.
     * 
     * @param uri the value of field 'uri'.
     */
    public void setUri(final java.lang.String uri)
    {
        this._uri = uri;
    } //-- void setUri(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.HierarchyFilter
     */
    public static com.qualara.search.schema.HierarchyFilter unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.HierarchyFilter) Unmarshaller.unmarshal(com.qualara.search.schema.HierarchyFilter.class, reader);
    } //-- com.qualara.search.schema.HierarchyFilter unmarshal(java.io.Reader) 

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
