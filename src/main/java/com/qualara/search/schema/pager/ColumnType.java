package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The content of a column of a page: its heading, its field and the kind of its values.
 */
@SuppressWarnings("serial")
public class ColumnType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The column heading shown to the user.
     */
    private java.lang.String _display;

    /**
     * The name of the field whose values fill the column.
     */
    private java.lang.String _fieldName;

    /**
     * The kind of value the column holds: string, stamp or number.
     */
    private com.qualara.search.schema.pager.types.ColumnTypeColTypeType _colType;


      //----------------/
     //- Constructors -/
    //----------------/

    public ColumnType() {
        // No field has an initializer, so display, fieldName and colType are all null until their
        // setters run.
        super();
    } //-- com.qualara.search.schema.pager.ColumnType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'colType'.
     * 
     * @return the value of field 'ColType'.
     */
    public com.qualara.search.schema.pager.types.ColumnTypeColTypeType getColType(
    ) {
        // Null when never set; the setter does no check, so null can also be stored on purpose.
        return this._colType;
    } //-- ColumnTypeColTypeType getColType() 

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
     * Returns the value of field 'fieldName'.
     * 
     * @return the value of field 'FieldName'.
     */
    public java.lang.String getFieldName(
    ) {
        return this._fieldName;
    } //-- String getFieldName() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Turns a failed check into false and drops the exception's details, so call
            // validate() to learn why.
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
     * Sets the value of field 'colType'.
     * 
     * @param colType the value of field 'colType'.
     */
    public void setColType(final com.qualara.search.schema.pager.types.ColumnTypeColTypeType colType)
    {
        // Accepts null; nothing checks the value against the schema until validate() runs.
        this._colType = colType;
    } //-- void setColType(ColumnTypeColTypeType) 

    /**
     * Sets the value of field 'display'.
     * 
     * @param display the value of field 'display'.
     */
    public void setDisplay(final java.lang.String display)
    {
        // No presence flag is kept for strings; null is the only mark of an unset heading.
        this._display = display;
    } //-- void setDisplay(String) 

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
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.ColumnType
     */
    public static com.qualara.search.schema.pager.ColumnType unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a plain ColumnType; Column.unmarshal must be called to get a Column from the same
        // input.
        return (com.qualara.search.schema.pager.ColumnType) Unmarshaller.unmarshal(com.qualara.search.schema.pager.ColumnType.class, reader);
    } //-- com.qualara.search.schema.pager.ColumnType unmarshal(java.io.Reader) 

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
        // The checks are those Castor applies to this class at run time; none are written in this
        // file.
        validator.validate(this);
    } //-- void validate() 

}
