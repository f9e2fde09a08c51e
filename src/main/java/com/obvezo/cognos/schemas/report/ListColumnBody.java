package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 *             Contains the cell information for the list column
 *         
 */

public class ListColumnBody implements java.io.Serializable {
    /**
     * Null until setContents is called. Nothing here creates an empty Contents by default.
     */
    private Contents contents;

    private ListColumnRowSpan listColumnRowSpan;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private XMLAttributes XMLAttributes;

    public ListColumnBody() {
        super();
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'contents'.
     * 
     * @return the value of field 'contents'.
     */
    public Contents getContents() {
        return this.contents;
    }

    /**
     * Returns the value of field 'listColumnRowSpan'.
     * 
     * @return the value of field 'listColumnRowSpan'.
     */
    public ListColumnRowSpan getListColumnRowSpan() {
        return this.listColumnRowSpan;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid() {
        // Swallows the ValidationException and returns false, which hides which child failed. Use
        // validate to get the message.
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
    public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Marshalling goes through Castor's descriptors for ListColumnBody. Unset null children
        // are left out.
        Marshaller.marshal(this, out);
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
    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'contents'.
     * 
     * @param contents the value of field 'contents'.
     */
    public void setContents(Contents contents) {
        this.contents = contents;
    }

    /**
     * Sets the value of field 'listColumnRowSpan'.
     * 
     * @param listColumnRowSpan the value of field
     * 'listColumnRowSpan'.
     */
    public void setListColumnRowSpan(ListColumnRowSpan listColumnRowSpan) {
        this.listColumnRowSpan = listColumnRowSpan;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.ListColumnBody
     */
    public static com.obvezo.cognos.schemas.report.ListColumnBody unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is required because Castor's unmarshal returns Object.
        return (com.obvezo.cognos.schemas.report.ListColumnBody) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ListColumnBody.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
