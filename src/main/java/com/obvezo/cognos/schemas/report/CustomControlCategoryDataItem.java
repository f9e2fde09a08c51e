package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * A category data item of a custom control.
 */
public class CustomControlCategoryDataItem implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String refDataItem;

    /**
     * This is null until set.
     */
    private com.obvezo.cognos.schemas.report.Style style;

    /**
     * This is null until set.
     */
    private com.obvezo.cognos.schemas.report.SortList sortList;

    /**
     * The field shares its name with its type, so inside this class the unqualified name refers to
     * the field.
     */
    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;


      //----------------/
     //- Constructors -/
    //----------------/

    public CustomControlCategoryDataItem() {
        // No defaults are set, so every field starts null.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'refDataItem'.
     * 
     * @return String
     * @return the value of field 'refDataItem'.
     */
    public java.lang.String getRefDataItem(
    ) {
        // This returns null until a reference is set.
        return this.refDataItem;
    } //-- java.lang.String getRefDataItem() 

    /**
     * Returns the value of field 'sortList'.
     * 
     * @return SortList
     * @return the value of field 'sortList'.
     */
    public com.obvezo.cognos.schemas.report.SortList getSortList(
    ) {
        return this.sortList;
    } //-- com.obvezo.cognos.schemas.report.SortList getSortList() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return Style
     * @return the value of field 'style'.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle(
    ) {
        return this.style;
    } //-- com.obvezo.cognos.schemas.report.Style getStyle() 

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
     * Sets the value of field 'refDataItem'.
     * 
     * @param refDataItem the value of field 'refDataItem'.
     */
    public void setRefDataItem(
            final java.lang.String refDataItem) {
        // The value is stored as given, with no check that it names an existing data item.
        this.refDataItem = refDataItem;
    } //-- void setRefDataItem(java.lang.String) 

    /**
     * Sets the value of field 'sortList'.
     * 
     * @param sortList the value of field 'sortList'.
     */
    public void setSortList(
            final com.obvezo.cognos.schemas.report.SortList sortList) {
        this.sortList = sortList;
    } //-- void setSortList(com.obvezo.cognos.schemas.report.SortList) 

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(
            final com.obvezo.cognos.schemas.report.Style style) {
        this.style = style;
    } //-- void setStyle(com.obvezo.cognos.schemas.report.Style) 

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
     * @return CustomControlCategoryDataItem
     */
    public static com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds only when the root element of the input maps to this class.
        return (com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem.class, reader);
    } //-- com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem unmarshal(java.io.Reader) 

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
