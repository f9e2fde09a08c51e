package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * A definition of a custom control.
 */
public class CustomControl implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Path to the custom control.
     */
    private java.lang.String path;

    /**
     * Height of control.
     */
    private java.lang.String height;

    /**
     * Width of control.
     */
    private java.lang.String width;

    /**
     * Name of the control.
     */
    private java.lang.String name;

    /**
     * Description of the control.
     * 
     */
    private java.lang.String description;

    /**
     * Configuration for the control contents.
     */
    private java.lang.String configuration;

    /**
     * This is null until set; the constructor does not create it.
     */
    private com.obvezo.cognos.schemas.report.CustomControlDataSets customControlDataSets;

    /**
     * The default is resolved by its schema value, and fromValue rejects a value the enumeration
     * does not define.
     */
    private com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType uiType = CustomControlUiTypeType.fromValue("withoutEventPropagation");

    /**
     * The field name matches the type name, so inside this class the unqualified name refers to
     * the field.
     */
    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;


      //----------------/
     //- Constructors -/
    //----------------/

    public CustomControl() {
        // The constructor sets the same default as the initializer; keep the two in step.
        super();
        // Every other field stays null until set.
        setUiType(CustomControlUiTypeType.fromValue("withoutEventPropagation"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'configuration'.
     * 
     * @return String
     * @return the value of field 'configuration'.
     */
    public java.lang.String getConfiguration(
    ) {
        return this.configuration;
    } //-- java.lang.String getConfiguration() 

    /**
     * Returns the value of field 'customControlDataSets'.
     * 
     * @return CustomControlDataSets
     * @return the value of field 'customControlDataSets'.
     */
    public com.obvezo.cognos.schemas.report.CustomControlDataSets getCustomControlDataSets(
    ) {
        // This returns null unless data sets were assigned.
        return this.customControlDataSets;
    } //-- com.obvezo.cognos.schemas.report.CustomControlDataSets getCustomControlDataSets() 

    /**
     * Returns the value of field 'description'.
     * 
     * @return String
     * @return the value of field 'description'.
     */
    public java.lang.String getDescription(
    ) {
        return this.description;
    } //-- java.lang.String getDescription() 

    /**
     * Returns the value of field 'height'.
     * 
     * @return String
     * @return the value of field 'height'.
     */
    public java.lang.String getHeight(
    ) {
        return this.height;
    } //-- java.lang.String getHeight() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return String
     * @return the value of field 'name'.
     */
    public java.lang.String getName(
    ) {
        return this.name;
    } //-- java.lang.String getName() 

    /**
     * Returns the value of field 'path'.
     * 
     * @return String
     * @return the value of field 'path'.
     */
    public java.lang.String getPath(
    ) {
        return this.path;
    } //-- java.lang.String getPath() 

    /**
     * 
     * 
     * @return CustomControlUiTypeType
     */
    public com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType getUiType(
    ) {
        // This is non-null after construction unless a caller passes null to setUiType.
        return this.uiType;
    } //-- com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType getUiType() 

    /**
     * Returns the value of field 'width'.
     * 
     * @return String
     * @return the value of field 'width'.
     */
    public java.lang.String getWidth(
    ) {
        return this.width;
    } //-- java.lang.String getWidth() 

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return XMLAttributes
     * @return the value of field 'XMLAttributes'.
     */
    public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    } //-- com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        // Only a ValidationException becomes false; other exceptions still propagate.
        try {
            validate();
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
        // The marshaller may validate first and raise ValidationException.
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
     * Sets the value of field 'configuration'.
     * 
     * @param configuration the value of field 'configuration'.
     */
    public void setConfiguration(
            final java.lang.String configuration) {
        this.configuration = configuration;
    } //-- void setConfiguration(java.lang.String) 

    /**
     * Sets the value of field 'customControlDataSets'.
     * 
     * @param customControlDataSets the value of field
     * 'customControlDataSets'.
     */
    public void setCustomControlDataSets(
            final com.obvezo.cognos.schemas.report.CustomControlDataSets customControlDataSets) {
        this.customControlDataSets = customControlDataSets;
    } //-- void setCustomControlDataSets(com.obvezo.cognos.schemas.report.CustomControlDataSets) 

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(
            final java.lang.String description) {
        this.description = description;
    } //-- void setDescription(java.lang.String) 

    /**
     * Sets the value of field 'height'.
     * 
     * @param height the value of field 'height'.
     */
    public void setHeight(
            final java.lang.String height) {
        this.height = height;
    } //-- void setHeight(java.lang.String) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this.name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Sets the value of field 'path'.
     * 
     * @param path the value of field 'path'.
     */
    public void setPath(
            final java.lang.String path) {
        this.path = path;
    } //-- void setPath(java.lang.String) 

    /**
     * Sets the value of field 'uiType'.
     * 
     * @param uiType the value of field 'uiType'.
     */
    public void setUiType(
            final com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType uiType) {
        // Null is accepted here with no check, which replaces the default.
        this.uiType = uiType;
    } //-- void setUiType(com.obvezo.cognos.schemas.report.types.CustomControlUiTypeType) 

    /**
     * Sets the value of field 'width'.
     * 
     * @param width the value of field 'width'.
     */
    public void setWidth(
            final java.lang.String width) {
        this.width = width;
    } //-- void setWidth(java.lang.String) 

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(
            final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return CustomControl
     */
    public static com.obvezo.cognos.schemas.report.CustomControl unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds only when the root element of the input maps to CustomControl.
        return (com.obvezo.cognos.schemas.report.CustomControl) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.CustomControl.class, reader);
    } //-- com.obvezo.cognos.schemas.report.CustomControl unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call.
        final Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
