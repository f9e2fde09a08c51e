package com.obvezo.cognos.schemas.report;

/**
 * An app data source. The source of data for an app.
 */
public class AppDataSource implements java.io.Serializable {


    /**
     * Holds whichever choice member was set last. Only appStaticDataTable feeds it here, so once
     * the setter has run it refers to the same object as that field.
     */
    private java.lang.Object _choiceValue;

    private com.obvezo.cognos.schemas.report.AppStaticDataTable appStaticDataTable;

    public AppDataSource() {
        super();
    }

    /**
     * Returns the value of field 'appStaticDataTable'.
     * 
     * @return AppStaticDataTable
     * @return the value of field 'AppStaticDataTable'.
     */
    public com.obvezo.cognos.schemas.report.AppStaticDataTable getAppStaticDataTable()
    {
        return this.appStaticDataTable;
    }

    /**
     * Returns the value of field 'choiceValue'. The field
     * 'choiceValue' has the following description: Internal choice
     * value storage
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public java.lang.Object getChoiceValue()
    {
        // Returns null until setAppStaticDataTable has been called.
        return this._choiceValue;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema, or false otherwise
     */
    public boolean isValid()
    {
        // Any schema violation becomes false, and the exception and its message are dropped. Call
        // validate directly to learn the cause.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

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
        // The throws clause includes ValidationException, so an instance that breaks the schema
        // can fail here as well as in validate.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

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
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appStaticDataTable'.
     * 
     * @param appStaticDataTable the value of field 'appStaticDataTable'.
     */
    public void setAppStaticDataTable(final com.obvezo.cognos.schemas.report.AppStaticDataTable appStaticDataTable)
    {
        // Both fields are assigned together so the choice value never lags the typed field.
        // Passing null clears both.
        this.appStaticDataTable = appStaticDataTable;
        this._choiceValue = appStaticDataTable;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDataSource
     */
    public static com.obvezo.cognos.schemas.report.AppDataSource unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast matches the class handed to Castor, so it holds whenever unmarshal returns
        // normally.
        return (com.obvezo.cognos.schemas.report.AppDataSource) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataSource.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is built on every call, so no validator state is kept between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
