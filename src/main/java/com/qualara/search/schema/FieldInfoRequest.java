package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Asks for the information on the fields of the index.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class FieldInfoRequest implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Whether all fields are wanted, not only the searchable ones.
     */
    private boolean _allFields;

    /**
     * keeps track of state for field: _allFields
     */
    private boolean _has_allFields;


      //----------------/
     //- Constructors -/
    //----------------/

    public FieldInfoRequest() {
        super();
    } //-- com.qualara.search.schema.FieldInfoRequest()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteAllFields(
    ) {
        // Clears only the presence flag; the stored value is left as it was.
        this._has_allFields= false;
    } //-- void deleteAllFields() 

    /**
     * Returns the value of field 'allFields'.
     * 
     * @return the value of field 'AllFields'.
     */
    public boolean getAllFields(
    ) {
        return this._allFields;
    } //-- boolean getAllFields() 

    /**
     * Method hasAllFields.
     * 
     * @return true if at least one AllFields has been added
     */
    public boolean hasAllFields(
    ) {
        return this._has_allFields;
    } //-- boolean hasAllFields() 

    /**
     * Returns the value of field 'allFields'.
     * 
     * @return the value of field 'AllFields'.
     */
    public boolean isAllFields(
    ) {
        return this._allFields;
    } //-- boolean isAllFields() 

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
     * Sets the value of field 'allFields'.
     * 
     * @param allFields the value of field 'allFields'.
     */
    public void setAllFields(final boolean allFields)
    {
        this._allFields = allFields;
        this._has_allFields = true;
    } //-- void setAllFields(boolean) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.FieldInfoRequest
     */
    public static com.qualara.search.schema.FieldInfoRequest unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.FieldInfoRequest) Unmarshaller.unmarshal(com.qualara.search.schema.FieldInfoRequest.class, reader);
    } //-- com.qualara.search.schema.FieldInfoRequest unmarshal(java.io.Reader) 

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
