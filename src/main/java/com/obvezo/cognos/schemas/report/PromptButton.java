package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.PromptButtonTypeType;

import java.io.Serializable;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Use prompt button to get the prompt button specifications.
 * 
 */
public class PromptButton implements Serializable {
    // --------------------------/
    // - Class/Member Variables -
    // --------------------------/

    /**
     * prompt button type specification (constant value for all
     * dynamic cascade value prompts).
     * 
     */
    private PromptButtonTypeType type;

    /**
     * prompt button name
     * 
     */
    private String name;

    /**
     * Specify prompt button contents
     * 
     */
    private Contents contents;

    /**
     * Style of recurrence spec.
     * 
     */
    private Style style;

    /**
     * ConditionalStyles of recurrence spec.
     * 
     */
    private ConditionalStyles conditionalStyles;

    /**
     * ConditionalStyleRefs of recurrence spec.
     * 
     */
    private ConditionalStyleRefs conditionalStyleRefs;

    /**
     * ConditionalRender of recurrence spec.
     * 
     */
    private ConditionalRender conditionalRender;

    /**
     * XMLAttributes of recurrence spec.
     * 
     */
    private XMLAttributes XMLAttributes;

    // ------------/
    // - Resources -
    // ------------/

    public PromptButton() {
        // No defaults are assigned. Every field, including type and name, stays null until its
        // setter is called. This class has no has-flags, so null is the only marker for an absent
        // value.
        super();
    }

    // -----------/
    // - Methods -
    // -----------/

    /**
     * Returns the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description:  The
     * field conditionalRender has the following description:
     * ConditionalRender of recurrence spec.
     * 
     * 
     * @return the value of field 'conditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    } // -- ConditionalRender getConditionalRender()

    /**
     * Returns the value of field 'conditionalStyleRefs'. The
     * field 'conditionalStyleRefs' has the following description:
     * The field conditionalStyleRefs has the following
     * description: ConditionalStyleRefs of recurrence spec.
     * 
     * 
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    } // -- ConditionalStyleRefs getConditionalStyleRefs()

    /**
     * Returns the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description:  The
     * field conditionalStyles has the following description:
     * ConditionalStyles of recurrence spec.
     * 
     * 
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    } // -- ConditionalStyles getConditionalStyles()

    /**
     * Returns the value of field 'contents'. The field 'contents'
     * has the following description:  The field contents has the
     * following description: Specify prompt button contents
     * 
     * 
     * @return the value of field 'contents'.
     */
    public Contents getContents() {
        return this.contents;
    } // -- Contents getContents()

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description:  The field name has the following
     * description: prompt button name
     * 
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName() {
        return this.name;
    } // -- java.lang.String getName()

    /**
     * Returns the value of field 'style'. The field 'style' has
     * the following description:  The field style has the
     * following description: Style of recurrence spec.
     * 
     * 
     * @return the value of field 'style'.
     */
    public Style getStyle() {
        return this.style;
    } // -- Style getStyle()

    /**
     * Returns the value of field 'type'. The field 'type' has the
     * following description:  The field type has the following
     * description: prompt button type specification (constant
     * value for all dynamic cascade value prompts).
     * 
     * 
     * @return the value of field 'type'.
     */
    public PromptButtonTypeType getType() {
        // This returns null on an object that was built with the constructor and never given a
        // type.
        return this.type;
    } // -- PromptButtonTypeType getType()

    /**
     * Returns the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description:  The field
     * XMLAttributes has the following description: XMLAttributes
     * of recurrence spec.
     * 
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    } // -- XMLAttributes getXMLAttributes()

    /**
     * Method isValid
     * 
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException from validate() is turned into false. Other exceptions
        // propagate to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } // -- boolean isValid()

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // Castor's static Marshaller writes this object using its class mapping. Errors are
        // reported through the declared exceptions.
        Marshaller.marshal(this, out);
    } // -- void marshal(java.io.Writer)

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException,
            org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // This has the same content as the Writer form, delivered as SAX events to the handler.
        Marshaller.marshal(this, handler);
    } // -- void marshal(org.xml.sax.ContentHandler)

    /**
     * Sets the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description:  The
     * field conditionalRender has the following description:
     * ConditionalRender of recurrence spec.
     * 
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    } // -- void setConditionalRender(ConditionalRender)

    /**
     * Sets the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description:  The
     * field conditionalStyleRefs has the following description:
     * ConditionalStyleRefs of recurrence spec.
     * 
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } // -- void setConditionalStyleRefs(ConditionalStyleRefs)

    /**
     * Sets the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description:  The
     * field conditionalStyles has the following description:
     * ConditionalStyles of recurrence spec.
     * 
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    } // -- void setConditionalStyles(ConditionalStyles)

    /**
     * Sets the value of field 'contents'. The field 'contents' has
     * the following description:  The field contents has the
     * following description: Specify prompt button contents
     * 
     * 
     * @param contents the value of field 'contents'.
     */
    public void setContents(Contents contents) {
        this.contents = contents;
    } // -- void setContents(Contents)

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description:  The field name has the following
     * description: prompt button name
     * 
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name) {
        this.name = name;
    } // -- void setName(java.lang.String)

    /**
     * Sets the value of field 'style'. The field 'style' has the
     * following description:  The field style has the following
     * description: Style of recurrence spec.
     * 
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    } // -- void setStyle(Style)

    /**
     * Sets the value of field 'type'. The field 'type' has the
     * following description:  The field type has the following
     * description: prompt button type specification (constant
     * value for all dynamic cascade value prompts).
     * 
     * 
     * @param type the value of field 'type'.
     */
    public void setType(PromptButtonTypeType type) {
        // A null argument is stored as given. The setter performs no check against the
        // enumeration.
        this.type = type;
    } // -- void setType(PromptButtonTypeType)

    /**
     * Sets the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description:  The field
     * XMLAttributes has the following description: XMLAttributes
     * of recurrence spec.
     * 
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    } // -- void setXMLAttributes(XMLAttributes)

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return the unmarshaled PromptButton
     */
    public static PromptButton unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The result of Castor's Unmarshaller is cast to PromptButton. Parse and mapping failures
        // come back as MarshalException or ValidationException.
        return (PromptButton) Unmarshaller.unmarshal(PromptButton.class,
                reader);
    } // -- PromptButton unmarshal(java.io.Reader)

    /**
     * Method validate
     * 
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created per call, so no validation state is shared between calls.
        Validator validator = new Validator();
        validator.validate(this);
    } // -- void validate()

}
