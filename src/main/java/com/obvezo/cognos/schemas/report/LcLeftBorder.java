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
 * Holds a single color string for the left border. It starts null until setColor is called.
 */
public class LcLeftBorder implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #
    private String color;

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'color'.
     * 
     * @return the value of field 'Color'.
     */
    public String getColor() {
        return this.color;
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
            // Only ValidationException maps to false. Other exceptions raised while validating
            // reach the caller.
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
     * Sets the value of field 'color'.
     * 
     * @param color the value of field 'color'.
     */
    public void setColor(final String color) {
        // Stored as given, without a format or null check. Any rule on the value is applied only
        // by validate().
        this.color = color;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcLeftBorder
     */
    public static com.obvezo.cognos.schemas.report.LcLeftBorder unmarshal(final Reader reader)
            throws MarshalException, ValidationException {
        // The class argument fixes the type Castor instantiates, so the cast to LcLeftBorder
        // holds.
        return (com.obvezo.cognos.schemas.report.LcLeftBorder) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcLeftBorder.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A fresh Validator per call means nothing carries over from earlier validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
