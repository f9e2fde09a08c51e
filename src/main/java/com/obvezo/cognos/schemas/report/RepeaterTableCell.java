package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class RepeaterTableCell.
 */
public class RepeaterTableCell implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * 空间内容
     */
    private Contents contents;

    /**
     * 表格样式
     */
    private Style style;

    /**
     * Field conditionalStyles
     */
    private ConditionalStyles conditionalStyles;

    /**
     * Field conditionalStyleRefs
     */
    private ConditionalStyleRefs conditionalStyleRefs;

    /**
     * Field conditionalRender
     */
    private ConditionalRender conditionalRender;

    /**
     * Field XMLAttributes
     */
    private XMLAttributes XMLAttributes;

    // ----------------/
    // - Constructors -/
    // ----------------/

    public RepeaterTableCell() {
        // Every field starts null; none has a default, unlike RepeaterTable's direction and
        // orientation.
        super();
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'contents'. The field 'contents' has the
     * following description: 空间内容
     * 
     * @return the value of field 'contents'.
     */
    public Contents getContents() {
        // Null until setContents is called; nothing here creates an empty Contents on demand.
        return this.contents;
    }

    /**
     * Returns the value of field 'style'. The field 'style' has the following
     * description: 表格样式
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
     * Method isValid
     * 
     * @return boolean
     */
    public boolean isValid() {
        // Validation failures are reported as false instead of being thrown.
        try {
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException,
        org.exolab.castor.xml.ValidationException {
        // Castor serialises this cell to the writer; null child fields are left out of the output.
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
        org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field 'conditionalRender'.
     */
    public void setConditionalRender(final ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field 'conditionalStyleRefs'
     */
    public void setConditionalStyleRefs(final ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field 'conditionalStyles'.
     */
    public void setConditionalStyles(final ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'contents'. The field 'contents' has the
     * following description: 空间内容
     * 
     * @param contents the value of field 'contents'.
     */
    public void setContents(final Contents contents) {
        // Stores the reference as given with no null check, so passing null clears the contents.
        this.contents = contents;
    }

    /**
     * Sets the value of field 'style'. The field 'style' has the following
     * description: 表格样式
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(final XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal
     * 
     * @param reader
     * @return the unmarshaled RepeaterTableCell
     */
    public static com.obvezo.cognos.schemas.report.RepeaterTableCell unmarshal(
        final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
        org.exolab.castor.xml.ValidationException {
        // The returned cell is built entirely from the reader's XML; elements missing from it
        // leave their fields null.
        return (com.obvezo.cognos.schemas.report.RepeaterTableCell) Unmarshaller.unmarshal(
            com.obvezo.cognos.schemas.report.RepeaterTableCell.class, reader);
    }

    /**
     * Method validate
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Checks this cell against its schema constraints and throws ValidationException on the
        // first violation.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
