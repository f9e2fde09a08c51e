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
 * Declares no fields, so an instance carries no data of its own. Every method is one of the
 * standard Castor wrappers.
 */
public class LcDefaultColumnFilterOptions implements Serializable {

    // ----------/
    // - Methods -/
    // ----------/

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
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcDefaultColumnFilterOptions
     */
    public static com.obvezo.cognos.schemas.report.LcDefaultColumnFilterOptions unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument tells Castor which type to instantiate, so the cast to this class
        // matches.
        return (com.obvezo.cognos.schemas.report.LcDefaultColumnFilterOptions) Unmarshaller
                .unmarshal(
                        com.obvezo.cognos.schemas.report.LcDefaultColumnFilterOptions.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // Each call builds its own Validator, so no state is kept between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
