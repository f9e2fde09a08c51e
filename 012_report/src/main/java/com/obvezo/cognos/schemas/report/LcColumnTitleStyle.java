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
 * Pairs an optional Style with optional title borders. Both fields stay null until a setter is
 * called, and whether a missing one is acceptable is left to validate().
 */
public class LcColumnTitleStyle implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #

    private Style style;

    /**
     * The setters store the reference they are given rather than a copy. Later changes to that
     * object show up here and in anything marshaled afterwards.
     */
    private LcTitleBorders lcTitleBorders;

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'lcTitleBorders'.
     * 
     * @return the value of field 'LcTitleBorders'.
     */
    public LcTitleBorders getLcTitleBorders() {
        return this.lcTitleBorders;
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
            // Only ValidationException becomes false. Other exceptions from validate() propagate
            // unchanged.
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
     * Sets the value of field 'lcTitleBorders'.
     * 
     * @param LcTitleBorders the value of field 'lcTitleBorders'.
     */
    public void setLcTitleBorders(final LcTitleBorders LcTitleBorders) {
        // Null is accepted and simply clears the field.
        this.lcTitleBorders = LcTitleBorders;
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
     * @return the unmarshaled LcColumnTitleStyle
     */
    public static com.obvezo.cognos.schemas.report.LcColumnTitleStyle unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument fixes the type Castor instantiates, so the cast to LcColumnTitleStyle
        // matches it.
        return (com.obvezo.cognos.schemas.report.LcColumnTitleStyle) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcColumnTitleStyle.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A fresh Validator per call means nothing is cached between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
