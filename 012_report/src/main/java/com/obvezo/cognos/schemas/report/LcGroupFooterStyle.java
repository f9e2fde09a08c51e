package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Pairs an optional Style with optional LcGroupBorders. This is the same shape as
 * LcGroupHeaderStyle, and both fields stay null until set.
 */
public class LcGroupFooterStyle implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #
    private Style style;

    /**
     * The setters store the given reference, not a copy. Later changes to that object show through
     * here and in any later marshal.
     */
    private LcGroupBorders lcGroupBorders;

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'lcGroupBorders'.
     * 
     * @return the value of field 'LcGroupBorders'.
     */
    public LcGroupBorders getLcGroupBorders() {
        return this.lcGroupBorders;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            // Only ValidationException becomes false. Any other exception raised during validation
            // reaches the caller.
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     *           marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     */
    public void marshal(final ContentHandler handler) throws IOException, MarshalException,
            ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'lcGroupBorders'.
     * 
     * @param LcGroupBorders the value of field 'lcGroupBorders'.
     */
    public void setLcGroupBorders(final LcGroupBorders LcGroupBorders) {
        // Null is accepted and clears the field. Whether a missing value is allowed is decided
        // only when validate() runs.
        this.lcGroupBorders = LcGroupBorders;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style) {
        this.style = style;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcGroupFooterStyle
     */
    public static com.obvezo.cognos.schemas.report.LcGroupFooterStyle unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument makes Castor instantiate LcGroupFooterStyle, so the cast matches.
        return (com.obvezo.cognos.schemas.report.LcGroupFooterStyle) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupFooterStyle.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator is built on every call, so nothing is cached between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
