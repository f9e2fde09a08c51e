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
 * Holds a single color string for horizontal borders. It starts null until setColor is called.
 */
public class LcHorizontalBorders implements Serializable {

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
            // Only ValidationException turns into false. Any other exception from validate() still
            // propagates.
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
        // The value is stored as given, with no format or null check. Any rule on its form is
        // applied only when validate() runs.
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
     * @return the unmarshaled LcHorizontalBorders
     */
    public static com.obvezo.cognos.schemas.report.LcHorizontalBorders unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument makes Castor build an LcHorizontalBorders, so the cast matches.
        return (com.obvezo.cognos.schemas.report.LcHorizontalBorders) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcHorizontalBorders.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // Each call creates its own Validator, so nothing is cached between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
