package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Asks for the child nodes of a node of a hierarchy.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class TreeRequest implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The kind of hierarchy asked for.
     */
    private com.qualara.search.schema.types.HierMime _hierMime;

    /**
     * The URI of the node whose children are asked for; null asks for the root.
     */
    private java.lang.String _nodeURI;


      //----------------/
     //- Constructors -/
    //----------------/

    public TreeRequest() {
        // Both fields start null, so a new request asks for the root with no hierarchy kind set.
        super();
    } //-- com.qualara.search.schema.TreeRequest()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'hierMime'.
     * 
     * @return the value of field 'HierMime'.
     */
    public com.qualara.search.schema.types.HierMime getHierMime(
    ) {
        // Null until set.
        return this._hierMime;
    } //-- HierMime getHierMime() 

    /**
     * Returns the value of field 'nodeURI'.
     * 
     * @return the value of field 'NodeURI'.
     */
    public java.lang.String getNodeURI(
    ) {
        return this._nodeURI;
    } //-- String getNodeURI() 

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
     * Sets the value of field 'hierMime'.
     * 
     * @param hierMime the value of field 'hierMime'.
     */
    public void setHierMime(final com.qualara.search.schema.types.HierMime hierMime)
    {
        // Stored as given, null included; nothing is checked until validate() or marshal.
        this._hierMime = hierMime;
    } //-- void setHierMime(HierMime) 

    /**
     * Sets the value of field 'nodeURI'.
     * 
     * @param nodeURI the value of field 'nodeURI'.
     */
    public void setNodeURI(final java.lang.String nodeURI)
    {
        // Setting null turns the request back into a request for the root.
        this._nodeURI = nodeURI;
    } //-- void setNodeURI(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.TreeRequest
     */
    public static com.qualara.search.schema.TreeRequest unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast is needed because Unmarshaller.unmarshal returns Object; XML that maps to
        // another class fails with ClassCastException.
        return (com.qualara.search.schema.TreeRequest) Unmarshaller.unmarshal(com.qualara.search.schema.TreeRequest.class, reader);
    } //-- com.qualara.search.schema.TreeRequest unmarshal(java.io.Reader) 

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
