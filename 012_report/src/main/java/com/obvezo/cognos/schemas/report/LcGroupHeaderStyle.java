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
 * LcGroupFooterStyle, and both fields stay null until set.
 */
public class LcGroupHeaderStyle implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #

    private Style style;

    /**
     * The setters keep the reference passed in rather than copying it. Later changes to that
     * object appear here and in any later marshal.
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
            // Only ValidationException maps to false. Any other exception from validate() is
            // passed on.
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
        // Null is accepted and clears the field. Whether that is allowed is only checked when
        // validate() runs.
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
     * @return the unmarshaled LcGroupHeaderStyle
     */
    public static com.obvezo.cognos.schemas.report.LcGroupHeaderStyle unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument tells Castor to build an LcGroupHeaderStyle, so the cast matches.
        return (com.obvezo.cognos.schemas.report.LcGroupHeaderStyle) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupHeaderStyle.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // Each call makes its own Validator, so nothing carries over between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
