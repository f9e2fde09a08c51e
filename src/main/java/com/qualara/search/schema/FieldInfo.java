package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Field information class
 *
 * @deprecated
 */
@Deprecated
public class FieldInfo implements java.io.Serializable {

    private String _fieldName;

    private String _display;

    /**
     * Primitive with a default of 0; whether it was supplied is tracked separately by the
     * has-flag.
     */
    private int _count;

    private boolean _has_count;

    private com.qualara.search.schema.types.FieldKind _kind;

    private boolean _version;

    private boolean _has_version;

    public FieldInfo() {
        super();
    } //-- com.qualara.search.schema.FieldInfo()

    /**
     * Method deleteCount
     */
    public void deleteCount(
    ) {
        // Clears only the presence flag; getCount still returns the old number.
        this._has_count= false;
    } //-- void deleteCount()

    /**
     * Method deleteVersion
     */
    public void deleteVersion(
    ) {
        // Clears only the presence flag; the stored version value is left as it was.
        this._has_version= false;
    } //-- void deleteVersion()

    /**
     * Returns the value of field 'count'.
     * 
     * @return int
     * @return the value of field 'count'.
     */
    public int getCount(
    ) {
        // Returns 0 for a count that was never set, which is indistinguishable from an explicit
        // zero unless hasCount is checked.
        return this._count;
    } //-- int getCount()

    /**
     * Returns the value of field 'display'.
     * 
     * @return String
     * @return the value of field 'display'.
     */
    public String getDisplay(
    ) {
        return this._display;
    } //-- java.lang.String getDisplay()

    /**
     * Returns the value of field 'fieldName'.
     * 
     * @return String
     * @return the value of field 'fieldName'.
     */
    public String getFieldName(
    ) {
        return this._fieldName;
    } //-- java.lang.String getFieldName()

    /**
     * Returns the value of field 'kind'.
     * 
     * @return FieldKind
     * @return the value of field 'kind'.
     */
    public com.qualara.search.schema.types.FieldKind getKind(
    ) {
        return this._kind;
    } //-- com.qualara.search.schema.types.FieldKind getKind()

    /**
     * Returns the value of field 'version'.
     * 
     * @return boolean
     * @return the value of field 'version'.
     */
    public boolean getVersion(
    ) {
        // Returns false when unset; check hasVersion to tell this from an explicit false.
        return this._version;
    } //-- boolean getVersion()

    /**
     * Method hasCount
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasCount(
    ) {
        return this._has_count;
    } //-- boolean hasCount()

    /**
     * Method hasVersion
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasVersion(
    ) {
        return this._has_version;
    } //-- boolean hasVersion()

    /**
     * Returns the value of field 'version'.
     * 
     * @return boolean
     * @return the value of field 'version'.
     */
    public boolean isVersion(
    ) {
        return this._version;
    } //-- boolean isVersion()

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        try {
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid()

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer)

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler)

    /**
     * Sets the value of field 'count'.
     * 
     * @param count the value of field 'count'.
     */
    public void setCount(
            final int count) {
        this._count = count;
        // Marks the count as present so that zero can be told apart from an unset count.
        this._has_count = true;
    } //-- void setCount(int)

    /**
     * Sets the value of field 'display'.
     * 
     * @param display the value of field 'display'.
     */
    public void setDisplay(
            final String display) {
        // Object fields have no has-flag; null means the field is absent.
        this._display = display;
    } //-- void setDisplay(java.lang.String)

    /**
     * Sets the value of field 'fieldName'.
     * 
     * @param fieldName the value of field 'fieldName'.
     */
    public void setFieldName(
            final String fieldName) {
        this._fieldName = fieldName;
    } //-- void setFieldName(java.lang.String)

    /**
     * Sets the value of field 'kind'.
     * 
     * @param kind the value of field 'kind'.
     */
    public void setKind(
            final com.qualara.search.schema.types.FieldKind kind) {
        this._kind = kind;
    } //-- void setKind(com.qualara.search.schema.types.FieldKind)

    /**
     * Sets the value of field 'version'.
     * 
     * @param version the value of field 'version'.
     */
    public void setVersion(
            final boolean version) {
        this._version = version;
        // Setting either true or false marks the version as present.
        this._has_version = true;
    } //-- void setVersion(boolean)

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return FieldInfo
     */
    public static com.qualara.search.schema.FieldInfo unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.qualara.search.schema.FieldInfo) Unmarshaller.unmarshal(com.qualara.search.schema.FieldInfo.class, reader);
    } //-- com.qualara.search.schema.FieldInfo unmarshal(java.io.Reader)

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation here also covers the enumerated kind field.
        validator.validate(this);
    } //-- void validate()

}
