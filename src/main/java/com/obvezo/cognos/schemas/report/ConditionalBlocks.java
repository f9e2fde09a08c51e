package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Groups an optional cases list and an optional default block under a name. Every field starts
 * null, and the constructor creates none of them.
 */
public class ConditionalBlocks implements java.io.Serializable {
    private String name;
    /**
     * The field shares its name with its type. Where both could apply, Java resolves XMLAttributes
     * to the field, so reaching static members of the class needs the qualified name.
     */
    private XMLAttributes XMLAttributes;

    private ConditionalBlockCases conditionalBlockCases;

    private ConditionalBlockDefault conditionalBlockDefault;

    public ConditionalBlocks() {
        super();
    }

    /**
     * Returns the value of field 'conditionalBlockCases'.
     * 
     * @return ConditionalBlockCases
     * @return the value of field 'conditionalBlockCases'.
     */
    public ConditionalBlockCases getConditionalBlockCases() {
        // May return null. An empty ConditionalBlockCases and a missing one are different states.
        return this.conditionalBlockCases;
    }

    /**
     * Returns the value of field 'conditionalBlockDefault'.
     * 
     * @return ConditionalBlockDefault
     * @return the value of field 'conditionalBlockDefault'.
     */
    public ConditionalBlockDefault getConditionalBlockDefault() {
        // Null when no default block has been set.
        return this.conditionalBlockDefault;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return String
     * @return the value of field 'name'.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return XMLAttributes
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'conditionalBlockCases'.
     * 
     * @param conditionalBlockCases
     *            the value of field 'conditionalBlockCases'.
     */
    public void setConditionalBlockCases(
            final ConditionalBlockCases conditionalBlockCases) {
        this.conditionalBlockCases = conditionalBlockCases;
    }

    public void setConditionalBlockDefault(
            final ConditionalBlockDefault conditionalBlockDefault) {
        this.conditionalBlockDefault = conditionalBlockDefault;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * The parameter name also hides the type inside this method.
     */
    public void setXMLAttributes(final XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static ConditionalBlocks unmarshal(final java.io.Reader reader) throws MarshalException,
            ValidationException {
        // The cast holds because the target class is given.
        return (ConditionalBlocks) Unmarshaller.unmarshal(ConditionalBlocks.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
